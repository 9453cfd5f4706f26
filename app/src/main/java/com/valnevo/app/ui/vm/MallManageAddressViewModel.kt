/*
 * Backs the address-management screen with paged address loading and address deletion. Each result
 * is posted to its own event.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.AddressModel
import com.valnevo.app.ui.model.AddressResponse
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class MallManageAddressViewModel :VBViewModel(){
    var fromMy =false
    var mCurrentAddressModel : AddressModel ?= null
    /**
     * Pre-incremented per request, so the first load fetches page 1 and each later load fetches
     * the following page of 20.
     */
    var page = 0
    val getAddressesListSuccessEvent = EventLiveData<AddressResponse>()
    fun getAddressesList(){
        vbRequest(
            block={ Network.apiService.getAddressesList(pageNum = ++page,pageSize = 20) },
            success={
                it?.let {
                    getAddressesListSuccessEvent.postValue(it)
                }
            }
        )
    }

    val deleteAddressSuccessEvent = EventLiveData<Boolean>()
    /**
     * Sends the address id as a string, and on success posts only true, without the deleted id.
     */
    fun deleteAddress(addressModel: AddressModel){
        vbRequest(
            block={
                Network.apiService.deleteAddress(addressModel.id.toString()) },
            success={ deleteAddressSuccessEvent.postValue(true)}
        )
    }
}
