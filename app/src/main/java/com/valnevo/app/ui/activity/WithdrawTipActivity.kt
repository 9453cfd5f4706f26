/*
 * Shows a withdrawal summary that arrives through the launching intent, and closes the screen when
 * the complete button is tapped. initData first copies an optional WithdrawTipModel extra into the
 * view model. It then fills the fee, amount, arrive-amount and bank texts from that model, and
 * finally attaches a click listener that ignores rapid repeat taps.
 */
package com.valnevo.app.ui.activity

import android.os.SystemClock
import android.view.View
import com.valnevo.app.databinding.ActivityWithdrawTipBinding
import com.valnevo.app.ui.model.WithdrawTipModel
import com.valnevo.app.ui.vm.WithdrawViewModel
import com.v.base.VBActivity

class WithdrawTipActivity: VBActivity<ActivityWithdrawTipBinding, WithdrawViewModel>() {

    override fun initData() {
        // When the extra is absent, the view model keeps whatever withdrawTipModel it already
        // holds. The let block below then leaves the four texts untouched if that is null.
        if (intent.getSerializableExtra("WithdrawTipModel") != null)
            mViewModel.withdrawTipModel = intent.getSerializableExtra("WithdrawTipModel") as WithdrawTipModel

        mViewModel.withdrawTipModel?.let { withdrawTipModel ->
            mDataBinding.tvFee.text = withdrawTipModel.fee
            mDataBinding.tvAmount.text = withdrawTipModel.amount
            mDataBinding.tvArriveAmount.text = withdrawTipModel.arriveAmount
            mDataBinding.tvBank.text = withdrawTipModel.bank
        }

        mDataBinding.tvComplete.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            private val DELAY: Long = 500  // 防抖动时间间隔，单位为毫秒
            override fun onClick(v: View?) {
                val currentTime = SystemClock.elapsedRealtime()
                // A tap within 500 ms of the last recorded tap is dropped. For example, after a
                // tap at 10000 ms, a tap at 10300 ms is ignored because 300 < 500. lastClickTime
                // starts at 0, so the first tap passes.
                if (currentTime - lastClickTime < DELAY) {
                    return
                }

                finish()

                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }
}
