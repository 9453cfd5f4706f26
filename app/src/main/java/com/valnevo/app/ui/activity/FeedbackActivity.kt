/*
 * Collects feedback text and an optional contact, trimming each into the view model as it changes.
 * The submit button is enabled and recoloured only while the trimmed feedback is non-empty. A
 * click calls feedbackSubmit at most once per 500 ms. A true result from feedbackSubmitEvent shows
 * a toast and closes the screen 1.2 s later through HandlerAction's postDelayed.
 */
package com.valnevo.app.ui.activity

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityFeedBackBinding
import com.valnevo.app.ui.vm.FeedbackViewModel
import com.valnevo.app.util.HandlerAction
import com.valnevo.app.util.ViewBackgroundUtil
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.toast
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "意见反馈")
class FeedbackActivity : VBActivity<ActivityFeedBackBinding, FeedbackViewModel>(),
    HandlerAction {

    override fun initData() {
        setTitle(vbGetString(R.string.feedback))
        mViewModel.feedbackSubmitEvent.observe(this) {
            if (it) {
                vbGetString(R.string.feedback_success).toast()
                postDelayed({
                    finish()
                }, 1200)
            }
        }
        // The button starts disabled because no watcher has run yet; its background colour is
        // first set by setBtnEnable on the first edit.
        mDataBinding.rLSubmitFeedback.isEnabled = false

        //输入框
        mDataBinding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mViewModel.content = s.toString().trim()
                // The counter uses the untrimmed length, so "  hi " shows 5/500 while content
                // holds "hi".
                val charCount = s?.length ?: 0
                mDataBinding.tvCharCount.text = "$charCount/500"
                setBtnEnable()
            }
        })

        //输入框
        mDataBinding.etContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mViewModel.contact = s.toString().trim()
            }
        })
        mDataBinding.rLSubmitFeedback.setOnClickListener(object : View.OnClickListener {
            // Kept per listener instance. It starts at 0, so the first click always passes the
            // check below.
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val nowTime = SystemClock.elapsedRealtime()
                // A click within 500 ms of the last accepted one is dropped, e.g. clicks at 1000
                // and 1300 ms submit once.
                if (nowTime - lastClickTime < 500) {
                    return
                }
                mViewModel.feedbackSubmit()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun setBtnEnable() {
        // Because content is trimmed, input made only of whitespace counts as empty and keeps the
        // button disabled.
        if (mViewModel.content.isEmpty()) {
            mDataBinding.rLSubmitFeedback.isEnabled = false
            ViewBackgroundUtil.setRoundBackground(
                mContext, mDataBinding.rLSubmitFeedback,
                R.color.red50
            )
        } else {
            mDataBinding.rLSubmitFeedback.isEnabled = true
            ViewBackgroundUtil.setRoundBackground(
                mContext, mDataBinding.rLSubmitFeedback,
                R.color.red_2
            )
        }
    }
}
