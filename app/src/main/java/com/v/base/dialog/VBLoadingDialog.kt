/*
 * Shows the vb_layout_loading layout in a dialog. The text view is looked up once at construction
 * and reused by setMsg.
 */
package com.v.base.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.v.base.R

/**
 * Loading dialog on vb_layout_loading; a null or blank message hides the text line.
 */
class VBLoadingDialog(context: Context) : Dialog(context, R.style.MyDialog) {

    private val tvMsg: TextView

    init {
        setContentView(R.layout.vb_layout_loading)
        tvMsg = requireViewById(R.id.tvMsg)
    }

    /**
     * One flag drives both the back key and taps outside the dialog.
     */
    fun setCanceled(cancel: Boolean): VBLoadingDialog {
        setCancelable(cancel)
        setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setMsg(msg: String?) {
        tvMsg.text = msg
        tvMsg.visibility = if (msg.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
