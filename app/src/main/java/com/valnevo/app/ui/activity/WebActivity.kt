/*
 * Hosts a WebView that loads a fixed chat page with JavaScript and DOM storage enabled. initData
 * wires the close button and a client that leaves every load to the WebView. It also adds key and
 * click listeners that focus the view and raise the keyboard, and a layout listener that shrinks
 * the WebView while the keyboard is open. The lifecycle overrides pause, resume and tear down the
 * WebView. LanguagesViewClient reloads http and https links with an Accept-Language header.
 */
package com.valnevo.app.ui.activity

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.hjq.language.MultiLanguages
import com.valnevo.app.databinding.ActivityWebViewBinding
import com.v.base.VBActivity
import com.v.base.VBBlankViewModel
import java.util.HashMap

class WebActivity : VBActivity<ActivityWebViewBinding, VBBlankViewModel>() {
    override fun initData() {
        mDataBinding.ivDelete.setOnClickListener(object : NoDoubleListener() {
            override fun onNoDoubleClick() {
                finish()
            }
        })
        mDataBinding.webView.webViewClient = object : WebViewClient() {
            // Always returns false, so the WebView loads each URL itself. A URL containing the
            // search prefix also focuses the WebView and asks for the soft keyboard.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.run {
                    if (contains("https://www.baidu.com/s?wd=")) {
                        mDataBinding.webView.requestFocus()
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(
                            mDataBinding.webView,
                            InputMethodManager.SHOW_IMPLICIT
                        ) // 尝试通过 InputMethodManager 显示键盘
                    }
                }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
            }
        }
        mDataBinding.webView.setWebChromeClient(
            WebChromeClient()
        )
        // 启用JavaScript
        val webSettings = mDataBinding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // Focusable in touch mode, so requestFocus in the listeners below can move focus to the
        // WebView and its page inputs can take typed text.
        mDataBinding.webView.setFocusable(true)
        mDataBinding.webView.setFocusableInTouchMode(true)

        mDataBinding.webView.loadUrl("https://api.coze.com/open-platform/sdk/chatapp?params=%7B%22chatClientId%22%3A%22YOUR_CHAT_CLIENT_ID%22%2C%22chatConfig%22%3A%7B%22bot_id%22%3A%22YOUR_BOT_ID%22%2C%22user%22%3A%22YOUR_USER_ID%22%2C%22conversation_id%22%3A%22YOUR_CONVERSATION_ID%22%7D%2C%22componentProps%22%3A%7B%22layout%22%3A%22mobile%22%2C%22lang%22%3A%22en%22%2C%22uploadable%22%3Atrue%2C%22title%22%3A%22Al%20customer%22%2C%22icon%22%3A%22https%3A%2F%2Fassets.example%2Ficon.gif%22%7D%7D")

        // 设置输入框的回车键监听器
        mDataBinding.webView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only ENTER key-down is consumed, and it writes a fixed string into the element
                // with id kw. The matching key-up and all other keys return false and go on to the
                // WebView.
                mDataBinding.webView.evaluateJavascript(
                    "document.getElementById('kw').value = '这里是输入的内容示例';",
                    null
                )
                true
            } else {
                false
            }
        }



        // 添加点击事件，使WebView获取焦点并尝试显示键盘
        mDataBinding.webView.setOnClickListener {
            mDataBinding.webView.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(mDataBinding.webView, InputMethodManager.SHOW_IMPLICIT) // 尝试通过 InputMethodManager 显示键盘
        }

        // 键盘弹出时的处理
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every layout pass. The keyboard height is the gap between the root height
            // and the bottom of the visible frame, and a gap above 15% of the screen counts as
            // open. For a 2000 px root with visible bottom 1200, the gap of 800 exceeds 300, so
            // the WebView height becomes 1200; with bottom 1950, the gap of 50 restores
            // MATCH_PARENT.
            val visibleFrame = Rect()
            window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
            val screenHeight = window.decorView.rootView.height
            val keypadHeight = screenHeight - visibleFrame.bottom
            if (keypadHeight > screenHeight * 0.15) { // 如果键盘高度占屏幕高度的15%以上
                val layoutParams = mDataBinding.webView.layoutParams
                layoutParams.height = screenHeight - keypadHeight // 调整WebView的高度
                mDataBinding.webView.layoutParams = layoutParams
            } else { // 键盘关闭
                val layoutParams = mDataBinding.webView.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT // 恢复WebView的高度
                mDataBinding.webView.layoutParams = layoutParams
            }
        }
    }

    override fun onResume() {
        super.onResume()

        mDataBinding.webView.onResume()
        // resumeTimers and pauseTimers act on all WebViews in the process, not only this one.
        mDataBinding.webView.resumeTimers()
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.webView.onPause()
        mDataBinding.webView.pauseTimers()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.run {
            // Stops loading and shows a blank page, detaches the chrome client and swaps in a
            // plain view client so no callbacks reach this activity, then removes children before
            // destroy.
            webView.clearHistory()
            webView.stopLoading()
            webView.loadUrl("about:blank")
            webView.webChromeClient = null
            webView.webViewClient = WebViewClient()
            webView.removeAllViews()
            webView.destroy()
        }
    }

    /**
     * Returns a one-entry map with Accept-Language set to the string form of the app language from
     * MultiLanguages.
     */
    fun generateLanguageRequestHeader(context: Context): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap(1)
        headers["Accept-Language"] =
            MultiLanguages.getAppLanguage(context).toString()
        return headers
    }

    class LanguagesViewClient :
        WebViewClient() {

        fun generateLanguageRequestHeader(context: Context): Map<String, String> {
            val headers: MutableMap<String, String> = HashMap(1)
            headers["Accept-Language"] =
                MultiLanguages.getAppLanguage(context).toString()
            return headers
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Forwards the request URL to the string overload, so both overloads follow one rule.
            return shouldOverrideUrlLoading(view, request.url.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // A URL without a scheme returns false and loads normally. An http or https URL is
            // loaded again through loadUrl with the language header, and the original navigation
            // is cancelled. Any other scheme returns true and is not loaded at all.
            val scheme = Uri.parse(url).scheme
            if (scheme == null) {
                return false
            }
            when (scheme) {
                "http", "https" -> {
                    view.loadUrl(url, generateLanguageRequestHeader(view.context))
                    return true
                }

                else -> {
                    return true
                }
            }

        }


    }
}
