/*
 * Loads fund records page by page and the details of one chosen record, posting each non-null
 * response to its own EventLiveData, and turns raw record fields into display values (status text,
 * amount colour, signed amount). The page counter and fundRecordsModel are state kept between
 * calls: fundRecord advances the page itself, and fundDetails needs fundRecordsModel to be set
 * first.
 */
package com.valnevo.app.ui.vm

import android.content.Context
import com.valnevo.app.R
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.FundDetailModel
import com.valnevo.app.ui.model.FundRecordResponse
import com.valnevo.app.ui.model.FundRecordsModel
import com.valnevo.app.util.BigDecimalUtils
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData
import com.v.base.utils.vbGetString

class FundRecordsViewModel : VBViewModel() {
    /**
     * Holds the last page requested; because fundRecord pre-increments it, the first call asks for
     * page 1 and each later call asks for the next page, so setting it back to 0 restarts from
     * page 1.
     */
    var page = 0
    /**
     * fundDetails takes logId from this model.
     */
    var fundRecordsModel: FundRecordsModel? = null
    val fundRecordRecordSuccessEvent = EventLiveData<FundRecordResponse>()
    val fundDetailsSuccessEvent = EventLiveData<FundDetailModel>()



    fun fundRecord() {
        vbRequest({
            // Each run of this block raises page before sending it, with 20 records asked for per
            // page.
            Network.apiService.fundRecord(
                ++page, 20
            )
        }, {
            it?.let { fundRecordRecordSuccessEvent.postValue(it) }
        })
    }
    fun fundDetails() {
        // With no fundRecordsModel set, no request is made and no event is posted.
        fundRecordsModel?.let {
            vbRequest({
                Network.apiService.fundDetails(
                    it.logId
                )
            }, {
                // This inner it is the details response and shadows the outer record model; a null
                // response posts nothing.
                it?.let {
                    fundDetailsSuccessEvent.postValue(it)
                }
            })
        }
    }
   fun buildOrderType(context: Context,order_type:String):String{
        // Unlisted order types map to an empty string, not an error.
        return when (order_type) {
            "SUCCESS" -> vbGetString(context,R.string.successful)
            "MANUAL_CLOSE"-> vbGetString(context,R.string.cancel_down_payment)
            "FAILURE" -> vbGetString(context,R.string.failed)
            "MALL_FULL_PAY" -> vbGetString(context,R.string.mall_full_play)
            "OPEN" -> vbGetString(context,R.string.down_payment_price)
            "MALL_ADDITIONAL_PAY"-> vbGetString(context,R.string.mall_add_play)
            "PENDING_PROCESSING" -> vbGetString(context,R.string.pending_processing)
            "PROCESSING" -> vbGetString(context,R.string.processing)


            "MONEY_OUT"-> vbGetString(context,R.string.withdraw)
            "MONEY_IN"-> vbGetString(context,R.string.recharge)
            "MONEY_OUT_FAILURE"-> vbGetString(context,R.string.withdraw_failure)
            "MARKET_CLOSE"-> vbGetString(context,R.string.time_limited_cancel)



            "LIMIT_CLOSE"-> vbGetString(context,R.string.limited_deposit_cancel)
            "TIMEOUT" -> vbGetString(context,R.string.timeout)

            "PENDING_REVIEW" -> vbGetString(context,R.string.pending_audit)
            "AUTOMATIC_REVIEW" -> vbGetString(context,R.string.automatic_audit)
            "REVIEW_SUCCESS"-> vbGetString(context,R.string.audit_successful)
            "REVIEW_FAILURE"-> vbGetString(context,R.string.review_failure)
            "ACTIVITY"-> vbGetString(context,R.string.event_coupon_buy)
            else -> ""
        }
    }
    /**
     * Gives a colour resource id, not a resolved colour, so callers must resolve it with a
     * Context.
     */
    fun determineNumberColor(number: Long): Int {
        return when {
            // Zero falls to the neutral colour, neither green nor red.
            number > 0 -> R.color.green_2
            number < 0 -> R.color.red_2
            else -> R.color.color_333
        }
    }
    fun determineNumberString(number: Long): String {
        return when {
            // Amounts are in hundredths: 1234 gives "+12.34". Only positive values get an explicit
            // plus sign, because a negative already carries its minus.
            number > 0 -> "+${BigDecimalUtils.div(number.toString(),"100",2)}"
            else -> BigDecimalUtils.div(number.toString(),"100",2)
        }
    }
    fun extractPartFromUUID(uuid: String): String? {
        val parts = uuid.split("-")
        // Returns the fifth dash-separated group: "a-b-c-d-e" gives "e", and input with fewer than
        // five groups gives null.
        return if (parts.size > 4) {
            // With more than five groups the fifth is still chosen, so "a-b-c-d-e-f" gives "e".
            parts[4]
        } else {
            null
        }
    }
}
