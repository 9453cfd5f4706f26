/*
 * Shows a paged list of investment-strategy articles, each with a title, date, product type, a
 * bullish or bearish badge and HTML content that can be expanded. initData sets up the item
 * binding, observes the view model's success and error events, and connects refresh and load-more
 * to getFinancialList. loadData starts a refresh, which resets the page and fetches again.
 */
package com.valnevo.app.ui.fragment

import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.valnevo.app.R
import com.valnevo.app.databinding.FragmentAdvisorInsightsBinding
import com.valnevo.app.databinding.ItemFinancialBinding
import com.valnevo.app.ui.model.FinancialModel
import com.valnevo.app.ui.vm.AdvisorInsightsViewModel
import com.valnevo.app.util.DateFormatUtils
import com.v.base.LazyVB2Fragment
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString

/**
 * 投资策略
 */
class AdvisorInsightsFragment :
    LazyVB2Fragment<FragmentAdvisorInsightsBinding, AdvisorInsightsViewModel>() {
    override fun initData() {
        // A vertical list with a divider set by setDivider(10, true), rows sliding in from the
        // left, and a single FinancialModel row type.
        mDataBinding.rvFinancial.linear().divider {
            setDivider(10, true)
        }.setup {
            setAnimation(AnimationType.SLIDE_LEFT)
            addType<FinancialModel>(R.layout.item_financial)
            onBind {
                val model = getModel<FinancialModel>()
                val binding = getBinding<ItemFinancialBinding>()
                binding.tvFinancialTitle.text = model.title2
                binding.tvTime.text = DateFormatUtils.formatToSlash(model.publishTime)
                binding.tvProductType.text = mViewModel.sortProductName(model.pdType)
                // An attitude other than "UP" or "DOWN" sets neither the badge text nor its
                // colours.
                if (model.attitude == "UP") {
                    binding.tvUpDown.text = mContext.vbGetString(R.string.bullish)
                    binding.tvUpDown.setTextColor(mContext.vbGetColor(R.color.green_3))
                    mViewModel.setBg(mContext, binding.rlUpDown, R.color.green70)
                } else if (model.attitude == "DOWN") {
                    binding.tvUpDown.text = mContext.vbGetString(R.string.bearish)
                    binding.tvUpDown.setTextColor(mContext.vbGetColor(R.color.red_3))
                    mViewModel.setBg(mContext, binding.rlUpDown, R.color.red70)

                }
                // Whitespace runs are collapsed to one space and br and p tags are removed before
                // parsing, e.g. "<p>Gold  rises</p><br/>" becomes "Gold rises".
                val sourceHtml = model.content2.replace("\\s+".toRegex(), " ")
                    .replace("<br\\s*/?>".toRegex(), "") // 移除<br>标签（可选）
                    .replace("</?p>".toRegex(), "") // 移除<p>标签（可选）
                    .replace("\\n\\s*\\n".toRegex(), "\n") // 合并多行空行
                    .replace("^\\s+|\\s+$".toRegex(), "")

                // 转换为Spanned
                val spanned =
                    Html.fromHtml(sourceHtml, Html.FROM_HTML_MODE_COMPACT)?.trim()
                // 设置内容
                // 初始状态：显示3行
                binding.tvFinancialContent.maxLines = 3
                binding.tvFinancialContent.text = spanned
                // LinkMovementMethod lets links in the parsed HTML respond to taps.
                binding.tvFinancialContent.movementMethod = LinkMovementMethod.getInstance()

                // 检测是否需要显示"展开更多"
                binding.tvFinancialContent.post {
                    // post defers this check until the text view has been laid out, so lineCount
                    // reflects the text just set.
                    val isEllipsized = binding.tvFinancialContent.lineCount > 3
                    binding.tvViewFull.isVisible = isEllipsized
                    // 处理展开/收起点击
                    var isExpanded = false
                    // Replaces any listener left from an earlier bind of this view; each tap
                    // toggles between unlimited lines and 3.
                    binding.tvViewFull.setOnClickListener {
                        isExpanded = !isExpanded
                        if (isExpanded) {
                            binding.tvFinancialContent.maxLines = Int.MAX_VALUE
                            binding.tvViewFull.text =
                                mContext.vbGetString(R.string.collapse_text)
                        } else {
                            binding.tvFinancialContent.maxLines = 3
                            binding.tvViewFull.text =
                                mContext.vbGetString(R.string.view_full_text)
                        }
                    }
                }
            }
        }
        // An empty first page shows the empty state; an empty later page keeps the loaded rows. More
        // pages are offered while the list holds fewer rows than the total.
        mViewModel.getFinancialListSuccessEvent.observe(viewLifecycleOwner) { it ->
            if (it.list.isEmpty() && mViewModel.page == 1) {
                mDataBinding.page.showEmpty()
            }
            mDataBinding.page.addData(it.list) { itemCount < it.total }
        }
        // On error, only the refresh indicator is stopped; rows already shown are kept.
        mViewModel.getFinancialListErrorEvent.observe(viewLifecycleOwner) {
            mDataBinding.page.finishRefresh()
        }
        // Refresh sets page to 0 before requesting, while load-more requests without touching page
        // here.
        mDataBinding.page.onRefresh {
            mViewModel.page = 0
            mViewModel.getFinancialList()
        }.onLoadMore {
            mViewModel.getFinancialList()
        }
    }

    /**
     * Starts the first load through the refresh handler set up in initData.
     */
    override fun loadData() {
        mDataBinding.page.refresh()
    }
}
