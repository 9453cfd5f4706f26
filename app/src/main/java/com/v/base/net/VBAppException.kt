/*
 * IOException carrying an integer code, a message and a log text, built either from raw values or
 * from a VBError plus a cause.
 */
package com.v.base.net

import com.v.base.R
import com.v.base.VBApplication
import com.v.base.annotaion.VBError
import java.io.IOException

class VBAppException : IOException {
    var errCode: Int
    var errorMsg: String
    var errorLog: String?

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        errorMsg = if (error.isNullOrEmpty()) {
            VBApplication.application.getString(R.string.vb_string_error_941000)
        } else {
            error
        }
        this.errorLog = if (errorLog.isNullOrEmpty()) errorMsg else errorLog
        this.errCode = errCode
    }

    /**
     * The cause is not passed to super. Only its message is kept, as errorLog, which is null when
     * e or its message is null.
     */
    constructor(error: VBError, e: Throwable?) : super() {
        errCode = error.getKey()
        errorMsg = error.getValue()
        errorLog = e?.message
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("errCode=").append(errCode).append("\n")
        builder.append("errorMsg=").append(errorMsg).append("\n")
        builder.append("errorLog=").append(errorLog)
        return builder.toString()
    }
}
