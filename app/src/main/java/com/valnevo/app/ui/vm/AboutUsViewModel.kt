/*
 * Fetches the about-us info from the API and posts it to aboutUsSuccessEvent for observers; a null
 * result posts nothing.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.AboutUsModel
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class AboutUsViewModel: VBViewModel() {

    //关于我们
    val aboutUsSuccessEvent = EventLiveData<AboutUsModel>()
    fun aboutUs(){
        vbRequest({
            Network.apiService.aboutUs()
        }){
            it?.let { info ->
                aboutUsSuccessEvent.postValue(info)
            }
        }
    }
}
