package com.v.base.net

/**
 * The {code, msg, data} envelope that VBViewModel.vbRequest unwraps; the app's ApiResponse
 * implements it.
 */
interface VBResponse<out T> {
    val code: Int
    val msg: String
    val data: T?

    val isSuccess: Boolean
        get() = code == 200
}
