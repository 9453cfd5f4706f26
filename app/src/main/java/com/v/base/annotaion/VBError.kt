/*
 * Pairs each error with a numeric code from 941000 to 941007 and a message, read through getKey
 * and getValue. The first five messages are loaded from string resources through
 * VBApplication.application when the enum is initialised, so that application object must already
 * be available the first time VBError is touched.
 */
package com.v.base.annotaion

import com.v.base.R
import com.v.base.VBApplication

enum class VBError(private val code: Int, private val err: String) {
    UNKNOWN(
        941000, VBApplication.application.getString(
            R.string
                .vb_string_error_941000
        )
    ),
    PARSE_ERROR(
        941001, VBApplication.application.getString(
            R.string
                .vb_string_error_941001
        )
    ),
    NETWORK_ERROR(
        941002, VBApplication.application.getString(
            R.string
                .vb_string_error_941002
        )
    ),
    SSL_ERROR(
        941003, VBApplication.application.getString(
            R.string
                .vb_string_error_941003
        )
    ),
    TIMEOUT_ERROR(
        941004, VBApplication.application.getString(
            R.string
                .vb_string_error_941004
        )
    ),
    /**
     * These three messages are fixed text and do not follow string resources or locale.
     */
    TOKEN_EXPIRED(941005, "请重新登录"),
    //被顶
    KICK_OUT(941006, "已被顶下线"),
    //被踢
    REJECT_ONLINE(941007, "已被踢下线");

    fun getKey() = code

    fun getValue() = err
}
