/*
 * Checks each response body as JSON with a "code" and a "msg" field and turns certain codes into
 * errors before callers see the data. Code 400 keeps the response but forces "data" to JSON null.
 * Codes 401 and 404 throw a VBAppException with a localized message, and 500 throws one with the
 * server's msg. Any other code passes through with the body re-serialized. A body that fails to
 * parse is logged and left as it was.
 */
package com.valnevo.app.http

import com.blankj.utilcode.util.Utils
import com.valnevo.app.R
import com.v.base.net.ResponseBodyInterceptor
import com.v.base.net.VBAppException
import com.v.base.utils.logE
import com.v.base.utils.vbGetString
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject

class TokenInterceptor : ResponseBodyInterceptor() {
    override fun intercept(response: Response, url: String, body: String): Response {
        if (response.body == null) {
            return response
        }
        // A missing "code" or "msg" also throws JSONException, so such bodies skip the code
        // checks. VBAppException is not caught here and propagates.
        try {
            val jsonObject = JSONObject(body)
            val code = jsonObject.getInt("code")
            val msg = jsonObject.getString("msg")
            when (code) {
                400 -> {
                    jsonObject.put("data", JSONObject.NULL)
                }

                401 -> {//登陆失效
                    throw VBAppException(401, vbGetString(Utils.getApp(), R.string.login_status_expired))
                }

                404 -> {
                    throw VBAppException(404, vbGetString(Utils.getApp(), R.string.resource_not_found))
                }

                500 -> {
                    throw VBAppException(
                        500,
                        msg
                    )
                }
            }
            // The rebuilt body carries the edited JSON, so a 400 reaches callers with data null,
            // and it keeps the original content type.
            return response
                .newBuilder()
                .code(response.code)
                .body(
                    jsonObject.toString().toResponseBody(
                        response.body!!.contentType()
                    )
                )
                .build()
        } catch (e: JSONException) {
            e.logE()
        }
        return response
    }
}
