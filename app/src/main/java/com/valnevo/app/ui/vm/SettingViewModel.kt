/*
 * Runs two network calls, an update check and logout, and reports each success through its own
 * EventLiveData.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.AppUpdateInfo
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class SettingViewModel : VBViewModel() {

    val appUpgradeSuccessEvent = EventLiveData<AppUpdateInfo>()

    /**
     * 发现更新-新
     */
    fun appUpgrade() {
        // Error toasts are off for this request, and a null update info posts no event.
        vbRequest({
            Network.apiService.appUpgrade()
        }, {
            it?.let { info ->
                appUpgradeSuccessEvent.postValue(info)
            }
        }, errorToast = false)
    }

    val logOutSuccessEvent = EventLiveData<Boolean>()

    fun logout() {
        vbRequest({ Network.apiService.logout() }, {
            // Posts true on any successful logout call; the response body is not read.
            logOutSuccessEvent.postValue(true)
        })
    }

}
