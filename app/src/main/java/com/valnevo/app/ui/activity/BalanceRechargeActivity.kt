/*
 * Lets the user pick a recharge amount template and a payment category, shows the fee, VAT,
 * arrival amount and time window for that choice, then starts a payment that opens in an external
 * browser. Loading is chained: templates are requested first, and payment categories are only
 * requested once templates arrive, so the first template and then the first category become the
 * defaults. The view model's mCurrentDepositModel, mCurrentPaymentCategory, amount, payWay and
 * payWayType are the shared state. setAmount and setFeeAndPayWay copy that state into the views,
 * and payWay must be non-empty before payment can start.
 */
package com.valnevo.app.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ServiceUtils
import com.valnevo.app.R
import com.valnevo.app.config.EventBusCode
import com.valnevo.app.databinding.ActivityBalanceRechargeBinding
import com.valnevo.app.service.BackService
import com.valnevo.app.ui.adapter.PaymentMethodAdapter
import com.valnevo.app.ui.adapter.RechargeTemplateAdapter
import com.valnevo.app.ui.model.DepositModel
import com.valnevo.app.ui.model.MessageEventModel
import com.valnevo.app.ui.model.PaymentCategory
import com.valnevo.app.ui.view.SpacesItemDecorationSecond
import com.valnevo.app.ui.vm.BalanceRechargeViewModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.HandlerAction
import com.valnevo.app.util.WindowUtils
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.toast
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Locale

@PageTitle("余额充值")
class BalanceRechargeActivity : VBActivity<ActivityBalanceRechargeBinding, BalanceRechargeViewModel>(), HandlerAction {

    /**
     * Both adapters are created in initData after the observers are attached, so every use goes
     * through ?.
     */
    private var paymentMethodAdapter: PaymentMethodAdapter? = null
    private var rechargeTemplateAdapter: RechargeTemplateAdapter? = null

