/*
 * Runs the withdrawal screen: the amount typed in is checked against a minimum and a balance, a
 * fee quote is fetched, and the submit button is enabled or disabled to match. The opening intent
 * supplies the balance and an optional bank account, and the view model fetches user info and the
 * minimum amount. Amounts from the view model are in hundredths and are divided by 100 for
 * display, while typed amounts are multiplied by 100 before being sent. Preset amount tiles and
 * the text field share one path, because tiles only set the field's text and the text watcher does
 * all validation.
 */
package com.valnevo.app.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.mivovik.assistant.util.Persistence
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityWithdrawBinding
import com.valnevo.app.ui.adapter.WithdrawAmountAdapter
import com.valnevo.app.ui.model.AccountBankModel
import com.valnevo.app.ui.model.IndexModel
import com.valnevo.app.ui.vm.WithdrawViewModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.HandlerAction
import com.valnevo.app.util.TextSizeUtils
import com.valnevo.app.util.ViewBackgroundUtil
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.toast
import com.v.base.utils.vbGetString

/**
 * Screen for entering a withdrawal amount, showing the fee and arrival amount, and submitting it.
 */
@PageTitle(pageTitle = "提现")
class WithdrawActivity : VBActivity<ActivityWithdrawBinding, WithdrawViewModel>(), HandlerAction {

    /**
     * Grid adapter for the preset amount tiles; it is created near the end of initData.
     */
    private var mAdapter: WithdrawAmountAdapter? = null


