package com.v.base.utils

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * app:vbClick: a click listener that drops clicks closer than 500 ms to the last one.
 */
@BindingAdapter("vbClick")
fun View.vbClick(listener: View.OnClickListener?) {
    setOnClickListener(listener?.let { l -> View.OnClickListener { if (ClickEventUtils.isFastClick()) l.onClick(it) } })
}
