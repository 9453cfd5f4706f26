/*
 * Runs the phone registration screen. Three text watchers copy the trimmed phone, password and
 * code into RegViewModel and recompute whether the register button is enabled. Click handlers
 * request an SMS code, toggle password visibility and submit the registration. On submit, the
 * fields are validated in a fixed order, the password is MD5-hashed and register is called.
 * LiveData events from the view model then start tvGetCode, fill in the code, set the app key and
 * move to MainActivity on success. Each click handler keeps its own lastClickTime to drop repeated
 * taps.
 */
package com.valnevo.app.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.RelativeLayout
import com.mivovik.assistant.util.Persistence
import com.mivovik.assistant.util.UserManager
import com.blankj.utilcode.util.EncryptUtils
import com.valnevo.app.R
import com.valnevo.app.config.Config
import com.valnevo.app.databinding.ActivityRegBinding
import com.valnevo.app.util.SolarEngineUtil
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.extension.appendClickSpan
import com.v.base.extension.appendColorSpan
import com.v.base.utils.SelectorFactory
import com.v.base.utils.toast
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString
import com.mivovik.assistant.ui.vm.RegViewModel
import java.util.regex.Pattern

@PageTitle(pageTitle = "注册")
class RegActivity : VBActivity<ActivityRegBinding, RegViewModel>() {

