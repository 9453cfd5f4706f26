// Stand-in for com.hjq.toast.ToastUtils (ToastUtils is not served): shows Android toasts from any
// thread, posting them to the main thread.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    private var application: Application? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    /** Shows [text] briefly; nothing for empty text. */
    @JvmStatic
    fun show(text: CharSequence?) {
        val app = application ?: throw IllegalStateException("ToastUtils.init was not called")
        if (text.isNullOrEmpty()) return
        handler.post { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
    }
}
