/*
 * Holds the state of a full-payment checkout screen and runs three separate requests: paged
 * address loading, order creation and a market-status check. Each result reaches the screen
 * through its own EventLiveData field. The address and order calls go through vbRequest, and the
 * order call also shows a dialog. The market-status call runs NetworkUtils on an IO coroutine
 * instead.
 */
package com.valnevo.app.ui.vm

import androidx.lifecycle.viewModelScope
import com.valnevo.app.config.Config
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.AddressModel
import com.valnevo.app.ui.model.AddressResponse
import com.valnevo.app.ui.model.MallProductModel
import com.valnevo.app.util.NetworkUtils
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MallBuyInFullViewModel :VBViewModel(){
    var mCurrentAddressModel : AddressModel ?= null
    var mCurrentMallProductModel : MallProductModel ?= null
    /**
     * Pre-incremented in getAddressesList, so the first call asks for page 1 and each later call
     * asks for the next page of 20.
     */
    var page = 0
    var count :Int = 1
    var message :String = ""
    var isOpen: Boolean = true

    val getAddressesListSuccessEvent = EventLiveData<AddressResponse>()
    fun getAddressesList(){
        vbRequest(
            block={ Network.apiService.getAddressesList(pageNum = ++page,pageSize = 20) },
            success={
                it?.let {
                    // A null response posts nothing, so observers get no event for it.
                    getAddressesListSuccessEvent.postValue(it)
                }
            }
        )
    }

    val fullCreateOrderSuccessEvent = EventLiveData<Boolean>()
    fun fullCreateOrder( map:MutableMap<String, Any>){
        vbRequest(
            block={ Network.apiService.fullCreateOrder(map) },
            success={ fullCreateOrderSuccessEvent.postValue(true)},
            isShowDialog = true
        )
    }

    val getMarketStatusUrl = Config.COMPANY_URL+"/weipan/market/getMarketStatus"
    val getMarketStatusEvent = EventLiveData<Map<String,String>>()
    fun getMarketStatus(){
        val utils = NetworkUtils()
        utils.setUrl(getMarketStatusUrl)
        // getData runs on Dispatchers.IO, so the result is delivered with postValue rather than
        // set directly.
        viewModelScope.launch(Dispatchers.IO) {
            utils.getData()?.let { getMarketStatusEvent.postValue(it) }
        }
    }
}
