/*
 * Loads the about-us info and fills the page once the view model's success event fires. It shows
 * the description and service phone, and loads a logo image from the company URL plus the returned
 * file id. Tapping the phone number opens the dialer with that number. Taps are debounced, and a
 * toast appears if no dialer can be started.
 */
package com.valnevo.app.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import com.valnevo.app.R
import com.valnevo.app.config.Config
import com.valnevo.app.databinding.ActivityAboutUsBinding
import com.valnevo.app.ui.vm.AboutUsViewModel
import com.valnevo.app.util.GlideUtil
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.toast
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "关于我们")
class AboutUsActivity : VBActivity<ActivityAboutUsBinding, AboutUsViewModel>() {
    override fun initData() {
        setTitle(vbGetString(this, R.string.about_us))
        mViewModel.aboutUs()
        // The observer runs on each emission and sets a new click listener each time, with a fresh
        // debounce timer.
        mViewModel.aboutUsSuccessEvent.observe(this, Observer {
            mDataBinding.apply {
                tvDesc.text = it.exchangeIntroduction
                tvPhoneNumber.text = it.servicesPhone
                val imagerUrl = Config.COMPANY_URL + "app-file/file/" + it.photoFileId
                GlideUtil.loadImageFromUrlCaches(this@AboutUsActivity,ivAvator,imagerUrl)

                // Debounced click: ignore taps within 500 ms of the last handled one
                tvPhoneNumber.setOnClickListener(object : View.OnClickListener {
                    // This starts at 0, so the first tap passes unless it comes within 500 ms of
                    // boot.
                    private var lastClickTime = 0L

                    override fun onClick(v: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                            return
                        }
                        // Dials the service phone, as the customer-service popup does.
                        try {
                            // ACTION_DIAL only opens the dialer prefilled with the number and
                            // places no call, so no call permission is needed.
                            startActivity(Intent(Intent.ACTION_DIAL, "tel:${it.servicesPhone}".toUri()))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            toast(vbGetString(R.string.dial_error))
                        }
                        // The time is recorded after every handled tap, including failed ones, so
                        // a failure also starts the 500 ms window.
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                })
            }
        })

    }

}
