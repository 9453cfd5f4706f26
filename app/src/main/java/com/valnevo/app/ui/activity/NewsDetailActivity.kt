/*
 * Shows one article's detail. initData registers the success observer before handing the view
 * model the article from the intent and requesting the load. Each result fills the title, source
 * and time texts and loads content2 into the web view.
 */
package com.valnevo.app.ui.activity

import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityNewsDetailBinding
import com.valnevo.app.ui.model.ArticleModel
import com.valnevo.app.ui.vm.NewsDetailViewModel
import com.valnevo.app.util.DateFormatUtils
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.vbGetString

/**
 * One article (extra "ArticleModel"): title, source and time, and the HTML content in web_view.
 */
@PageTitle(pageTitle = "新闻详情")
class NewsDetailActivity : VBActivity<ActivityNewsDetailBinding, NewsDetailViewModel>() {
    override fun initData() {
        setTitle(vbGetString(R.string.news_details))
        mViewModel.getArticleDetailSuccessEvent.observe(this) {
            mDataBinding.tvArticleTitle.text = it.title2
            mDataBinding.tvArticleSource.text = it.source2
            mDataBinding.tvArticleTime.text = DateFormatUtils.formatToSlash(it.publishTime)
            mDataBinding.webView.loadDataWithBaseURL(null, it.content2, "text/html", "utf-8", null)
        }
        // If the extra is missing or is not an ArticleModel, the model's article becomes null
        // instead of throwing.
        mViewModel.mCurrentArticleModel = intent.getSerializableExtra("ArticleModel") as? ArticleModel
        mViewModel.getArticleDetail()
    }
}
