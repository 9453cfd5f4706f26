/*
 * Shows a paged list of fund records, each row giving the order type, a signed and coloured
 * amount, the new balance and a slash-formatted date, with sticky month headers above the rows.
 * Every row is bound from FundRecordsModel entries held by the adapter, and the header listener
 * reads that same adapter list by position. Paging runs through the page layout: refresh resets
 * the view model's page to 0 and load-more requests again. Each result from
 * fundRecordRecordSuccessEvent is appended, and every resume of the fragment triggers a fresh
 * refresh.
 */
package com.valnevo.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.mivovik.assistant.util.Persistence
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gavin.com.library.PowerfulStickyDecoration
import com.gavin.com.library.listener.PowerGroupListener
import com.valnevo.app.R
import com.valnevo.app.databinding.FragmentFundRecordsBinding
import com.valnevo.app.databinding.ItemFundRecordBinding
import com.valnevo.app.ui.activity.FundDetailActivity
import com.valnevo.app.ui.model.FundRecordsModel
import com.valnevo.app.ui.vm.FundRecordsViewModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.DateFormatUtils
import com.valnevo.app.util.TextSizeUtils
import com.valnevo.app.util.TimeUtil
import com.v.base.VBFragment
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString

class FundRecordsFragment : VBFragment<FragmentFundRecordsBinding,FundRecordsViewModel>() {
        private lateinit var mAdapter: BindingAdapter
    var decoration: PowerfulStickyDecoration? = null

    /**
     * Returns a new fragment whose arguments carry the given value under "way"; the instance it is
     * called on is not changed.
     */
    fun newInstance(way: String): FundRecordsFragment {
        val fragment = FundRecordsFragment()
        val args = Bundle()
        args.putString("way", way)
        fragment.arguments = args
        return fragment
    }

    override fun initData() {
        // The adapter must be assigned before the sticky decoration is added, because both header
        // callbacks read mAdapter._data.
        mAdapter = mDataBinding.rvFundHistorical.linear().setup {
            setAnimation(AnimationType.SLIDE_LEFT)
            addType<FundRecordsModel>(R.layout.item_fund_record)
            onBind {
                val data =getModel<FundRecordsModel>()
                getBinding<ItemFundRecordBinding>().run {
                    tvOrderType.text =mViewModel.buildOrderType(requireContext(),data.orderType)
                    // Chinese uses the larger sp_16 dimension for the order type and every other
                    // language uses sp_13.
                    if (Persistence.getLanguage() == "zh"){
                        TextSizeUtils.setTextSizePx(tvOrderType, com.v.base.R.dimen.sp_16)
                    }else{
                        TextSizeUtils.setTextSizePx(tvOrderType, com.v.base.R.dimen.sp_13)
                    }
                    tvAmount.text =mViewModel.determineNumberString(data.amount)
                    tvAmount.setTextColor(
                        vbGetColor(
                            requireContext(),
                            mViewModel.determineNumberColor(data.amount)
                        )
                    )
                    // The label string is joined to BigDecimalUtils.div applied to newBalance with
                    // "100" and a scale of 2.
                    tvNewBalance.text = vbGetString(requireContext(),R.string.balance)+BigDecimalUtils.div(data.newBalance.toString(),"100",2)
                    tvTime.text = DateFormatUtils.formatToSlash(data.createTime)
                    // A new listener is made on each bind, so each one keeps its own
                    // lastClickTime.
                    rlBody.setOnClickListener(object : View.OnClickListener{
                        private var lastClickTime: Long = 0
                        private val debounceTime = 500L
                        override fun onClick(view: View) {
                            // A click that comes less than 500 ms after the last handled click on
                            // this listener is dropped. The time is stored only after the activity
                            // starts, so a dropped click does not push the window forward.
                            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                                return
                            }
                            requireActivity().startActivity(
                                Intent(requireActivity(), FundDetailActivity::class.java).apply {
                                    // The whole bound model goes to FundDetailActivity under the
                                    // key "FundRecordsModel".
                                    putExtra("FundRecordsModel", data)
                                })
                            lastClickTime = SystemClock.elapsedRealtime()
                        }
                    })
                }
            }
        }
        val groupListener: PowerGroupListener = object : PowerGroupListener {

            override fun getGroupName(position: Int): String? {
                val dataSet =mAdapter._data as List<FundRecordsModel>
                //获取组名回调
                return if (dataSet.size > position) {
                    // The group name is the month taken from the slash-formatted createTime, so
                    // rows with the same month string share a name; a position past the end
                    // returns null.
                    TimeUtil.getMonthFromDate(DateFormatUtils.formatToSlash(dataSet[position].createTime))
                } else {
                    null
                }
            }

            override fun getGroupView(position: Int): View? {
                //获取自定义的组View
                val dataSet =mAdapter._data as List<FundRecordsModel>
                return if (dataSet.size > position) {
                    val name = DateFormatUtils.formatToSlash(dataSet[position].createTime)
                    // The header reuses item_total_profit_and_loss, showing the month with the
                    // localized month suffix and hiding the total profit view.
                    val view = layoutInflater.inflate(R.layout.item_total_profit_and_loss, null, false)
                    view.findViewById<AppCompatTextView>(R.id.tv_month).text = TimeUtil.getMonthFromDate(name) + vbGetString(requireContext(),R.string.month) // 设置内容
                    view.findViewById<AppCompatTextView>(R.id.tv_total_profit_and_loss).visibility = View.GONE
                    view
                } else {
                    null
                }
            }
        }
        val builder: PowerfulStickyDecoration.Builder = PowerfulStickyDecoration.Builder
            .init(groupListener)
        // With the cache on, inflated header views can be reused rather than rebuilt when they
        // scroll back into view.
        builder.setCacheEnable(true) //设置缓存
        decoration = builder.setGroupBackground(vbGetColor(requireContext(),R.color.white))  //背景色
            .build()
        decoration?.let {
            mDataBinding.rvFundHistorical.addItemDecoration(it)
        }
        initListener()
    }
    private fun initListener(){
        mViewModel.fundRecordRecordSuccessEvent.observe(viewLifecycleOwner){
            // An empty first page shows the empty state, but addData still runs so the paging state
            // updates. An empty later page keeps the loaded rows.
            if (it.list.isEmpty() && mViewModel.page == 1){
                mDataBinding.page.showEmpty()
            }
            // Further pages are offered while the list holds fewer rows than the reported total.
            mDataBinding.page.addData(it.list){ itemCount < it.total }
        }
        mDataBinding.page.onRefresh {
            // Refresh sets page to 0 before requesting; the observer checks for page 1 to decide
            // whether the result is the first page.
            mViewModel.page=0
            mViewModel.fundRecord()
        }
        mDataBinding.page.onLoadMore {
            mViewModel.fundRecord()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Each resume, including a return from FundDetailActivity, reloads the list from the
        // start.
        mDataBinding.page.refresh()
    }
}
