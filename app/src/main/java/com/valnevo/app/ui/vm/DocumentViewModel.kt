/*
 * Fetches the about-us content and passes it to observers through aboutUsSuccessEvent; a null
 * response posts nothing.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.AboutUsModel
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class DocumentViewModel : VBViewModel() {


    var type = 0

    val aboutUsSuccessEvent = EventLiveData<AboutUsModel>()

    fun aboutUs(){
        vbRequest({
            Network.apiService.aboutUs()
        },{
            it?.let { info ->
                aboutUsSuccessEvent.postValue(info)
            }
        })
    }
}
