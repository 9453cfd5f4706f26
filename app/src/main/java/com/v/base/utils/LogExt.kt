package com.v.base.utils

import com.hjq.toast.ToastUtils
import timber.log.Timber

private const val TAG = "vb"

/**
 * Logs through Timber, which has a tree only when VBApplication.isLog.
 */
fun Any?.log(tag: String = TAG) {
    Timber.tag(tag).d(toString())
}

fun Any?.logE(tag: String = TAG) {
    Timber.tag(tag).e(toString())
}

@JvmName("logEOf")
fun logE(msg: Any?, tag: String) = msg.logE(tag)

/**
 * Null or blank text shows nothing.
 */
fun CharSequence?.toast() {
    if (!isNullOrBlank()) ToastUtils.show(this)
}

@JvmName("toastOf")
fun toast(msg: CharSequence?) = msg.toast()
