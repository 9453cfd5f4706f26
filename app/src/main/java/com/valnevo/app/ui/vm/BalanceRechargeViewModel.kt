/*
 * Holds the state of a balance recharge screen: it loads payment channels and deposit templates,
 * posts each result through event live data, and submits a payment with the chosen amount and
 * channel. buildChannelTypeFee copies fees from the current deposit model onto the loaded
 * categories and flags the cheapest supported type. mCurrentDepositModel must therefore be set
 * before channels arrive, or the call must be repeated. sureRecharge reports the confirmed choice
 * to analytics.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.config.Config
import com.valnevo.app.config.Version
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.CouponActivityModel
import com.valnevo.app.ui.model.DepositModel
import com.valnevo.app.ui.model.PaymentCategory
import com.valnevo.app.ui.model.RechargeTemModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.SolarEngineUtil
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class BalanceRechargeViewModel : VBViewModel() {
    val paymentSuccessEvent = EventLiveData<String>()
    val rechargeBankSuccessEvent = EventLiveData<MutableList<PaymentCategory>>()
    val rechargeBankTemSuccessEvent = EventLiveData<MutableList<DepositModel>>()
    /**
     * Sent as channelCode by payment and reported as channel_code by sureRecharge.
     */
    var payWay: String = ""
    val bankId: String = "chillPay"
    var payWayType: String? = null

    var paymentCategoryList: MutableList<PaymentCategory>? = null
    var mCurrentPaymentCategory: PaymentCategory? = null
    var mCurrentDepositModel: DepositModel? = null
    var amount: Int? = null


    var rechargeBankList: MutableList<DepositModel>? = null



    fun rechargeBankV15() {
        vbRequest({
            Network.apiService.channelV15()
        }, { data ->
            data?.toMutableList()?.let {
                paymentCategoryList = it
                // Runs before posting so observers get categories whose fee and recommend fields
                // are already set in place. If no deposit model is set yet, the categories are
                // left as they are.
                buildChannelTypeFee()
                rechargeBankSuccessEvent.postValue(it)
            }
        })
    }

    fun rechargeBankTemV15() {
        vbRequest({
            Network.apiService.rechargeBankTemV15()
        }, { data ->
            data?.toMutableList()?.let {
                // The templates are only posted; rechargeBankList is not filled here.
                rechargeBankTemSuccessEvent.postValue(it)
            }
        })
    }

    fun payment() {
        // Without an amount, no request is sent.
        val currentAmount = amount ?: return
        vbRequest({
            Network.apiService.payment(
                mutableMapOf<String, Any>(
                    Pair("amount", currentAmount),
                    Pair("channelCode", payWay),
                )
            )
        }, {
            it?.let {
                paymentSuccessEvent.postValue(it)
            }
        }, isShowDialog = true)
    }


    // Applies the deposit model's fees to each category and recommends the
    // cheapest E_WALLET / MOBILE_BANKING channel.
    fun buildChannelTypeFee(): MutableList<PaymentCategory> {
        if (paymentCategoryList == null) return arrayListOf()
        // Without a deposit model, the list comes back untouched, recommend flags included.
        if (mCurrentDepositModel == null) return paymentCategoryList ?: arrayListOf()
        paymentCategoryList?.forEach {
            // Cleared first so a recommendation from an earlier deposit model cannot survive.
            it.recommend = false
        }
        val supportPayList = paymentCategoryList?.filter {
            it.type == "E_WALLET" || it.type == "MOBILE_BANKING"
        }
        // Pairs each supported type with its fee and keeps the lowest; on a tie, the first in list
        // order wins. For example, E_WALLET at 30 and MOBILE_BANKING at 20 gives MOBILE_BANKING.
        val minFee = supportPayList?.mapNotNull {
            val mapFee =
                mCurrentDepositModel?.channelTypeFeeMap?.get(it.type)
            if (mapFee != null) it.type to mapFee.fee else null
        }?.minByOrNull { it.second }

        return paymentCategoryList?.map {
            val mapFee =
                mCurrentDepositModel?.channelTypeFeeMap?.get(it.type)
            // Categories with no fee entry keep whatever channelTypeFee they had before.
            if (mapFee != null) {
                it.channelTypeFee = mapFee
                // Matching is by type, so every category of the cheapest type is recommended.
                if (it.type == minFee?.first) {
                    it.recommend = true
                }
            }
            it
        }?.toMutableList() ?: arrayListOf()
    }

    fun sortCouponActivityList(
        list: List<RechargeTemModel>
    ): MutableList<CouponActivityModel> {
        val couponList = mutableListOf<CouponActivityModel>()
        list.forEach {
            // Entries with a null couponId are skipped; the rest keep input order.
            couponList.add(
                CouponActivityModel(
                    it.couponId?.toInt() ?: return@forEach, it.couponName, it.amount, it.couponNum
                )
            )
        }
        return couponList
    }

    fun phoneAreaCode(): String {
        // Vi gets +84; every other version gets +66.
        return if (Config.VERSION == Version.Vi) "+84" else "+66"
    }

    fun sureRecharge() {
        try {
            val currentPaymentCategory = mCurrentPaymentCategory ?: return
            // Fee values are divided by 100 to two places, so 1500 is tracked as 15.0; a missing
            // amount is tracked as 0.0.
            SolarEngineUtil.trackUserClickEvent(
                "sure_recharge", mapOf(
                    "title" to "确认充值",
                    "amount" to (amount?.toDouble() ?: 0.0),
                    "arrive_amount" to BigDecimalUtils.div(
                        currentPaymentCategory.channelTypeFee?.arriveAmount.toString(),
                        "100",
                        2
                    ).toDouble(),
                    "fee" to BigDecimalUtils.div(
                        currentPaymentCategory.channelTypeFee?.fee.toString(),
                        "100",
                        2
                    ).toDouble(),
                    "channel_code" to payWay
                )
            )
        } catch (e: NumberFormatException) {
            // A NumberFormatException from these conversions is printed instead of propagated.
            e.printStackTrace()
        }
    }
}
