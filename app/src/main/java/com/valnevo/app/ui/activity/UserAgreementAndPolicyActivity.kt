/*
 * Shows one of four bundled HTML documents in a WebView, chosen by the integer "Mode" extra. Mode
 * 1 is the user service agreement, 2 the privacy policy, 3 the about page, and any other value the
 * logistics service text. The same mode picks the page title, so the title and document match.
 * Each document has Thai, Chinese and English asset files, picked by the language from
 * Persistence.
 */
package com.valnevo.app.ui.activity

import android.webkit.WebChromeClient
import com.mivovik.assistant.util.Persistence
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityUserAgreementBinding
import com.v.base.VBActivity
import com.v.base.VBBlankViewModel
import com.v.base.annotaion.PageTitle
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "用户协议")
class UserAgreementAndPolicyActivity : VBActivity<ActivityUserAgreementBinding, VBBlankViewModel>() {
    /**
     * Defaults to 1, so a missing extra opens the user agreement.
     */
    private var mode = 1

    override fun initData() {
        mode = intent.getIntExtra("Mode", 1)
        if (mode == 1){
            setTitle(vbGetString(this,R.string.user_service_agreement_2))
        }else if (mode == 2){
            setTitle(vbGetString(this,R.string.privacy_policy_2))
        }else if (mode == 3){
            setTitle(vbGetString(this,R.string.about_tce))
        }else{
            setTitle(vbGetString(this,R.string.logistics_service))
        }

        // JavaScript is enabled and zoom is supported for whichever local page is loaded.
        mDataBinding.webView.run {
            setWebChromeClient(WebChromeClient())
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(true)

            when(mode){
                1 -> {
                    if (Persistence.getLanguage() == "th"){
                        loadUrl("file:///android_asset/user_service_agreement_th.html")

                    }else if (Persistence.getLanguage() == "zh"){
                        loadUrl("file:///android_asset/user_service_agreement.html")

                    }else{
                        loadUrl("file:///android_asset/user_service_agreement_en.html")

                    }
                }
                2 -> {
                    if (Persistence.getLanguage() == "th"){
                        loadUrl("file:///android_asset/privacy_policy_th.html")

                    }else if (Persistence.getLanguage() == "zh"){
                        loadUrl("file:///android_asset/privacy_policy.html")

                    }else{
                        loadUrl("file:///android_asset/privacy_policy_en.html")

                    }
                }
                3 -> {
                    if (Persistence.getLanguage() == "th"){
                        loadUrl("file:///android_asset/about_th.html")

                    }else if (Persistence.getLanguage() == "zh"){
                        loadUrl("file:///android_asset/about.html")

                    }else{
                        loadUrl("file:///android_asset/about_en.html")

                    }
                }
                else -> {
                    // Any mode other than 1, 2 or 3 lands here, matching the title's else branch.
                    if (Persistence.getLanguage() == "th"){
                        loadUrl("file:///android_asset/logistics_service_th.html")

                    }else if (Persistence.getLanguage() == "zh"){
                        loadUrl("file:///android_asset/logistics_service.html")

                    }else{
                        loadUrl("file:///android_asset/logistics_service_en.html")

                    }
                }
            }

        }
    }
}
