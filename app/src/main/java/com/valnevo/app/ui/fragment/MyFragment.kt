/*
 * Drives the account page: balance, the real-name verification icon, the sign-in banner and rows
 * that open other screens. initData wires LiveData observers, click handlers and EventBus, then
 * fills the balance from regModel. loadData asks the view model for user info, bank account and
 * sign-in rule only when a user is logged in, and the results come back through those observers.
 * The accountBankModel and accountBalance values stored on the view model decide where the
 * withdraw and verification taps lead. A language dialog can restart MainActivity, and the
 * EventBus registration in initData is paired with the unregister in onDestroy.
 */
package com.valnevo.app.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.mivovik.assistant.ui.vm.MyViewModel
import com.mivovik.assistant.util.Persistence
import com.mivovik.assistant.util.UserManager
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.valnevo.app.BuildConfig
import com.valnevo.app.R
import com.valnevo.app.config.Config
import com.valnevo.app.config.EventBusCode
import com.valnevo.app.config.Version
import com.valnevo.app.databinding.FragmentMyBinding
import com.valnevo.app.ui.activity.AboutUsActivity
import com.valnevo.app.ui.activity.BalanceRechargeActivity
import com.valnevo.app.ui.activity.BindBankCardActivity
import com.valnevo.app.ui.activity.FeedbackActivity
import com.valnevo.app.ui.activity.LoginActivity
import com.valnevo.app.ui.activity.MainActivity
import com.valnevo.app.ui.activity.MallManageAddressActivity
import com.valnevo.app.ui.activity.MallShippedOrderActivity
import com.valnevo.app.ui.activity.MyBillActivity
import com.valnevo.app.ui.activity.MyCouponActivity
import com.valnevo.app.ui.activity.SettingActivity
import com.valnevo.app.ui.activity.ShareActivity
import com.valnevo.app.ui.activity.SignCouponActivity
import com.valnevo.app.ui.activity.WithdrawActivity
import com.valnevo.app.ui.model.MessageEventModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.DateFormatUtils
import com.valnevo.app.util.SolarEngineUtil
import com.valnevo.app.util.WindowUtils
import com.valnevo.app.util.safeNotificationManager
import com.valnevo.app.util.loadImageWithUrl
import com.v.base.LazyVBFragment
import com.v.base.utils.vbGetColor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Click listener that ignores clicks arriving within debounceTime of the last handled one
private inline fun View.setOnSingleClickListener(
    debounceTime: Long = 500L,
    crossinline action: (View) -> Unit
) {
    // An anonymous object gives each view its own lastClickTime, so debouncing one row never
    // blocks another.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            // elapsedRealtime is monotonic, so changing the wall clock cannot open or close the
            // window; the first click passes because lastClickTime starts at 0.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                return
            }
            action(v)
            // The time is taken after action returns, so the window counts from the end of the
            // handled click: if an action ends at 1010 ms, clicks before 1510 ms are dropped.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Works through mDataBinding, mViewModel and mContext supplied by the base fragment, with initData
 * and loadData as its two entry points.
 */
class MyFragment : LazyVBFragment<FragmentMyBinding, MyViewModel>() {

