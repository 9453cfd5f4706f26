/*
 * Loads the user's info, which is posted as an event, and the bank account, which is only stored
 * in accountBankModel with no event, so callers must read it after that request finishes.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.AccountBankModel
import com.valnevo.app.ui.model.UserInfoModel
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class AccountBalanceViewModel : VBViewModel() {
    var accountBankModel: AccountBankModel? = null
    val bankId: String = "chillPay"
    /**
     * Holds a formatted default; nothing in this class updates it.
     */
    var accountBalance: String = "0.00"

    //获取用户信息
    val userInfoSuccessEvent = EventLiveData<UserInfoModel>()
    fun userInfo() {
        vbRequest({
            Network.apiService.userInfo()
        }) {
            it?.let { info ->
                userInfoSuccessEvent.postValue(info)
            }
        }
    }

    fun getAccount() {
        vbRequest({
            Network.apiService.getAccount()
        }) {
            it?.let { bankModel ->
                accountBankModel = bankModel
            }
        }
    }
}
