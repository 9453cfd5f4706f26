/*
 * Loads one month's sign-in records and performs a sign-in. Each non-null result is posted to its
 * own EventLiveData. mCurrentMonth sets which month getMonthRecord asks for. It starts at
 * TimeUtil's current year-month, and because it is a public var a caller can change it before the
 * next request.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.SignItemModel
import com.valnevo.app.ui.model.SignModel
import com.valnevo.app.ui.model.SingRuleModel
import com.valnevo.app.util.TimeUtil
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class SignCouponViewModel : VBViewModel() {

    var mCurrentSignRuleModel: SingRuleModel? = null

    var mCurrentMonth = TimeUtil.getCurrentTime_Y_M()

    fun getMonthRecord() {
        vbRequest({
            Network.apiService.getMonthRecord(mCurrentMonth)
        }, {
            it?.let {
                getMonthRecordSuccessEvent.postValue(it)
            }
        })
    }

    /**
     * This is declared after getMonthRecord but created at construction, so it exists before any
     * response callback posts to it.
     */
    val getMonthRecordSuccessEvent = EventLiveData<SignItemModel>()


    fun signIn() {
        vbRequest({
            Network.apiService.signIn()
        }, {
            it?.let {
                signInSuccessEvent.postValue(it)
            }
        })
    }

    val signInSuccessEvent = EventLiveData<SignModel>()
}
