/*
 * Shows a paged list of articles with pull-to-refresh and load-more, both driven by the page
 * layout around the RecyclerView. Refresh sets the view model's page to 0 and requests the list.
 * Load-more requests it again, and loadData starts the first refresh. Each success event appends
 * its rows and decides whether more pages follow, while an error only ends the refresh indicator.
 */
package com.valnevo.app.ui.fragment

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Observer
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.valnevo.app.R
import com.valnevo.app.config.Config
import com.valnevo.app.databinding.FragmentLatestNewsBinding
import com.valnevo.app.databinding.ItemArticleBinding
import com.valnevo.app.ui.activity.NewsDetailActivity
import com.valnevo.app.ui.model.ArticleModel
import com.valnevo.app.ui.vm.LatestNewsViewModel
import com.valnevo.app.util.DateFormatUtils
import com.valnevo.app.util.loadImageWithUrl
import com.v.base.LazyVB2Fragment

class LatestNewsFragment : LazyVB2Fragment<FragmentLatestNewsBinding, LatestNewsViewModel>() {
    override fun initData() {

        mDataBinding.rvLatestNews.linear().divider {
            setDivider(10, true)
        }.setup {
            setAnimation(AnimationType.SLIDE_LEFT)
            addType<ArticleModel>(R.layout.item_article)
            onBind {
                val model = getModel<ArticleModel>()
                val binding = getBinding<ItemArticleBinding>()
                binding.tvArticleName.text = model.title2
                binding.tvArticleSource.text = model.source2
                val imgUrl = Config.COMPANY_URL + "app-file/file/"+model.leadImage

                // Each bind resets the possibly recycled image view to the placeholder, with no
                // tag, before requesting the new URL, so a reused row does not keep the previous
                // article's picture while loading.
                binding.ivArticle.setImageResource(R.mipmap.ic_default_empty)
                binding.ivArticle.tag = null
                loadImageWithUrl.requestUrlLoad(mContext, imgUrl, binding.ivArticle)

                binding.tvTime.text = DateFormatUtils.formatToShort(model.publishTime)
                // A new listener is made on each bind, so its lastClickTime starts at 0 for every
                // binding. The time is stored only after an activity starts: a tap at 1000 ms
                // opens the detail, a tap at 1300 ms is ignored, and a tap at 1600 ms opens it
                // again.
                itemView.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L

                    override fun onClick(v: View) {
                        // ignore clicks within 500 ms of the last handled one
                        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                            return
                        }
                        val intent = Intent(mContext, NewsDetailActivity::class.java)
                        intent.putExtra("ArticleModel", model)
                        mContext.startActivity(intent)
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                })
            }
        }

        //结果回调
        mViewModel.getArticleListSuccessEvent.observe(viewLifecycleOwner, Observer { response ->
            // Only an empty first page shows the empty state; an empty later page keeps the rows.
            if (response.list.isEmpty() && mViewModel.page == 1) {
                mDataBinding.page.showEmpty()
            }
            // More pages follow while the list holds fewer rows than the total. For example, a
            // total of 45 keeps load-more on after 20 and 40 rows and ends it at 45.
            mDataBinding.page.addData(response.list) { itemCount < response.total }

        })

        // A failed request stops the refresh animation and leaves the current rows untouched.
        mViewModel.getArticleListErrorEvent.observe(viewLifecycleOwner, Observer {
            mDataBinding.page.finishRefresh()
        })

        mDataBinding.page.onRefresh {
            mViewModel.page = 0
            mViewModel.getArticleList()
        }
        mDataBinding.page.onLoadMore {
            mViewModel.getArticleList()
        }
    }

    /**
     * refresh() runs the onRefresh block above, so the first load also starts with page set to 0.
     */
    override fun loadData() {
        mDataBinding.page.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the image loader's URL cache when the fragment is destroyed.
        loadImageWithUrl.clearUrlCache()
    }
}
