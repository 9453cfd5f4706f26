/*
 * Handles a password reset: it asks the backend for codes sent to a phone number, submits the new
 * password, and reports results through event LiveData fields that observers read. Phone format
 * and area code follow Config.VERSION.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.config.Config
import com.valnevo.app.config.Version
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData
import com.valnevo.app.http.Network
import java.util.regex.Pattern

class ForgetPasswordViewModel : VBViewModel() {

    val resetPasswdSuccessEvent: EventLiveData<Boolean> = EventLiveData()
    var getSmsCodeSuccessEvent: EventLiveData<String> = EventLiveData()
    var getCodeSuccessEvent: EventLiveData<String> = EventLiveData()
    var isShow = true
    var phone = ""
    var code = ""
    var password = ""

    fun resetPasswd(
        phoneNumber: String,
        password: String,
        verificationCode: String,
    ) {
        vbRequest({
            Network.apiService.resetPasswd(
                mapOf(
                    "phoneNumber" to phoneNumber,
                    "password" to password,
                    "verificationCode" to verificationCode,
                )
            )
        }, {
            // Observers get true here and false from the other callback, so the same event covers
            // both outcomes.
            resetPasswdSuccessEvent.postValue(true)
        }, {
            resetPasswdSuccessEvent.postValue(false)
        })
    }

    fun genSmsCode(phone: String) {
        vbRequest({
            Network.apiService.genSmsCode(
                mapOf("phoneNumber" to phone)
            )
        }, {
            // A null response posts nothing, so observers see no event.
            it?.let { getSmsCodeSuccessEvent.postValue(it) }
        }, isShowDialog = true)
    }

    fun getCode(phone: String) {
        vbRequest({
            Network.apiService.getCode(
                phoneNumber = phone,
            )
        }, {
            it?.let { getCodeSuccessEvent.postValue(it) }
        }, isShowDialog = true)
    }

    /**
     * Only 8 to 16 ASCII letters or digits pass: "abc12345" matches, while "abc123" (6 chars) or
     * "abc_1234" fail.
     */
    fun isValidInput(input: String) =
        input.matches(Regex("^[a-zA-Z0-9]{8,16}$"))

    /**
     * For Vi, 10 digits starting 0 then 3, 5, 7, 8 or 9 (e.g. 0912345678); otherwise 9 digits not
     * starting with 0.
     */
    fun phonePattern(): Pattern = if (Config.VERSION == Version.Vi) {
        Pattern.compile("^0[35789][0-9]{8}\$")
    } else {
        Pattern.compile("^[1-9][0-9]{8}$")
    }

    fun phoneAreaCode(): String = if (Config.VERSION == Version.Vi) {
        "+84"
    } else {
        "+66"
    }
}
