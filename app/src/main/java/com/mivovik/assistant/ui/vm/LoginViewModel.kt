/*
 * Drives a phone-and-password sign-in screen. `login` sends the credentials through
 * `Network.apiService` and, on a non-null reply, stores phone, user and token in `Persistence`
 * before posting `logSuccessEvent`. Two further requests report their outcomes through their own
 * `EventLiveData`. The phone helpers choose a validation pattern and an area code from
 * `Config.VERSION`.
 */
package com.mivovik.assistant.ui.vm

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

class LoginViewModel : VBViewModel() {

    private val context = VBApplication.application

    val logSuccessEvent = EventLiveData<RegModel>()
    val solarEngineSuccessEvent = EventLiveData<Boolean>()
    val getChannelBindByInvSuccessEvent = EventLiveData<String>()

    var isShow = true

    var phone: String = ""

    var password: String = ""

    fun login(phone: String, password: String) {
        vbRequest({
            Network.apiService.login(mapOf("phoneNumber" to phone, "password" to password))
        }, success = { it ->
            it?.let {
                // Phone, user and token are written before the event is posted, so an observer
                // reacting to `logSuccessEvent` can already read them back from `Persistence`. The
                // stored phone is the argument, not the `phone` field, and a null reply skips all
                // four steps.
                Persistence.savePhone(phone)
                Persistence.saveUser(it)
                Persistence.saveToken(it.token)
                logSuccessEvent.postValue(it)
            }
        }, isShowDialog = true)
    }

    fun solarEngine() {
        vbRequest({
            // These properties are nested as a map under the "properties" key of the outer payload
            // rather than merged into it.
            val properties = mapOf(
                "_platform" to "1", "_package_name" to AppUtils.getAppPackageName()
            )
            val data = mapOf(
                "_appkey" to SolarEngineUtil.getAppKey(),
                "_distinct_id" to SolarEngineUtil.distinct_id(),
                "_visitor_id" to SolarEngineUtil.visitor_id(),
                "_uuid" to SolarEngineUtil.uuid(),
                "_gaid" to SolarEngineUtil.gaid(context),
                "_android_id" to SolarEngineUtil.android_id(context),
                "_ua" to SolarEngineUtil.ua(context),
                "properties" to properties
            )
            Network.apiService.solarEngine(data)
        }, success = {
            solarEngineSuccessEvent.postValue(true)
        }, error = {
            solarEngineSuccessEvent.postValue(false)
        })
    }

    fun getChannelBindByInv() {
        // With errorToast = false, failures stay silent, and a null result posts nothing.
        vbRequest({
            Network.apiService.getChannelBindByInv("C0064")
        }, success = { it ->
            it?.let {
               getChannelBindByInvSuccessEvent.postValue(it)
            }
        }, errorToast = false)
    }

    fun phonePattern(): Pattern {
        val patternPhone: Pattern
        // With `Version.Vi`, "0912345678" matches: a leading 0, then 9 from the set [35789], then
        // eight more digits. Otherwise nine digits with a non-zero first digit are required, as in
        // "812345678". A new `Pattern` is compiled on each call.
        if (Config.VERSION == Version.Vi) {
            patternPhone = Pattern.compile("^0[35789][0-9]{8}$")
        } else {
            patternPhone = Pattern.compile("^[1-9][0-9]{8}$")
        }
        return patternPhone
    }

    fun phoneAreaCode(): String {
        // This tests the same `Config.VERSION` value as `phonePattern`, so the area code and the
        // validation pattern always belong to the same branch.
        return if (Config.VERSION == Version.Vi) {
            "+84"
        } else {
            "+66"
        }
    }
}