    override fun initData() {
        // Without registration onEventMainThread never receives events.
        EventBus.getDefault().register(this)

        // Observers tied to viewLifecycleOwner stop delivering once the view is destroyed.
        mViewModel.userInfoSuccessEvent.observe(viewLifecycleOwner) {
            // The formatted balance is kept on the view model so the withdraw path can hand the
            // same value to WithdrawActivity.
            mViewModel.accountBalance = BigDecimalUtils.div(it.balance, "100", 2)
            mDataBinding.tvBalanceValue.text = "฿${mViewModel.accountBalance}"
        }

        mViewModel.getSignInRuleSuccessEvent.observe(viewLifecycleOwner) { singRuleModel ->
            val now = System.currentTimeMillis()
            val end = DateFormatUtils.parseISOToMillis(singRuleModel.endTime)
            // An end time that parses to 0 or less counts as no end date, so only an empty photo
            // can hide the banner; for example, end 1000 and now 2000 hides it.
            if (singRuleModel.i18nPhoto2.isEmpty() || (end > 0L && now > end)) {
                mDataBinding.rlSign.visibility = View.GONE
            } else {
                mDataBinding.rlSign.visibility = View.VISIBLE
                // 加载签到图标
                loadImageWithUrl.requestUrlLoad(
                    mContext,
                    Config.COMPANY_URL + "app-file/file/" + singRuleModel.i18nPhoto2,
                    mDataBinding.ivSign
                )
            }
        }

        // Only true changes the icon; false leaves whatever icon is already shown.
        mViewModel.getAccountErrorEvent.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                mDataBinding.ivRealNameVerification.setImageResource(R.mipmap.icon_real_name_verification_gray)
            }
        }

        // The received model is not used here; toBindAndWithdrawAndRecharge reads
        // mViewModel.accountBankModel instead.
        mViewModel.getAccountSuccessEvent.observe(viewLifecycleOwner) { accountBankModel ->
            mDataBinding.ivRealNameVerification.setImageResource(R.mipmap.icon_real_name_verification)
        }

        // Version Vi hides shipped orders, address management and their separators, while Th hides
        // About Us and line5.
        mDataBinding.rlShippedOrder.visibility = if (Config.VERSION == Version.Vi) View.GONE else View.VISIBLE
        mDataBinding.line4.visibility = if (Config.VERSION == Version.Vi) View.GONE else View.VISIBLE
        mDataBinding.rlAddressManagement.visibility = if (Config.VERSION == Version.Vi) View.GONE else View.VISIBLE
        mDataBinding.line1.visibility = if (Config.VERSION == Version.Vi) View.GONE else View.VISIBLE
        mDataBinding.rlAboutUs.visibility = if (Config.VERSION == Version.Th) View.GONE else View.VISIBLE
        // The condition is written the other way round but gives the same result as the line
        // above: GONE only for Th.
        mDataBinding.line5.visibility = if (Config.VERSION != Version.Th) View.VISIBLE else View.GONE

        // 地址管理
        mDataBinding.rlAddressManagement.setOnSingleClickListener {
            val intent = Intent(mContext, MallManageAddressActivity::class.java)
            intent.putExtra("FromMy", true)
            mContext.startActivity(intent)
        }

        // 签到
        mDataBinding.rlSign.setOnSingleClickListener {
            val intent = Intent(mContext, SignCouponActivity::class.java)
            // Sends the rule stored on the view model, not the model received by the sign-in
            // observer.
            intent.putExtra("SignRuleModel", mViewModel.singRuleModel)
            mContext.startActivity(intent)
        }

        mDataBinding.rlShare.setOnSingleClickListener {
            val activity = requireActivity()
            val intent = Intent(activity, ShareActivity::class.java)
            intent.putExtra("TextType", 1)
            activity.startActivity(intent)
        }

        // 取款
        mDataBinding.rlWithdraw.setOnSingleClickListener {
            SolarEngineUtil.trackUserClickEvent("deposit_click", mapOf("title" to "点击提款"))
            // Code 3 opens withdraw when a bank account is known, otherwise the bind-card screen.
            toBindAndWithdrawAndRecharge(3)
        }

        // 充值
        mDataBinding.rlRecharge.setOnSingleClickListener {
            SolarEngineUtil.trackUserClickEvent("top_up_click", mapOf("title" to "点击充值"))
            val activity = requireActivity()
            activity.startActivity(Intent(activity, BalanceRechargeActivity::class.java))
        }

        // 已发货
        mDataBinding.rlShippedOrder.setOnSingleClickListener {
            // Uses the reified helper below, which starts from the fragment rather than from
            // mContext.
            startActivity<MallShippedOrderActivity>()
        }

        mDataBinding.ivRealNameVerification.setOnSingleClickListener {
            // Code 1 reopens the bind-card screen with the existing account, or opens it empty
            // when there is none.
            toBindAndWithdrawAndRecharge(1)
        }

        // 我的账单
        mDataBinding.rlMyBill.setOnSingleClickListener {
            startActivity<MyBillActivity>()
        }

        // 我的卷
        mDataBinding.rlMyCoupon.setOnSingleClickListener {
            startActivity<MyCouponActivity>()
        }

        // 关于我们
        mDataBinding.rlAboutUs.setOnSingleClickListener {
            startActivity<AboutUsActivity>()
        }

        // 语言切换
        mDataBinding.rlChangeLanguage.setOnSingleClickListener {
            showChineseEnglishThaiDialog()
        }

        // 问题反馈
        mDataBinding.rlFeedback.setOnSingleClickListener {
            startActivity<FeedbackActivity>()
        }

        // 设置
        mDataBinding.rlSetting.setOnSingleClickListener {
            // Without a logged-in user the settings row acts as logout and leads to the login
            // screen.
            if (UserManager.user != null) {
                startActivity<SettingActivity>()
            } else {
                logout()
            }
        }

        // This fills in balance and phone number from regModel when it is set. userInfo later
        // overwrites the balance.
        mViewModel.regModel?.let { regModel ->
            mViewModel.accountBalance = BigDecimalUtils.div(regModel.userInfoVo.balance, "100", 2)
            mDataBinding.tvBalanceValue.text = "฿${mViewModel.accountBalance}"
            mDataBinding.tvPhoneNumber.text = regModel.userInfoVo.phoneNumber
        }
    }

    // Starts the activity from this fragment's context, or an empty intent when detached
    private inline fun <reified T : Activity> startActivity() {
        // The local value shadows the fragment property so the null check and the Intent use the
        // same value.
        val context = context
        val intent = if (context != null) {
            Intent(context, T::class.java)
        } else {
            Intent()
        }
        startActivity(intent)
    }

    /**
     * Without an account every code goes to binding; with one, only codes 1 and 3 do anything and
     * any other code is ignored.
     */
    private fun toBindAndWithdrawAndRecharge(code: Int) {
        val activity = requireActivity()
        val accountBankModel = mViewModel.accountBankModel
        if (accountBankModel == null) {
            activity.startActivity(Intent(activity, BindBankCardActivity::class.java))
        } else {
            when (code) {
                1 -> {
                    val intent = Intent(activity, BindBankCardActivity::class.java)
                    intent.putExtra("AccountBankModel", accountBankModel)
                    activity.startActivity(intent)
                }
                3 -> {
                    val intent = Intent(activity, WithdrawActivity::class.java)
                    intent.putExtra("AccountBankModel", accountBankModel)
                    // accountBalance holds whatever userInfo or regModel last set, and it may
                    // still be unset if neither has arrived.
                    intent.putExtra("AccountBalance", mViewModel.accountBalance)
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * With no user nothing is fetched, so the balance keeps whatever regModel set in initData, if
     * anything.
     */
    override fun loadData() {
        if (UserManager.user != null) {
            mViewModel.userInfo()

            mViewModel.getAccount()

            mViewModel.getSignInRule()
        }
    }

    private fun showChineseEnglishThaiDialog() {
        // The dialog is bottom-aligned over a mask, and its rows are wired when the layout is
        // bound.
        CustomDialog.build()
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(mContext, R.color.color_dialog_mask))
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_chinese_english_thai) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.let {
                        val tvChinese = it.findViewById<AppCompatTextView>(R.id.tv_chinese)
                        val tvEnglish = it.findViewById<AppCompatTextView>(R.id.tv_english)
                        val tvThai = it.findViewById<AppCompatTextView>(R.id.tv_thai)
                        val tvVi = it.findViewById<AppCompatTextView>(R.id.tv_vi)

                        // ENVIRONMENT true hides both the Chinese and Vietnamese options; false
                        // shows both.
                        tvChinese.visibility = if (BuildConfig.ENVIRONMENT) View.GONE else View.VISIBLE
                        tvVi.visibility = if (!BuildConfig.ENVIRONMENT) View.VISIBLE else View.GONE
                        // The current app locale is compared by equality with each supported one,
                        // and the match turns red; if none matches, nothing is highlighted.
                        val locale = MultiLanguages.getAppLanguage(requireContext())
                        if (LocaleContract.getSimplifiedChineseLocale() == locale) {
                            tvChinese.setTextColor(vbGetColor(requireContext(), com.v.base.R.color.red))
                        } else if (LocaleContract.getEnglishLocale() == locale) {
                            tvEnglish.setTextColor(vbGetColor(requireContext(), com.v.base.R.color.red))
                        } else if (LocaleContract.getThailandLocale() == locale) {
                            tvThai.setTextColor(vbGetColor(requireContext(), com.v.base.R.color.red))
                        } else if (LocaleContract.getVietnameseLocale() == locale) {
                            tvVi.setTextColor(vbGetColor(requireContext(), com.v.base.R.color.red))
                        }

                        // Each click handler overwrites this captured flag with the return value
                        // of setAppLanguage before passing it on.
                        var restart = false

                        tvChinese.setOnSingleClickListener {
                            // The choice is saved to Persistence even when setAppLanguage reports
                            // no change, and the dialog closes before any restart.
                            restart = MultiLanguages.setAppLanguage(requireContext(), LocaleContract.getSimplifiedChineseLocale())
                            Persistence.saveLanguage("zh")
                            dialog?.dismiss()
                            startMianActivity(restart)
                        }

                        tvEnglish.setOnSingleClickListener {
                            restart = MultiLanguages.setAppLanguage(requireContext(), LocaleContract.getEnglishLocale())
                            Persistence.saveLanguage("en")
                            dialog?.dismiss()
                            startMianActivity(restart)
                        }

                        tvThai.setOnSingleClickListener {
                            restart = MultiLanguages.setAppLanguage(requireContext(), LocaleContract.getThailandLocale())
                            Persistence.saveLanguage("th")
                            dialog?.dismiss()
                            startMianActivity(restart)
                        }

                        tvVi.setOnSingleClickListener {
                            restart = MultiLanguages.setAppLanguage(requireContext(), LocaleContract.getVietnameseLocale())
                            Persistence.saveLanguage("vi")
                            dialog?.dismiss()
                            startMianActivity(restart)
                        }

                        it.findViewById<View>(R.id.tv_cancel)
                            .setOnSingleClickListener {
                                dialog?.dismiss()
                            }
                    }
                }
            }).show()
    }

    /**
     * False only closes the dialog; true relaunches MainActivity with a fade and finishes the
     * hosting activity so the new locale is used.
     */
    private fun startMianActivity(restart: Boolean) {
        if (restart) {
            startActivity(
                Intent(mContext, MainActivity::class.java),
                ActivityOptionsCompat.makeCustomAnimation(mContext, R.anim.activity_alpha_in, R.anim.activity_alpha_out)
                    .toBundle()
            )
            requireActivity().finish()
        }
    }

    /**
     * MAIN delivery keeps the view model call and the observer updates it triggers on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEventModel) {
        // Only CHILLPAY_OPERATE is handled; it refetches user info, which then updates the balance
        // through its observer.
        if (event.code == EventBusCode.CHILLPAY_OPERATE) {
            mViewModel.userInfo()
        }
    }

    /**
     * Unregistering here ends event delivery for this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Clears the user first, so the login screen starts from a logged-out state.
     */
    private fun logout() {
        UserManager.logout()
        // CLEAR_TASK with NEW_TASK drops the existing back stack, and login becomes the only task.
        startActivity(
            Intent(mContext, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK),
            ActivityOptionsCompat.makeCustomAnimation(
                mContext,
                R.anim.activity_alpha_in,
                R.anim.activity_alpha_out
            ).toBundle()
        )
        // Stops the WindowUtils service, finishes mContext as an activity, then cancels every
        // notification from this app.
        WindowUtils.stopService(mContext)
        mContext.finish()
        mContext.safeNotificationManager.cancelAll()
    }
}
