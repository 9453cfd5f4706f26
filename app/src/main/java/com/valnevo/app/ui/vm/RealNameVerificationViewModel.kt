/*
 * Loads the withdrawal bank list through vbRequest and posts it to withdrawBankSuccessEvent.
 * Before posting, each item's name is set from its payWayDepc text for the language stored in
 * Persistence. Nothing in this class writes accountBankModel or getAccountSuccessEvent.
 */
package com.valnevo.app.ui.vm

import com.mivovik.assistant.util.Persistence
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.AccountBankModel
import com.valnevo.app.ui.model.WithdrawBankModel
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class RealNameVerificationViewModel : VBViewModel() {

    var accountBankModel: AccountBankModel? = null

    val getAccountSuccessEvent = EventLiveData<AccountBankModel>()
    val withdrawBankSuccessEvent = EventLiveData<MutableList<WithdrawBankModel>>()

    val bankId: String = "chillPay"

    fun withdrawBank() {
        vbRequest({
            Network.apiService.withdrawBank()
        }, {
            // A null response posts nothing. Otherwise the result is copied into a new mutable
            // list, and each item in it is renamed in place.
            it?.toMutableList()?.let {
                for (item in it) {

                    // Only Thai has its own description; every other language falls back to English
                    when (Persistence.getLanguage()) {
                        "en" -> item.name = item.payWayDepc.en
                        "zh" -> item.name = item.payWayDepc.en
                        "th" -> item.name = item.payWayDepc.th
                        else -> item.name = item.payWayDepc.en
                    }
                }
                withdrawBankSuccessEvent.postValue(it)
            }
        })
    }

}
