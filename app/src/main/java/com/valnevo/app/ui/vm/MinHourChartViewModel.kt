/*
 * Fetches timeline chart data for productCode and posts it to observers; land is a flag kept for
 * the view.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.MinHourChartModel
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class MinHourChartViewModel: VBViewModel() {
    
    var land: Boolean = false

    var productCode: String? = null
    val klineTypeSuccessEvent: EventLiveData<MinHourChartModel> = EventLiveData()

    fun timeline() {
        // A null productCode skips the request, and failures show no toast.
        productCode?.let {
            vbRequest({
                Network.apiService.timeline(it)
            }, {
                it?.let {
                    klineTypeSuccessEvent.postValue(it)
                }
            }, errorToast = false)
        }
    }
}