    override fun initData() {
        mViewModel.accountBalance = intent.getStringExtra("AccountBalance")!!
        mViewModel.accountBalanceDouble = mViewModel.accountBalance.toDouble()
        setTitle(vbGetString(R.string.withdraw_money))
        // The bank account is optional; without it the name, bank and account fields keep their
        // layout text.
        if (intent.getSerializableExtra("AccountBankModel") != null) {
            mViewModel.accountBankModel = intent.getSerializableExtra("AccountBankModel") as AccountBankModel
        }

        // English text uses smaller sizes for the tips and the amount field than other languages.
        if (Persistence.getLanguage() == "en"){
            TextSizeUtils.setTextSizePx(mDataBinding.tvWithdrawableAmountTip, com.v.base.R.dimen.sp_11)
            TextSizeUtils.setTextSizePx(mDataBinding.tvRechargedDayTip, com.v.base.R.dimen.sp_11)
            TextSizeUtils.setTextSizePx(mDataBinding.tvMinAmount, com.v.base.R.dimen.sp_11)
            TextSizeUtils.setTextSizePx(mDataBinding.tvMinAmountTip, com.v.base.R.dimen.sp_11)
            TextSizeUtils.setTextSizePx(mDataBinding.etAmount, com.v.base.R.dimen.sp_18)
        }else{
            TextSizeUtils.setTextSizePx(mDataBinding.tvWithdrawableAmountTip, com.v.base.R.dimen.sp_13)
            TextSizeUtils.setTextSizePx(mDataBinding.tvRechargedDayTip, com.v.base.R.dimen.sp_13)
            TextSizeUtils.setTextSizePx(mDataBinding.tvMinAmount, com.v.base.R.dimen.sp_14)
            TextSizeUtils.setTextSizePx(mDataBinding.tvMinAmountTip, com.v.base.R.dimen.sp_14)
            TextSizeUtils.setTextSizePx(mDataBinding.etAmount, com.v.base.R.dimen.sp_24)
        }

        // Both requests run asynchronously, and their results arrive through the observers
        // registered below.
        mViewModel.userInfo()
        mViewModel.getMinAmount()

        // On success a tip screen is opened with a model built by the view model, and this screen
        // closes 500 ms later.
        mViewModel.requestSuccessEvent.observe(this){
            if (it){
                vbGetString(R.string.withdrawal_successful).toast()
                //跳转到提现预计到账
                val intent = Intent(this, WithdrawTipActivity::class.java)
                intent.putExtra("WithdrawTipModel", mViewModel.buildWithdrawTipModel())
                startActivity(intent)

                postDelayed({
                    finish()
                },500)

            }
        }

        // The minimum arrives in hundredths, so 10000 gives a minDouble of 100.0 and a label
        // showing 100.
        mViewModel.minAmountSuccessEvent.observe(this) {
            mViewModel.minDouble = mViewModel.backDiv(it, "100").toDouble()
            mDataBinding.tvMinAmount.text = String.format(vbGetString(R.string.minimum_withdrawal_baht), mViewModel.backDiv(it, "100"))
        }

        mViewModel.userInfoSuccessEvent.observe(this) {
            // The amount shown here is the blocked amount, in hundredths divided by 100.
            mDataBinding.tvRechargedDay.text = ("฿" + mViewModel.backDiv(it.prohibitedAmount, "100"))
            // Withdrawable equals balance minus blocked amount, so balance 50000 and blocked 12000
            // show 380.00. The typing check uses the intent balance, not this figure.
            mDataBinding.tvWithdrawableAmount.text = BigDecimalUtils.subNonNegative(
                mViewModel.backDiv(it.balance, "100"),
                mViewModel.backDiv(it.prohibitedAmount, "100"),
                2
            )
        }

        // The result is the arrival amount in hundredths; the fee shown is the requested amount
        // minus it, so 1250 and 1200 show 12.00 arriving and 0.50 fee.
        mViewModel.requestCalFeeSuccessEvent.observe(this) {
            mDataBinding.tvArriveAmount.text = ("฿" + BigDecimalUtils.div(it, "100", 2))

            mDataBinding.tvFree.text = ("฿" + BigDecimalUtils.sub(
                BigDecimalUtils.div(mViewModel.amount, "100", 2),
                BigDecimalUtils.div(it, "100", 2),
                2
            ))
        }

        // If the fee quote fails, both figures show dashes and submission is blocked.
        mViewModel.requestCalFeeErrorEvent.observe(this) {
            mDataBinding.tvArriveAmount.text = ("฿" + " - -")
            mDataBinding.tvFree.text = ("฿" + " - -")
            mDataBinding.rlWithdraw.isEnabled = false
            ViewBackgroundUtil.setRoundBackground(
                this,
                mDataBinding.rlWithdraw,
                R.color.bg_deep_blue_50_alpha
            )
        }


        // The button stays disabled until valid input arrives through the text watcher.
        mDataBinding.rlWithdraw.isEnabled = false

        mDataBinding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Validation runs on every text change, including text set by the preset tiles.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 去掉开头多余的0
                var input = s?.toString() ?: ""
                // Leading zeros are stripped only from this local copy, not from the field, so
                // "007" is checked as 7.
                while (input.startsWith("0") && input.length > 1) {
                    input = input.substring(1)
                }
                // With matches the whole string must fit, so "12." or "1.2.3" fail and disable the
                // button.
                val pattern = Regex("""\d+(\.\d+)?$""")
                if (input.matches(pattern)) {
                    val amountDouble = input.toDoubleOrNull() ?: 0.0
                    // The range is inclusive at both ends, from the server minimum up to the
                    // intent balance.
                    if (amountDouble >= mViewModel.minDouble && amountDouble <= mViewModel.accountBalanceDouble) {
                        mDataBinding.rlWithdraw.isEnabled = true
                        ViewBackgroundUtil.setRoundBackground(
                            this@WithdrawActivity,
                            mDataBinding.rlWithdraw,
                            R.color.bg_deep_blue
                        )
                        // A value of 12.5 is sent as 1250 at scale 0; the fee request then updates
                        // both figures through the observers.
                        mViewModel.amount = BigDecimalUtils.mul(input, "100", 0)
                        mViewModel.requestCalFee(mViewModel.amount)
                    } else {
                        mDataBinding.tvArriveAmount.text = ("฿" + " - -")
                        mDataBinding.tvFree.text = ("฿" + " - -")
                        mDataBinding.rlWithdraw.isEnabled = false
                        ViewBackgroundUtil.setRoundBackground(
                            this@WithdrawActivity,
                            mDataBinding.rlWithdraw,
                            R.color.bg_deep_blue_50_alpha
                        )
                    }
                } else {
                    mDataBinding.tvArriveAmount.text = ("฿" + " - -")
                    mDataBinding.tvFree.text = ("฿" + " - -")
                    mDataBinding.rlWithdraw.isEnabled = false
                    ViewBackgroundUtil.setRoundBackground(
                        this@WithdrawActivity,
                        mDataBinding.rlWithdraw,
                        R.color.bg_deep_blue_50_alpha
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Repeated taps are ignored for 500 ms after the last accepted tap.
        mDataBinding.rlWithdraw.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTime = SystemClock.elapsedRealtime()
                if ((currentTime - lastClickTime) < 500) {
                    return
                }

                // Both view-model calls get the amount saved by the last valid text change.
                mViewModel.request(mViewModel.amount)

                mViewModel.sureWithdraw()

                // The timestamp is taken after both calls, so the 500 ms window counts from the
                // end of the request.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })



        // This fills the bank details only when the intent carried an account.
        if (mViewModel.accountBankModel != null) {
            mDataBinding.tvUserName.text = mViewModel.accountBankModel!!.name
            mDataBinding.tvBank.text = mViewModel.accountBankModel!!.bank
            mDataBinding.tvBankAccount.text = mViewModel.accountBankModel!!.bankAccount
        }

        mAdapter = WithdrawAmountAdapter()
        // The preset tiles are laid out four to a row.
        mDataBinding.rvWithdrawableAmount.layoutManager = GridLayoutManager(mContext, 4)
        mDataBinding.rvWithdrawableAmount.adapter = mAdapter

        mAdapter?.setList(mViewModel.buildWithDrawAmount())

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val indexModel = adapter.getItem(position) as IndexModel
            // The tapped tile is highlighted before the balance check, so it changes even when
            // nothing is filled in.
            mAdapter?.setPosition(position)
            // A balance of exactly "0.00" fills nothing; other zero forms such as "0" do not match
            // this check.
            if (mViewModel.accountBalance == "0.00") {

                return@setOnItemClickListener
            }

            // The tile whose position is 4 always fills the whole balance.
            if (indexModel.position == 4) {
                mDataBinding.etAmount.setText(mViewModel.accountBalance)
                mDataBinding.etAmount.setSelection(mViewModel.accountBalance.length)
            } else {

                // Other tiles are capped at the balance, so a tile of 1000 with a balance of 800
                // fills 800.
                if (indexModel.name.toDouble() >= mViewModel.accountBalanceDouble) {
                    mDataBinding.etAmount.setText(mViewModel.accountBalance)
                    mDataBinding.etAmount.setSelection(mViewModel.accountBalance.length)
                } else {
                    mDataBinding.etAmount.setText(indexModel.name)
                    mDataBinding.etAmount.setSelection(indexModel.name.length)
                }
            }
        }
    }
}
