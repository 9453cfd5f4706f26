/*
 * Loads candlestick data for the current productCode and klineType and posts the returned list to
 * klineTypeSuccessEvent.
 */
package com.valnevo.app.ui.vm

import com.github.mikephil.charting.data.KLineChartModel
import com.valnevo.app.http.Network
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class KChartViewModel : VBViewModel() {
    var land: Boolean = false
    val klineTypeSuccessEvent = EventLiveData<List<KLineChartModel>>()
    var productCode: String = "AGTD"
    var klineType: String = "FIFTEEN_MINUTES"
    fun kline() {
        vbRequest({
            Network.apiService.kline(productCode, klineType)
        }, {
            // A null result posts nothing, so observers get no event.
            if (it != null) {
                klineTypeSuccessEvent.postValue(it)
            }
        })
    }
}
