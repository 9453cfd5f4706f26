package com.valnevo.app.http

import com.v.base.net.VBResponse

/**
 * The backend's JSON envelope {code, msg, data}; code 200 is success.
 */
data class ApiResponse<T>(
    override val code: Int,
    override val msg: String,
    override val data: T?
) : VBResponse<T>
