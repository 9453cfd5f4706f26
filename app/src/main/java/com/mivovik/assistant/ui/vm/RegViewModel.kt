/*
 * Backs a registration screen by sending SMS-code, code, registration, channel-binding and
 * device-report requests through vbRequest. Results reach the UI only through the EventLiveData
 * fields, which the success callbacks post to, and a null response posts nothing. Registration
 * stores phone, user and token in Persistence before it notifies observers. The local helpers
 * check password format and pick the phone pattern and area code from Config.VERSION.
 */
package com.mivovik.assistant.ui.vm

import android.app.Application
import com.mivovik.assistant.util.Persistence
import com.blankj.utilcode.util.AppUtils
import com.valnevo.app.config.Config
import com.valnevo.app.config.Version
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.RegModel
import com.valnevo.app.util.SolarEngineUtil
import com.v.base.VBApplication
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData
import java.util.regex.Pattern

class RegViewModel : VBViewModel() {
    private val context: Application = VBApplication.application

    var getSmsCodeSuccessEvent = EventLiveData<String>()
    var getCodeSuccessEvent = EventLiveData<String>()
    var registerSuccessEvent = EventLiveData<RegModel>()
    val solarEngineSuccessEvent = EventLiveData<Boolean>()

    var isShow = true
    var phone = ""
    var code = ""
    var password = ""

    /** 生成短信验证码 **/
    fun genSmsCode(phone: String) {
        // Posts the returned string only when it is non-null, so observers get no event for an
        // empty response.
        vbRequest(
            block = { Network.apiService.genSmsCode(mapOf("phoneNumber" to phone)) },
            success = {
                it?.let { getSmsCodeSuccessEvent.postValue(it) }
            },
            isShowDialog = true
        )
    }

   fun getCode(phone: String){
        vbRequest(
            block = { Network.apiService.getCode(phoneNumber= phone) },
            success = {
                it?.let { getCodeSuccessEvent.postValue(it) }
            },
            isShowDialog = true
        )
   }

    /**
     * 注册
     * phoneNumber：手机号码
     * password:密码（密码8-16长度字母 + 数字）
     * verificationCode：验证码
     * inviteCode：邀请码
     */
    fun register(phone: String, code: String, password: String, inviters: String) {

        vbRequest(
            {
                Network.apiService.register(
                    mapOf(
                        "phoneNumber" to phone,
                        "password" to password,
                        "verificationCode" to code,
                        "inviteCode" to inviters
                    )
                )
            },
            {
                // The three saves run before the event is posted, so observers of
                // registerSuccessEvent find the user and token already stored.
                it?.let {
                    Persistence.savePhone(phone)
                    Persistence.saveUser(it)
                    Persistence.saveToken(it.token)
                    registerSuccessEvent.postValue(it)
                }
            },
            isShowDialog = true
        )
    }

    //渠道号绑定
    val getChannelBindByInvSuccessEvent = EventLiveData<String>()
    fun getChannelBindByInv() {
        // Sends a fixed invite code rather than user input, and turns off the error toast so a
        // failed binding stays silent.
        vbRequest(
            block = { Network.apiService.getChannelBindByInv(inviteCode = "C0064") },
            success = {
                it?.let { getChannelBindByInvSuccessEvent.postValue(it) }
            },
            errorToast = false
        )
    }

    /**
     * SolarEngine 上报
     * _platform : 1
     * _android_id :
     * _uuid :
     * _ua :
     * _gaid :
     */
    fun solarEngine() {
        // Success posts true and error posts false, so observers of solarEngineSuccessEvent learn
        // the outcome either way; properties is sent as a nested map inside the body.
        vbRequest(
            block = {
                val properties = mapOf("_platform" to "1", "_package_name" to AppUtils.getAppPackageName())
                Network.apiService.solarEngine(
                    mapOf(
                        "_appkey" to SolarEngineUtil.getAppKey(),
                        "_distinct_id" to SolarEngineUtil.distinct_id(),
                        "_visitor_id" to SolarEngineUtil.visitor_id(),
                        "_uuid" to SolarEngineUtil.uuid(),
                        "_gaid" to SolarEngineUtil.gaid(context),
                        "_android_id" to SolarEngineUtil.android_id(context),
                        "_ua" to SolarEngineUtil.ua(context),
                        "properties" to properties

                    )
                )
            },
            success = {
                solarEngineSuccessEvent.postValue(true)
            },
            error = { solarEngineSuccessEvent.postValue(false) }
        )
    }

    // 验证密码格式：字母 + 数字，长度8-16
    fun isValidPassword(password: String): Boolean {
        // Length is checked first, so "abc12345" (8 chars, letters and digits) passes and
        // "12345678" fails the letter check. isLetter also accepts non-ASCII letters.
        if (password.length !in 8..16) return false
        return password.any { it.isDigit() } && password.any { it.isLetter() }
    }

    fun phonePattern(): Pattern {
        // The Vi pattern takes ten digits starting with 0 and then one of 3, 5, 7, 8 or 9. The
        // other pattern takes nine digits with no leading zero.
        return if (Config.VERSION == Version.Vi) {
            Pattern.compile("^0[35789][0-9]{8}$")
        } else {
            Pattern.compile("^[1-9][0-9]{8}$")
        }
    }

    fun phoneAreaCode(): String {
        // Uses the same version test as phonePattern, so the area code and the number format
        // always switch together.
        return if (Config.VERSION == Version.Vi) {
            "+84"
        } else {
            "+66"
        }
    }

}
