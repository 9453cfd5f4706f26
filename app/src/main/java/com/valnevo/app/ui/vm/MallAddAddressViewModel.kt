/*
 * Holds address form state and sends a caller-built parameter map to either the add or the edit
 * endpoint. Each call posts its non-null AddressModel to its own event, so observers can tell a
 * new address from an edited one.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.AddressModel
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class MallAddAddressViewModel : VBViewModel() {

    var mCurrentAddressModel :AddressModel?=null

    var name : String = ""
    var address:String = ""
    var phone:String = ""

    var isAdd:Boolean = true

    val addressSuccessEvent = EventLiveData<AddressModel>()

    val addressEditSuccessEvent = EventLiveData<AddressModel>()

    /**
     * The map is sent as given, and the request passes isShowDialog = true.
     */
    fun addAddresses(map: Map<String, Any>) {
        vbRequest({
            Network.apiService.addAddresses(map)
        }, { it ->
            it?.let {
                addressSuccessEvent.postValue(it)
            }
        }, isShowDialog = true)
    }

    fun editAddresses(map: Map<String, Any>) {
        vbRequest({
            Network.apiService.editAddresses(map)
        }, { it ->
            it?.let {
                addressEditSuccessEvent.postValue(it)
            }
        }, isShowDialog = true)
    }



}
