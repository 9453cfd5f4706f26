/*
 * Loads the current user's info, the sign-in rule and the bank account through vbRequest, storing
 * each result in a field and posting it on a matching event for observers. The three loaders share
 * no state, so they can run in any order.
 */
package com.mivovik.assistant.ui.vm

import com.mivovik.assistant.util.Persistence
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.AccountBankModel
import com.valnevo.app.ui.model.RegModel
import com.valnevo.app.ui.model.SingRuleModel
import com.valnevo.app.ui.model.UserInfoModel
import com.valnevo.app.util.ImageTranslationSelector
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class MyViewModel : VBViewModel() {

    /**
     * Read once, when the view model is created, so a user saved later is not seen here.
     */
    val regModel: RegModel? = Persistence.getUser()

    var userInfoModel: UserInfoModel? = null
    val userInfoSuccessEvent = EventLiveData<UserInfoModel>()
    fun userInfo() {
        vbRequest<UserInfoModel>({
            Network.apiService.userInfo()
        }, {
            // A null result neither replaces userInfoModel nor posts, so observers get no signal.
            if (it != null) {
                userInfoModel = it
                userInfoSuccessEvent.postValue(it)
            }
        })
    }

    var singRuleModel: SingRuleModel? = null
    val getSignInRuleSuccessEvent = EventLiveData<SingRuleModel>()
    fun getSignInRule() {
        vbRequest<SingRuleModel>({
            Network.apiService.getSignInRule()
        }, {
            val i18n = Persistence.getLanguage()
            if (it != null) {
                // The photo is chosen from i18nPhoto by the saved language and kept in i18nPhoto2.
                it.i18nPhoto2 = ImageTranslationSelector.selectValidPhoto(it.i18nPhoto, i18n)
            }
            // Unlike userInfo, a null result is still stored and posted, clearing any earlier
            // rule.
            singRuleModel = it
            getSignInRuleSuccessEvent.postValue(it)
        })
    }


    var accountBalance = "0.00"
    var accountBankModel: AccountBankModel? = null
    val getAccountSuccessEvent = EventLiveData<AccountBankModel>()
    val getAccountErrorEvent = EventLiveData<Boolean>()
    val bankId = "chillPay"

    fun getAccount() {
        vbRequest<AccountBankModel>({
            Network.apiService.getAccount()
        }, {
            // A null result and a failed request both post true on the error event, so observers
            // handle one error path.
            it?.let {
                accountBankModel = it
                getAccountSuccessEvent.postValue(it)
            } ?: run {
                getAccountErrorEvent.postValue(true)
            }
        }, {
            getAccountErrorEvent.postValue(true)
        })
    }

}
