/*
 * Loads rules for a voucher and purchases it, and both calls are keyed by the mutable id. It must
 * be set first, or each call does nothing. A null rules result and a failed request both post true
 * to the same error event.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.VoucherModel
import com.v.base.VBViewModel
import com.v.base.net.VBAppException
import com.v.base.utils.EventLiveData

class VoucherPackageViewModel : VBViewModel() {

    val getRulesByIdEvent = EventLiveData<VoucherModel>()
    val getRulesByIdEventError = EventLiveData<Boolean>()
    val purchaseEvent = EventLiveData<String?>()

    var id: String? = null

    fun getRulesById() {
        id?.let {
            vbRequest({ Network.apiService.getRulesById(it) }, {
                if (it == null) {
                    getRulesByIdEventError.postValue(true)
                } else {
                    getRulesByIdEvent.postValue(it)
                }
            }, { _: VBAppException ->
                getRulesByIdEventError.postValue(true)
            }, errorToast = false)
        }
    }

    fun purchase() {
        id?.let {
            vbRequest({
                Network.apiService.purchase(it)
            }, {
                // A null purchase response posts nothing. No error callback is passed, so failures
                // get vbRequest's default handling.
                it?.let { purchaseEvent.postValue(it) }
            })
        }
    }

}
