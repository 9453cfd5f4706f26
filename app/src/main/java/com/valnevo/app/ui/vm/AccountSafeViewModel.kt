/*
 * Asks the API to delete the user and posts the result, even when null, to deleteUserSuccessEvent.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.http.Network
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class AccountSafeViewModel: VBViewModel() {

    //account_delete
    val deleteUserSuccessEvent = EventLiveData<String?>()
    fun deleteUser() {
        vbRequest({
            Network.apiService.deleteUser()
        }) {
            deleteUserSuccessEvent.postValue(it)
        }
    }
}