    override fun initData() {

        // Registered here and unregistered in onDestroy, so events are received only for the life
        // of this screen.
        EventBus.getDefault().register(this)
        setTitle(vbGetString(R.string.balance_recharge))
        mViewModel.rechargeBankTemV15()

        // Categories are requested only after templates succeed, and the first template becomes
        // the default selection.
        mViewModel.rechargeBankTemSuccessEvent.observe(this) { data ->
            mViewModel.rechargeBankV15()
            rechargeTemplateAdapter?.setList(data)
            mViewModel.mCurrentDepositModel = rechargeTemplateAdapter?.getItem(0)
            setAmount()
        }

        mViewModel.rechargeBankSuccessEvent.observe(this) { data ->
            paymentMethodAdapter?.setList(data)
            // The first category becomes the default; setFeeAndPayWay then fills payWay only when
            // that category has exactly one child.
            mViewModel.mCurrentPaymentCategory = paymentMethodAdapter?.getItem(0)
            setFeeAndPayWay()
        }

        // The emitted value is the payment URL. After 600 ms the content area is hidden, the
        // recharge layout is shown and the header turns white.
        mViewModel.paymentSuccessEvent.observe(this) {
            openInExternalBrowser(mContext, it)
            postDelayed({
                mDataBinding.rlContent.visibility = View.GONE
                mDataBinding.llRecharge.visibility = View.VISIBLE
                mDataBinding.rlHead.setBackgroundColor(vbGetColor(R.color.white))
            }, 600)

        }

        rechargeTemplateAdapter = RechargeTemplateAdapter(mContext)
        mDataBinding.rvRecharge.layoutManager = GridLayoutManager(mContext, 3)
        paymentMethodAdapter = PaymentMethodAdapter()
        mDataBinding.rvBank.layoutManager = LinearLayoutManager(mContext)
        // The count check keeps the spacing decoration from being added twice if initData runs
        // again on the same RecyclerView.
        if (mDataBinding.rvRecharge.itemDecorationCount == 0) mDataBinding.rvRecharge.addItemDecoration(
            SpacesItemDecorationSecond(
                resources.getDimensionPixelSize(com.v.base.R.dimen.dp_5),
                resources.getDimensionPixelSize(com.v.base.R.dimen.dp_3)
            )
        )

        mDataBinding.rvBank.adapter = paymentMethodAdapter
        mDataBinding.rvRecharge.adapter = rechargeTemplateAdapter

        mDataBinding.rlSureRecharge.setOnClickListener(object : View.OnClickListener {
            // Kept per listener and updated after both branches, so a click that only shows the
            // missing-bank toast also starts a new 500 ms window.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                // ignore repeated clicks within 500 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                    return
                }
                // payWay is empty when the current category has several children and no bank has
                // been picked through the bank-selected listener.
                if (mViewModel.payWay.isEmpty()) {
                    toast(vbGetString(R.string.please_select_your_bank_tip))
                } else {
                    mViewModel.payment()
                    mViewModel.sureRecharge()
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        rechargeTemplateAdapter?.setOnItemClickListener { adapter, view, position ->
            mViewModel.mCurrentDepositModel = adapter.getItem(position) as DepositModel
            rechargeTemplateAdapter?.setPosition(position)
            // Fees are rebuilt before setFeeAndPayWay so the fee text matches the new amount;
            // setFeeAndPayWay also clears a chosen bank in a multi-child category.
            mViewModel.buildChannelTypeFee()
            setAmount()
            setFeeAndPayWay()
            paymentMethodAdapter?.notifyDataSetChanged()
        }
        paymentMethodAdapter?.setOnItemClickListener { adapter, view, position ->
            val paymentCategory = adapter.getItem(position) as PaymentCategory
            // Falls back to 0 when the adapter is null, so the first row counts as the previous
            // selection.
            val lastPosition = paymentMethodAdapter?.position ?: 0
            mViewModel.mCurrentPaymentCategory = paymentCategory
            setFeeAndPayWay()
            // Switching to another category collapses any expanded row and clears its child
            // selection. For a multi-child category, the first tap expands it. A second tap
            // collapses it (-1) when no child is selected; when a child is selected, the tap only
            // clears the selection and redraws the row, which stays expanded. Single-child
            // categories never change expandedPosition.
            if (position != lastPosition) {
                paymentMethodAdapter?.expandedPosition = -1
                paymentMethodAdapter?.childSelected = false
            }
            paymentMethodAdapter?.position = position
            //获取银行列表
            if (paymentCategory.children.size > 1) {
                if (paymentMethodAdapter?.expandedPosition == position) {
                    if (paymentMethodAdapter?.childSelected == true) {
                        paymentMethodAdapter?.childSelected = false
                        paymentMethodAdapter?.notifyItemChanged(position)
                    } else {
                        paymentMethodAdapter?.expandedPosition = -1
                    }
                } else {
                    paymentMethodAdapter?.expandedPosition = position
                }
            }
        }

        // A null selection clears payWay to an empty string, which blocks the confirm button
        // again.
        paymentMethodAdapter?.setOnBankSelectedListener { data ->
            mViewModel.payWay = data?.payWay ?: ""
            mViewModel.payWayType = data?.payWayType
        }

    }

    /**
     * Amounts are stored in hundredths and divided by 100 at two decimals, so 50000 shows as
     * ฿500.00 in both texts. Nothing changes while no template is selected.
     */
    private fun setAmount() {
        if (mViewModel.mCurrentDepositModel != null) {
            mViewModel.amount = mViewModel.mCurrentDepositModel!!.amount
            mDataBinding.tvRechargeAmount.text =
                "฿${BigDecimalUtils.div(mViewModel.mCurrentDepositModel!!.amount.toString(), "100", 2)}"
            mDataBinding.tvConfirm.text = String.format(
                vbGetString(R.string.confirm_recharge),
                "฿${BigDecimalUtils.div(mViewModel.mCurrentDepositModel!!.amount.toString(), "100", 2)}"
            )
        }
    }

    /**
     * Does nothing until a category is selected. The fee views are left untouched when
     * channelTypeFee is null.
     */
    private fun setFeeAndPayWay() {
        if (mViewModel.mCurrentPaymentCategory != null) {
            mDataBinding.tvRechargeTip.text = String.format(
                vbGetString(R.string.recharge_time),
                formatTime(mViewModel.mCurrentPaymentCategory!!.beginTime),
                formatTime(mViewModel.mCurrentPaymentCategory!!.endTime)
            )
            mViewModel.mCurrentPaymentCategory!!.channelTypeFee?.let {
                // Fee and VAT are each shown divided by 100 as ฿fee+vat, so fee 1000 and vat 70
                // give ฿10.00+0.70.
                mDataBinding.tvServiceFee.text =
                    "฿${BigDecimalUtils.div(it.fee.toString(), "100", 2)}+${
                        BigDecimalUtils.div(
                            it.vat.toString(),
                            "100",
                            2
                        )
                    }"
                mDataBinding.tvArriveAmount.text = "฿${BigDecimalUtils.div(it.arriveAmount.toString(), "100", 2)}"
                // vatRatio is multiplied by 100 to give a percentage, so 0.07 becomes 7.00.
                mDataBinding.tvVat.text =
                    String.format(vbGetString(R.string.vat_tip), BigDecimalUtils.mul(it.vatRatio.toString(), "100", 2))
            }
            // A category with several children needs an explicit bank choice, so payWay is
            // cleared. With one child, that child's payWay is used at once.
            if (mViewModel.mCurrentPaymentCategory!!.children.size > 1) {
                handlePaymentMultiple()
            } else {
                handlePaymentSingle(mViewModel.mCurrentPaymentCategory!!)
            }
        }
    }

    private fun handlePaymentSingle(model: PaymentCategory) {
        mViewModel.payWay = model.children[0].payWay
        mViewModel.payWayType = model.children[0].payWayType
    }

    private fun handlePaymentMultiple() {
        mViewModel.payWay = ""
        mViewModel.payWayType = null
    }

    /**
     * Converts "HH:mm:ss" to "HH:mm", so "09:30:00" becomes "09:30". Any input that fails to parse
     * is returned unchanged through the catch.
     */
    private fun formatTime(timeStr: String): String {
        return try {
            val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val date = inputFormat.parse(timeStr)
            outputFormat.format(date ?: timeStr)
        } catch (e: Exception) {
            timeStr // Return original time if parsing fails
        }
    }



    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it, normally a browser.
     */
    fun openInExternalBrowser(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Checked on every resume, so BackService is started again through WindowUtils whenever it is
     * not running.
     */
    override fun onResume() {
        super.onResume()
        val isServiceRunning = ServiceUtils.isServiceRunning(BackService::class.java)
        if (!isServiceRunning) {
            WindowUtils.startService(mContext)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEventModel) {
        // Only the CHILLPAY_OPERATE code is matched, and any other code is ignored.
        when (event.code) {
            EventBusCode.CHILLPAY_OPERATE -> {
                postDelayed({

                }, 1000)
            }
        }
    }

}
