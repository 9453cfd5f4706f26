/*
 * Shows the account balance with a counting animation and sends the fund-details, recharge and
 * withdraw buttons to other screens. Each onResume asks the view model for account and user data.
 * When userInfoSuccessEvent fires, the balance text is rebuilt, stored back in
 * mViewModel.accountBalance and animated again. Recharge and withdraw both branch on
 * mViewModel.accountBankModel and its receiverStatus. The activity registers with EventBus in
 * initData and unregisters in onDestroy.
 */
package com.valnevo.app.ui.activity

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityAccountBalanceBinding
import com.valnevo.app.ui.model.MessageEventModel
import com.valnevo.app.ui.vm.AccountBalanceViewModel
import com.valnevo.app.util.BigDecimalUtils
import com.v.base.VBActivity
import com.v.base.utils.SelectorFactory
import com.v.base.utils.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountBalanceActivity : VBActivity<ActivityAccountBalanceBinding, AccountBalanceViewModel>() {


    override fun initData() {
        EventBus.getDefault().register(this)
        // Animates the balance the view model already holds, so a value shows before fresh user
        // info arrives.
        mDataBinding.tvAccountBalance.showNumberWithAnimation(mViewModel.accountBalance, "%1$01.2f")

        mViewModel.userInfoSuccessEvent.observe(this, Observer {
            mDataBinding.tvAccountBalance.text = BigDecimalUtils.div(it.balance,"100",2)
            // Stores the formatted text, not the raw balance, so the next animation and the
            // AccountBalance extra for WithdrawActivity both use this string.
            mViewModel.accountBalance = mDataBinding.tvAccountBalance.text.toString().trim()
            mDataBinding.tvAccountBalance.showNumberWithAnimation(mViewModel.accountBalance, "%1$01.2f")
        })

        mDataBinding.rlAccountBalance.apply {
            setRelativeOval(mDataBinding.rlAccountBalance)
        }

        mDataBinding.rlBack.click {
            finish()
        }

        mDataBinding.tvFundDetails.click {
            startActivity(Intent(this, MyBillActivity::class.java).apply {
                putExtra("FoundDetail", 1)
            })
        }

        mDataBinding.rlRecharge.click {
            // With no card, the user goes to bind one. Pending only shows a toast, Active opens
            // recharge with the card model, Failed goes back to binding, and any other status does
            // nothing.
            if (mViewModel.accountBankModel == null){
                startActivity(Intent(this, BindBankCardActivity::class.java))
            } else {
                when (mViewModel.accountBankModel?.receiverStatus) {
                    "Pending" -> {
                        "请稍等，正在绑卡中".toast()
                    }
                    "Active" -> {
                        startActivity(Intent(this, BalanceRechargeActivity::class.java).apply {
                            putExtra("AccountBankModel", mViewModel.accountBankModel)
                        })
                    }
                    "Failed" -> {
                        startActivity(Intent(this, BindBankCardActivity::class.java))
                    }
                }
            }
        }

        mDataBinding.rlWithdraw.click {
            if (mViewModel.accountBankModel == null){
                startActivity(Intent(this, BindBankCardActivity::class.java))
            } else {
                when (mViewModel.accountBankModel?.receiverStatus) {
                    "Pending" -> {
                        "请稍等，正在绑卡中".toast()
                    }
                    "Active" -> {
                        startActivity(Intent(this, WithdrawActivity::class.java).apply {
                            putExtra("AccountBankModel", mViewModel.accountBankModel)
                            // Unlike recharge, withdraw also receives the balance string last
                            // stored in the view model.
                            putExtra("AccountBalance", mViewModel.accountBalance)
                        })
                    }
                    "Failed" -> {
                        startActivity(Intent(this, BindBankCardActivity::class.java))
                    }
                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Both requests run each time the screen comes to the front, not only once in initData.
        mViewModel.getAccount()
        mViewModel.userInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so EventBus keeps no reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEventModel) {
        event.code
    }

    /**
     * 设置椭圆
     * @param relativeLayout
     */
    private fun setRelativeOval(relativeLayout: RelativeLayout) {
        relativeLayout.background = SelectorFactory.newShapeSelector()
            .setShape(GradientDrawable.OVAL)
            .setDefaultBgColor(ContextCompat.getColor(this, R.color.white)) // normal 状态颜色
            .create()
    }

}

/**
 * Runs [action] on click, ignoring clicks that come within [debounceTime] ms of the last handled one.
 */
private inline fun View.click(debounceTime: Long = 500L, crossinline action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            // Example: a tap handled at 10000 ms is followed by one at 10300, which is dropped
            // since 300 < 500, and one at 10600, which runs.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                return
            }
            action(v)
            // The time is read after action returns, so the quiet window counts from when the work
            // ends, not from the tap.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
