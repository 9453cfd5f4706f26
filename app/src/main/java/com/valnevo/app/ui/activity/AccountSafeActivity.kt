/*
 * Shows the account and security screen, where the only action is account deletion. Tapping the
 * delete row opens a centered confirmation dialog. Confirming dismisses it and calls
 * mViewModel.deleteUser. When deleteUserSuccessEvent fires, the screen opens LoginActivity,
 * finishes all activities, logs the user out, calls WindowUtils.stopService and clears all
 * notifications. Taps on the row and on the dialog buttons go through a debounced click extension
 * that ignores repeats within 500 ms.
 */
package com.valnevo.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.mivovik.assistant.util.UserManager
import com.blankj.utilcode.util.ActivityUtils
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.withArguments
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityAccountSafeBinding
import com.valnevo.app.ui.vm.AccountSafeViewModel
import com.valnevo.app.util.WindowUtils
import com.valnevo.app.util.safeNotificationManager
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.vbGetString
import androidx.appcompat.widget.AppCompatTextView

@PageTitle(pageTitle = "账号与安全")
class AccountSafeActivity : VBActivity<ActivityAccountSafeBinding, AccountSafeViewModel>() {


    override fun initData() {
        setTitle(vbGetString(R.string.account_and_security))
        // Everything below runs only after the view model reports a successful deletion, not when
        // the user confirms.
        mViewModel.deleteUserSuccessEvent.observe(this, Observer {
            val pairs = arrayOf<Pair<String, Any?>>()
            val intent = Intent(this, LoginActivity::class.java)
            if (pairs.isNotEmpty()) {
                intent.withArguments(*pairs)
            }
            if (this !is Activity) {
                intent.newTask()
            }
            startActivity(intent)
            ActivityUtils.finishAllActivities()
            UserManager.logout()
            WindowUtils.stopService(mContext)
            safeNotificationManager.cancelAll()//标记清除所有消息
        })
        mDataBinding.rlDeleteAccount.click {
            showAccountDeletionDialog()
        }
    }

    /**
     * 注销
     */
    private fun showAccountDeletionDialog() {
        CustomDialog.build()
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(mContext, R.color.color_dialog_mask))
            .setCustomView(object : OnBindView<CustomDialog?>(R.layout.dialog_login_out) {
                // When v is null, no text or buttons are bound, and the dialog shows the layout's
                // defaults.
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    if (v != null) {
                        v.findViewById<AppCompatTextView>(R.id.tv_title).text =
                            mContext.vbGetString(R.string.title)
                        v.findViewById<AppCompatTextView>(R.id.tv_content).text =
                            mContext.vbGetString(R.string.account_delete_tip)
                        // Cancel only closes the dialog, and nothing reaches the view model.
                        v.findViewById<View>(R.id.rl_cancel).click {
                            dialog?.dismiss()
                        }
                        v.findViewById<View>(R.id.rl_sure).click {
                            // The dialog closes before the request is sent, and the result arrives
                            // only through deleteUserSuccessEvent.
                            dialog?.dismiss()
                            mViewModel.deleteUser()
                        }
                    }
                }
            }).show()
    }


}

/**
 * Runs [action] on click, ignoring clicks that come within [debounceTime] ms of the last handled one.
 */
private inline fun View.click(debounceTime: Long = 500L, crossinline action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each view gets its own listener, so each view keeps its own lastClickTime. The first tap
        // passes once the device has been up longer than debounceTime.
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                return
            }
            action(v)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
