/*
 * Maps any Throwable to a VBAppException so callers handle one type.
 */
package com.v.base.net

import com.v.base.annotaion.VBError
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLException

object VBExceptionHandle {
    /**
     * An existing VBAppException is returned unchanged. Other types are matched in order, with
     * UNKNOWN as the fallback. For example, a SocketTimeoutException maps to TIMEOUT_ERROR, and
     * its message becomes errorLog.
     */
    fun handleException(e: Throwable): VBAppException {
        return when (e) {
            is VBAppException -> e
            is HttpException -> VBAppException(VBError.NETWORK_ERROR, e)
            is ConnectException -> VBAppException(VBError.NETWORK_ERROR, e)
            is SSLException -> VBAppException(VBError.SSL_ERROR, e)
            is ConnectTimeoutException -> VBAppException(VBError.TIMEOUT_ERROR, e)
            is SocketTimeoutException -> VBAppException(VBError.TIMEOUT_ERROR, e)
            is JSONException -> VBAppException(VBError.PARSE_ERROR, e)
            else -> VBAppException(VBError.UNKNOWN, e)
        }
    }
}
