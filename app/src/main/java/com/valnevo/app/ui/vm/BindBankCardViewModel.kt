/*
 * Holds the bank-card binding screen's state and runs its network calls: loading the withdrawal
 * bank list, adding a binding and updating one. Each call passes a request lambda and a result
 * lambda to vbRequest. Results reach the screen only through the EventLiveData fields, so
 * observers should be attached before the calls are made.
 */
package com.valnevo.app.ui.vm

import com.mivovik.assistant.util.Persistence
import com.valnevo.app.config.Config
import com.valnevo.app.config.Version
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.AccountBankModel
import com.valnevo.app.ui.model.RegModel
import com.valnevo.app.ui.model.WithdrawBankModel
import com.valnevo.app.util.ImageTranslationSelector
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class BindBankCardViewModel : VBViewModel() {

    var isInput = false

    var withdrawBankList: List<WithdrawBankModel>? = null

    /**
     * Read from Persistence once, when the view model is created; the reference is not reloaded
     * afterwards.
     */
    val regModel: RegModel? = Persistence.getUser()

    val bankId = "chillPay"


    var mCurrentAccountBankModel: AccountBankModel? = null
    var bank: String = ""
    var name: String = ""
    var taxId: String = ""
    var bankAccount: String = ""

    val addBindBankCardSuccessEvent = EventLiveData<Boolean>()
    val upBindCardSuccessEvent = EventLiveData<Boolean>()

    val withdrawBankSuccessEvent = EventLiveData<List<WithdrawBankModel>>()

    var isUnBind = true


    fun withdrawBank() {
        vbRequest(
            {
                Network.apiService.withdrawBank()
            },
            { it ->
                val language = Persistence.getLanguage()
                // Each model's name is replaced with the selectValidPhoto result for the current
                // language before the list is stored or posted, so observers and withdrawBankList
                // see the rewritten names.
                it?.forEach { model ->
                    model.name = ImageTranslationSelector.selectValidPhoto(model.payWayDepc, language)
                }
                // On a null response nothing is posted, and withdrawBankList keeps its previous
                // value.
                if (it != null) {
                    withdrawBankList = it
                    withdrawBankSuccessEvent.postValue(it)
                }
            })
    }


    fun addBindBankCard(map: Map<String, Any>) {
        vbRequest(
            {
                Network.apiService.addBindBankCard(map)
            },
            {
                // No failure lambda is passed, so this event only ever carries true and a failed
                // request posts nothing.
                addBindBankCardSuccessEvent.postValue(true)
            },
            isShowDialog = true)
    }

    fun upBindCard(map: Map<String, Any>) {
        vbRequest(
            {
                Network.apiService.upBindCard(map)
            },
            {
                upBindCardSuccessEvent.postValue(true)
            },
            isShowDialog = true)
    }

    /**
     * 手机号区号
     */
     fun phoneAreaCode(): String {
        // Only Version.Vi gets "+84"; every other version falls back to "+66".
        return if (Config.VERSION == Version.Vi) "+84" else "+66"
    }
}
