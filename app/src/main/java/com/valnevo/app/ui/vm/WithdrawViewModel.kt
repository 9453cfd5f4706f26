/*
 * Backs a withdrawal screen. Each server call runs through vbRequest, and its result is posted to
 * an EventLiveData that the UI observes. The class also keeps mutable state that callers set or
 * that success callbacks fill: amount, actualAmount, accountBankModel and userInfoModel.
 * buildWithdrawTipModel and sureWithdraw later read this state, so requestCalFee should succeed
 * before a tip is built, and userInfo should succeed before sureWithdraw.
 */
package com.valnevo.app.ui.vm

import android.app.Application
import com.valnevo.app.R
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.AccountBankModel
import com.valnevo.app.ui.model.IndexModel
import com.valnevo.app.ui.model.UserInfoModel
import com.valnevo.app.ui.model.WithdrawTipModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.SolarEngineUtil
import com.v.base.VBApplication
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class WithdrawViewModel : VBViewModel() {

    private val context: Application = VBApplication.application

    var accountBalance = "0.00"
    var accountBalanceDouble = 0.00
    var minDouble = 50.00
    var accountBankModel: AccountBankModel? = null

    val bankId = "chillPay"

    /**
     * Set by the caller in hundredths, since every display path divides it by 100.
     */
    var amount = "0.00"

    var withdrawTipModel: WithdrawTipModel? = null

    val requestSuccessEvent = EventLiveData<Boolean>()

    val requestCalFeeSuccessEvent = EventLiveData<String>()

    val requestCalFeeErrorEvent = EventLiveData<Boolean>()

    val userInfoSuccessEvent = EventLiveData<UserInfoModel>()
    var userInfoModel: UserInfoModel? = null

    val minAmountSuccessEvent = EventLiveData<String>()


    /**
     * Holds the fee-adjusted amount returned by requestCalFee. Until that call succeeds it stays
     * "0", so a tip built earlier shows the whole amount as the charge.
     */
    var actualAmount = "0"

    /**
     * Only the success path is handled here, where true is posted; no error callback is passed.
     */
    fun request(amount: String) {
        vbRequest(
            block = {
                Network.apiService.request(
                    mapOf(
                        "amount" to amount
                    )
                )
            },
            success = {
                requestSuccessEvent.postValue(true)
            },
            isShowDialog = true
        )
    }

    /**
     * On success the result is stored before it is posted, so an observer can build the tip at
     * once. A null result changes nothing and posts nothing, while an error posts false.
     */
    fun requestCalFee(amount: String) {
        vbRequest(
            block = {
                Network.apiService.requestCalFee(
                    mapOf(
                        "amount" to amount
                    )
                )
            },
            success = {
                it?.let {
                    this.actualAmount = it
                    requestCalFeeSuccessEvent.postValue(it)
                }
            },
            error = {
                requestCalFeeErrorEvent.postValue(false)
            }
        )
    }

    fun userInfo() {
        vbRequest(
            block = {
                Network.apiService.userInfo()
            },
            success = {
                it?.let {
                    // Cached for sureWithdraw, which does nothing until this is set.
                    userInfoModel = it
                    userInfoSuccessEvent.postValue(it)
                }

            }
        )
    }

    fun getMinAmount() {
        vbRequest(
            block = {
                Network.apiService.getMinAmount()
            },
            success = {
                it?.let {
                    // Passed on as the raw string; minDouble is not updated from it.
                    minAmountSuccessEvent.postValue(it)
                }
            }
        )
    }

    fun backDiv(dividend: String, divisor: String): String {
        return BigDecimalUtils.div(dividend, divisor, 2)
    }

    /**
     * For example, amount "5000" and actualAmount "4900" become ฿50.00, ฿49.00 after the fee, and
     * a charge of ฿1.00, which is the difference of the two scaled values.
     */
    fun buildWithdrawTipModel(): WithdrawTipModel {
        if (accountBankModel != null) {
            val bankCard = "${accountBankModel!!.bank}(${accountBankModel!!.bankAccount})"
            val withdrawAmt = "฿${BigDecimalUtils.div(amount, "100", 2)}"
            val withdrawAmtWithFee = "฿${BigDecimalUtils.div(actualAmount, "100", 2)}"
            val withdrawCharge =
                "฿${BigDecimalUtils.sub(BigDecimalUtils.div(amount, "100", 2), BigDecimalUtils.div(actualAmount, "100", 2), 2)}"
            return WithdrawTipModel(
                bankCard,
                withdrawAmt,
                withdrawCharge,
                withdrawAmtWithFee
            )
        } else {
            // With no bank chosen, the tip holds an empty card and zero amounts instead of
            // failing.
            return WithdrawTipModel(
                "",
                "฿0.00",
                "฿0.00",
                "฿0.00"
            )
        }
    }

    /**
     * Offers four preset choices. The fourth is a resource label rather than a number, so callers
     * must handle it separately from the numeric values.
     */
    fun buildWithDrawAmount(): List<IndexModel> {
        val list = arrayListOf<IndexModel>()
        list.add(
            IndexModel(
                1,
                "100"
            )
        )
        list.add(
            IndexModel(
                2,
                "500"
            )
        )
        list.add(
            IndexModel(
                3,
                "1000"
            )
        )
        list.add(
            IndexModel(
                4,
                context.getString(R.string.all)
            )
        )
        return list
    }

    fun sureWithdraw(){
        val userInfo = this.userInfoModel
        if (userInfo != null) {
            // Balances are converted out of hundredths, while amount is sent unscaled.
            SolarEngineUtil.trackUserClickEvent(
                "sure_withdraw",
                mapOf(
                    "title" to "确认提款",
                    "amount" to this.amount,
                    "bank_name" to (accountBankModel?.bank ?: ""),
                    "user_balance" to backDiv(userInfo.balance,"100"),
                    "prohibited_amount" to backDiv(userInfo.prohibitedAmount,"100")
                )
            )
        }

    }

}
