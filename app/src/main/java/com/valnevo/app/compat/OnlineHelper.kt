/*
 * Fetches K-line chart data for a product code and K-line type, then publishes results on
 * LiveDataBus channels instead of returning them: the data goes to "KLineChartModel", server
 * messages to "errorMsg" and code 401 to "code". Each call launches in a new IO coroutine scope.
 * Thrown exceptions become VBAppException and also reach the optional error callback, whose
 * default logs only when VBApplication.isLog is set.
 */
package com.valnevo.app.compat

import com.dalrario.livedatabus.LiveDataBus
import com.github.mikephil.charting.data.KLineChartModel
import com.v.base.VBApplication
import com.v.base.net.VBAppException
import com.v.base.net.VBExceptionHandle
import com.v.base.utils.logE
import com.valnevo.app.http.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

object OnlineHelper {

    /**
     * k线数据
     */
    fun kline(
        productCode: String,
        klineType: String,
        error: ((VBAppException) -> Unit)? = {
            if (VBApplication.isLog) {
                logE(it, "http")
            }
        }
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            flow {
                val response = Network.apiService.kline(
                    productCode, klineType
                )
                val data = response.data
                // Success needs code 200 and non-null data; otherwise nothing is emitted, so no
                // chart update is posted. For example, code 500 with msg "x" only posts "x" to
                // "errorMsg".
                if (response.code == 200 && data != null) {
                    emit(data)
                } else {
                    if (response.msg.isNotEmpty()) {
                        LiveDataBus.get<String>("errorMsg").postValue(response.msg)
                    }
                    if (arrayOf(401).contains(response.code)) {
                        LiveDataBus.get<Int>("code").postValue(response.code)
                    }
                }
            }.catch {
                handleException(it, error)
            }.flowOn(Dispatchers.Main).collect {
                LiveDataBus.get<List<KLineChartModel>>("KLineChartModel").postValue(it)
            }
        }
    }

    /**
     * The error callback runs first, if given. Then a 401 goes to "code" and every other error
     * message goes to "errorMsg", never both.
     */
    private fun handleException(throwable: Throwable, error: ((VBAppException) -> Unit)?) {
        val e = VBExceptionHandle.handleException(throwable)
        error?.invoke(e)
        if (arrayOf(401).contains(e.errCode)) {
            LiveDataBus.get<Int>("code").postValue(
                e.errCode
            )
        } else {
            LiveDataBus.get<String>("errorMsg").postValue(
                e.errorMsg
            )
        }
    }
}
