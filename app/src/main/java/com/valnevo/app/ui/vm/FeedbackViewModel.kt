/*
 * Submits the feedback text and contact details held in content and contact, which must be set
 * before the call, and reports the outcome on feedbackSubmitEvent.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.http.Network
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class FeedbackViewModel : VBViewModel() {
    val feedbackSubmitEvent = EventLiveData<Boolean>()

    var content = ""
    var contact = ""

    fun feedbackSubmit() {
        vbRequest({
            Network.apiService.feedbackSubmit(
                mapOf(
                    "content" to content,
                    "contact" to contact,
                )
            )
        }, {
            feedbackSubmitEvent.postValue(true)
        }, {
            // The failure lambda posts false, so observers get a result whether or not the request
            // succeeds.
            feedbackSubmitEvent.postValue(false)
        }, isShowDialog = true)


    }

}