    override fun initData() {
        setTitle(vbGetString(R.string.register))
        // The channel binding result becomes the global Config.APP_Key. SolarEngineUtil is
        // pre-initialized on every such event, but fully initialized only when the first-policy
        // flag stored in Persistence is true.
        mViewModel.getChannelBindByInvSuccessEvent.observe(this) {
            Config.APP_Key = it
            SolarEngineUtil.preInit(mContext)
            if (Persistence.getFirstPolicy()) {
                SolarEngineUtil.initialize(mContext)
            }
        }
        mDataBinding.apply {
            // The button starts disabled until setBtnEnable sees a non-empty phone, password and
            // code. Its background is left as laid out until setBg first runs.
            rlReg.isEnabled = false
            tvAreaCode.text = mViewModel.phoneAreaCode()
            tvPrivacy.text = vbGetString(R.string.i_have_read_and_agreed)
            // Builds the agreement sentence from two clickable spans around a coloured separator.
            // Both spans open UserAgreementAndPolicyActivity and differ only in the Mode extra: 1
            // for the service agreement, 2 for the privacy policy.
            tvPrivacy.appendClickSpan(
                vbGetString(R.string.user_service_agreement), vbGetColor(R.color.green_2), true
            ) {
                startActivity(Intent(this@RegActivity, UserAgreementAndPolicyActivity::class.java).apply {
                    putExtra("Mode", 1)
                })
            }.appendColorSpan(vbGetString(R.string.and), vbGetColor(R.color.color_666)).appendClickSpan(
                vbGetString(R.string.privacy_policy), vbGetColor(R.color.green_2), true
            ) {
                startActivity(Intent(this@RegActivity, UserAgreementAndPolicyActivity::class.java).apply {
                    putExtra("Mode", 2)
                })
            }
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Trimmed text is stored, so a password made only of spaces counts as empty and
                // keeps the button disabled.
                override fun afterTextChanged(s: Editable?) {
                    mViewModel.password = s.toString().trim()
                    setBtnEnable()
                }
            })
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                // Besides updating the button state, the phone watcher recolours tvGetCode,
                // because its colour depends only on the phone.
                override fun afterTextChanged(s: Editable?) {
                    mViewModel.phone = s.toString().trim()
                    setBtnEnable()
                    setCodeColor()
                }
            })
            etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mViewModel.code = s.toString().trim()
                    setBtnEnable()
                }
            })
            // Restores the agreement checkbox from Persistence and writes every change back, so
            // the choice survives leaving the screen.
            checkbox.setChecked(Persistence.getUserPolicy(), false)
            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                checkbox.isChecked = isChecked
                Persistence.saveUserPolicy(isChecked)
            }
            tvGetCode.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    // ignore clicks within 500 ms of the previous one
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                        return
                    }
                    val phone = etPhone.text.toString().trim()
                    when {
                        phone.isEmpty() -> {
                            toast(vbGetString(R.string.please_enter_your_mobile_phone_number))
                        }

                        // The phone must match the view model's pattern before genSmsCode runs.
                        // Its success event starts tvGetCode through the observer further down.
                        !mViewModel.phonePattern().matcher(phone).matches() -> {
                            toast(vbGetString(R.string.the_mobile_phone_number_you_entered_is_incorrect))
                        }

                        else -> mViewModel.genSmsCode(phone)
                    }
                    // The timestamp is taken after handling, including after a toast for bad
                    // input, so any tap within 500 ms of a handled tap is dropped. An ignored tap
                    // returns early and does not move the window.
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            ivShow.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    // ignore clicks within 500 ms of the previous one
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                        return
                    }
                    // A true isShow means the field is masked, so this branch switches to
                    // HideReturnsTransformationMethod to reveal the text. Both branches put the
                    // cursor after the last character once the method is swapped.
                    if (mViewModel.isShow) {
                        etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        ivShow.setImageResource(R.mipmap.icon_show)
                        mViewModel.isShow = false
                        etPassword.setSelection(etPassword.getText().toString().length)
                    } else {
                        etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                        ivShow.setImageResource(R.mipmap.icon_hide)
                        mViewModel.isShow = true
                        etPassword.setSelection(etPassword.getText().toString().length)
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            // totalTime is set before any start() call, which happens only in the SMS and code
            // success observers below.
            tvGetCode.totalTime = 60
            rlReg.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    // ignore clicks within 500 ms of the previous one
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                        return
                    }
                    // These read the raw field text, not the trimmed view-model copies that drive
                    // the button state.
                    val phone = etPhone.text.toString()
                    val code = etCode.text.toString()
                    val password = etPassword.text.toString()
                    val inviters = etInviters.text.toString()
                    // A missing app key fires the channel binding request on every submit attempt,
                    // whether or not the validation below passes.
                    if (Config.APP_Key.isEmpty()) {
                        mViewModel.getChannelBindByInv()
                    }
                    when {
                        // Checks run top to bottom and only the first failure is toasted. For
                        // example, a filled phone with an empty code and an empty password shows
                        // only the verification-code message.
                        phone.isEmpty() -> toast(vbGetString(R.string.please_enter_your_mobile_phone_number))
                        code.isEmpty() -> toast(vbGetString(R.string.please_enter_verification_code))
                        password.isEmpty() -> toast(vbGetString(R.string.please_enter_your_password))
                        // The length and character rule for passwords lives in the view model's
                        // isValidPassword.
                        !mViewModel.isValidPassword(password) -> toast(vbGetString(R.string.please_enter_a_password_consisting_of_8_to_16_letters_and_numbers))
                        !checkbox.isChecked -> toast(vbGetString(R.string.please_read_and_agree_to_the_following_agreement))
                        // The invite code is checked last. An empty one passes here, so the
                        // fallback literal below is sent without going through this check.
                        !isValidInviteCode(inviters) -> toast(vbGetString(R.string.the_invitation_code_does_not_meet_the_requirements))
                        // An empty invite code sends the channel's code.
                        else -> mViewModel.register(
                            phone, code, EncryptUtils.encryptMD5ToString(password).lowercase()
                            , inviters.ifEmpty { "C0064" }
                        )
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
        // SMS success only starts tvGetCode and leaves the code field for the user to fill.
        mViewModel.getSmsCodeSuccessEvent.observe(this) { mDataBinding.tvGetCode.start() }
        // This event also delivers the code itself. setText fires etCode's watcher, so
        // mViewModel.code and the button state update as if the user had typed it.
        mViewModel.getCodeSuccessEvent.observe(this) {
            mDataBinding.tvGetCode.start()
            mDataBinding.etCode.setText(it)
            mDataBinding.etCode.setSelection(it.length)
        }
        // The block handed to setLoginActions does not run here. When SolarEngineUtil runs it, it
        // tracks the registration and calls solarEngine(), whose result reaches the observer
        // below. The screen itself toasts, opens MainActivity and finishes.
        mViewModel.registerSuccessEvent.observe(this) {
            SolarEngineUtil.setLoginActions {
                SolarEngineUtil.trackAppRegister("Android", "success")
                mViewModel.solarEngine()
            }
            toast(vbGetString(R.string.registration_successful))
            startActivity(Intent(this@RegActivity, MainActivity::class.java))
            finish()
        }
        // Logs in through SolarEngineUtil only for a true result and only when UserManager.user is
        // set, passing the user info id as text.
        mViewModel.solarEngineSuccessEvent.observe(this) {
            if (it) {
                UserManager.user?.let { model -> SolarEngineUtil.login(model.userInfoVo.id.toString()) }
            }
        }
    }

    /**
     * Stops tvGetCode, which the success observers may have started, when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.tvGetCode.stop()
    }

    /**
     * Only the colour changes: grey for an empty trimmed phone, green otherwise. The click handler
     * still runs and reports an empty phone itself.
     */
    private fun setCodeColor() {
        if (mViewModel.phone.isEmpty()) {
            mDataBinding.tvGetCode.setTextColor(vbGetColor(R.color.color_999))
        } else mDataBinding.tvGetCode.setTextColor(vbGetColor(R.color.green_2))
    }

    /**
     * Enabling needs a non-empty phone, password and code. The checkbox and invite code are not
     * considered here; they are checked only on submit.
     */
    private fun setBtnEnable() {
        if (mViewModel.phone.isEmpty() || mViewModel.password.isEmpty() || mViewModel.code.isEmpty()) {
            //btn不可
            mDataBinding.rlReg.isEnabled = false
            setBg(mDataBinding.rlReg, R.color.bg_enable)
        } else {
            //btn可点击
            mDataBinding.rlReg.isEnabled = true
            setBg(mDataBinding.rlReg, R.color.green_2)
        }
    }

    /**
     * A new rounded drawable with a 20 dp corner radius is built on every call, with the colour
     * resource resolved through vbGetColor.
     */
    private fun setBg(relativeLayout: RelativeLayout, backColor: Int) {
        relativeLayout.setBackground(
            SelectorFactory.newShapeSelector()
                .setCornerRadius(resources.getDimensionPixelSize(com.v.base.R.dimen.dp_20))
                .setDefaultBgColor(vbGetColor(backColor)).create()
        )
    }

    /**
     * Accepts two uppercase letters followed by six digits, as in AB123456, or C followed by
     * exactly four digits, since both channel branches add up to four. So C0064 and C1234 pass,
     * while C064 and ab123456 fail.
     */
    private fun isValidInviteCode(inviteCode: String): Boolean { // 空邀请码通过
        if (inviteCode.isEmpty()) {
            return true
        }

        val inviteCodePattern = Pattern.compile("^[A-Z]{2}[0-9]{6}$")
        val channelCodePattern = Pattern.compile("^C(0[0-9][0-9]{2}|[1-9][0-9]{3})$")

        return inviteCodePattern.matcher(inviteCode)
            .matches() || channelCodePattern.matcher(inviteCode)
            .matches()
    }
}
