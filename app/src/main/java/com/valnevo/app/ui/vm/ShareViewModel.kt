/*
 * Fetches share content, caches it in shareInfoModel and posts it to shareSendingSuccessEvent.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.ShareModel
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class ShareViewModel : VBViewModel() {

    var shareInfoModel: ShareModel? = null

    var type: Int = 0


    val shareSendingSuccessEvent = EventLiveData<ShareModel>()

    /**
     * 分享
     */
    fun shareSending() {
        vbRequest({
            Network.apiService.shareSending()
        }, {
            // There is no null check here, so a null response replaces the cached model and is
            // posted as null.
            shareInfoModel = it
            shareSendingSuccessEvent.postValue(shareInfoModel)
        })
    }

}
