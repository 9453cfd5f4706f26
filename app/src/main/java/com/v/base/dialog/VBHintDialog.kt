/*
 * Built in a chain: construct, call setContent and setClickListener, then show; the setters return
 * the dialog itself. The layout is inflated once in a field initializer, so it exists before init
 * wires both buttons to onClick and sets it as the content view.
 */
package com.v.base.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.v.base.R
import com.v.base.databinding.VbDialogHintBinding

/**
 * Title, content and two buttons on vb_dialog_hint; a button click dismisses the dialog and calls
 * the listener with 0 (left) or 1 (right).
 */
class VBHintDialog(context: Context) : Dialog(context, R.style.MyDialog), View.OnClickListener {

    private val binding = VbDialogHintBinding.inflate(LayoutInflater.from(context))
    private var listener: ((dialog: VBHintDialog, position: Int) -> Unit)? = null

    init {
        binding.v = this
        binding.tvLeft.setOnClickListener(this)
        binding.tvRight.setOnClickListener(this)
        setContentView(binding.root)
    }

    fun setContent(title: String, content: String, left: String, right: String) = apply {
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvLeft.text = left
        binding.tvRight.text = right
    }

    fun setClickListener(listener: (dialog: VBHintDialog, position: Int) -> Unit) = apply {
        this.listener = listener
    }

    override fun onClick(v: View) {
        dismiss()
        // Any clicked view other than tvLeft reports 1, and only tvLeft and tvRight carry this
        // listener. With no listener set, a click only dismisses.
        listener?.invoke(this, if (v === binding.tvLeft) 0 else 1)
    }
}
