/*
 * Shows one of three text pages, chosen by the "TextType" extra (default 1). Types 1 and 3 fill
 * the title and text from string resources. Type 2 asks the view model for about-us data and
 * renders its exchangeIntroduction as HTML once the event fires. Any other value leaves the title
 * and text unchanged.
 */
package com.valnevo.app.ui.activity

import android.text.Html
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityDocumentBinding
import com.valnevo.app.ui.vm.DocumentViewModel
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "文档")
class DocumentActivity : VBActivity<ActivityDocumentBinding, DocumentViewModel>() {
    override fun initData() {
        mViewModel.type = intent.getIntExtra("TextType", 1)
        // Observed before aboutUs() is called, so the result cannot arrive unobserved.
        mViewModel.aboutUsSuccessEvent.observe(this) {
            mDataBinding.tvDesc.text = Html.fromHtml(it.exchangeIntroduction)
        }
        when (mViewModel.type) {
            1 -> {
                setTitle(vbGetString(R.string.benefits))
                mDataBinding.tvDesc.text = vbGetString(R.string.newbie_benefits)
            }

            2 -> {
                setTitle(vbGetString(R.string.about_tce))
                mViewModel.aboutUs()
            }

            3 -> {
                setTitle(vbGetString(R.string.logistics_service))
                mDataBinding.tvDesc.text = vbGetString(R.string.logistics_service_desc)
            }
        }
    }
}
