/*
 * Runs the login screen: it reads a phone number and password, turns the login button on only when
 * both are non-empty, requires the agreement checkbox, then passes the phone and the lowercased
 * MD5 of the password to LoginViewModel.login. LiveData events from the view model drive what
 * happens next: a login success starts SolarEngine login tracking and opens MainActivity, and a
 * channel-bind result stores Config.APP_Key and sets up SolarEngine. The first launch shows a
 * privacy dialog that cannot be dismissed; the user must agree, which saves the policy flags, or
 * the process exits. A language dialog changes the app locale, saves a language code in
 * Persistence and restarts this activity.
 */
package com.valnevo.app.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat

import com.mivovik.assistant.ui.vm.LoginViewModel
import com.mivovik.assistant.util.Persistence
import com.mivovik.assistant.util.UserManager
import com.blankj.utilcode.util.EncryptUtils
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.valnevo.app.BuildConfig
import com.valnevo.app.R
import com.valnevo.app.config.Config
import com.valnevo.app.databinding.ActivityLoginBinding
import com.valnevo.app.util.SolarEngineUtil
import com.valnevo.app.util.TextSizeUtils
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.extension.appendClickSpan
import com.v.base.extension.appendColorSpan
import com.v.base.extension.click
import com.v.base.utils.SelectorFactory
import com.v.base.utils.toast
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString

/**
 * Login screen bound to ActivityLoginBinding, with LoginViewModel holding the typed phone, the
 * password and the show-password state.
 */
@PageTitle(pageTitle = "登录")
class LoginActivity : VBActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * Steps run in order: privacy dialog check, channel key request, view setup, then the three
     * LiveData observers.
     */
    override fun initData() {
        setTitle(vbGetString(R.string.login))
        setLeftTitle("", true) {}
        // The first-policy flag is only saved by the dialog's agree button, so the dialog keeps
        // showing on each launch until the user agrees.
        if (!Persistence.getFirstPolicy()){
            showPrivacyPolicy()
        }
        // The key arrives through getChannelBindByInvSuccessEvent, whose observer below stores it
        // in Config.APP_Key.
        if (Config.APP_Key.isEmpty()){
            mViewModel.getChannelBindByInv()
        }
        mDataBinding.run {
            // Stays disabled until setBtnEnable sees a non-empty phone and password.
            rlLogin.isEnabled = false
            tvAreaCode.text = mViewModel.phoneAreaCode()
            etPhone.text.clear()
            etPassword.text.clear()
            // The text watchers are added further down, so this setText does not reach
            // mViewModel.phone; the next line copies the saved phone by hand.
            etPhone.setText(Persistence.phone)
            mViewModel.phone = Persistence.phone
            tvPrivacy.text = vbGetString(R.string.i_have_read_and_agreed)
            // Builds the consent line as plain text plus two clickable spans; the agreement span
            // opens UserAgreementAndPolicyActivity with Mode 1 and the policy span with Mode 2.
            tvPrivacy
                .appendClickSpan(
                    vbGetString(R.string.user_service_agreement),
                    vbGetColor(R.color.green_2),
                    true
                ) {
                    val intent = Intent(this@LoginActivity, UserAgreementAndPolicyActivity::class.java)
                    intent.putExtra("Mode", 1)
                    startActivity(intent)
                }
                .appendColorSpan(
                    vbGetString(R.string.and),
                    vbGetColor(R.color.color_666)
                )
                .appendClickSpan(
                    vbGetString(R.string.privacy_policy),
                    vbGetColor(R.color.green_2),
                    true
                ) {
                    val intent = Intent(this@LoginActivity, UserAgreementAndPolicyActivity::class.java)
                    intent.putExtra("Mode", 2)
                    startActivity(intent)
                }

            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                // Stores the trimmed text, so a password of only spaces, e.g. "   " trimmed to "",
                // keeps the button disabled.
                override fun afterTextChanged(editable: Editable?) {
                    mViewModel.password = editable.toString().trim()
                    setBtnEnable()
                }
            })
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Same trimming as the password, so a phone of only spaces also leaves the
                    // button disabled.
                    mViewModel.phone = editable.toString().trim()
                    setBtnEnable()
                }
            })

            // Restores the saved agreement choice so the box matches what the user last picked.
            checkbox.setChecked(Persistence.getUserPolicy(), false)
            // Each toggle is written straight to Persistence, so the choice carries over to the
            // next launch.
            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                checkbox.setChecked(isChecked)
                Persistence.saveUserPolicy(isChecked)
            }
            tvForgetPassword.setOnClickListener {
                val intent= Intent(this@LoginActivity,ForgetPasswordActivity::class.java)
                startActivity(intent)
            }
            tvToHome.click {
                val intent= Intent(this@LoginActivity,MainActivity::class.java)
                startActivity(intent)
            }
            ivLanguage.click {
                showChineseEnglishThaiDialog()
            }
            tvToReg.click {
                val intent=Intent(this@LoginActivity,RegActivity::class.java)
                startActivity(intent)
            }
            // isShow true means the password is hidden: a tap then shows plain text, switches the
            // icon and sets isShow false; the next tap reverses this. Moving the selection keeps
            // the cursor at the end after the transformation changes.
            ivShow.click {
                if (mViewModel.isShow){
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    ivShow.setImageResource(R.mipmap.icon_show)
                    mViewModel.isShow=false
                    etPassword.setSelection(etPassword.text.toString().length)
                }else{
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    ivShow.setImageResource(R.mipmap.icon_hide)
                    mViewModel.isShow=true
                    etPassword.setSelection(etPassword.text.toString().length)
                }
            }
            // Reads the raw field text, not the trimmed view model values, and checks in order:
            // phone empty, password empty, checkbox unchecked; the first failure shows a toast and
            // stops.
            rlLogin.click {
                val phone = etPhone.text.toString()
                val pwd = etPassword.text.toString()
                // Asks again for the channel key if the earlier request has not filled it yet.
                if (Config.APP_Key.isEmpty()){
                    mViewModel.getChannelBindByInv()
                }
                if (phone.isEmpty()) {
                    vbGetString(R.string.please_enter_your_mobile_phone_number).toast()
                    return@click
                } else {
                    mViewModel.phonePattern().matcher(phone)
                    if (pwd.isEmpty()) {
                        vbGetString(R.string.please_enter_your_password).toast()
                        return@click
                    }
                }
                if(!checkbox.isChecked){
                    vbGetString(R.string.please_read_and_agree_to_the_following_agreement).toast()
                    return@click
                }

                // Only the hex MD5 digest, forced to lowercase, is sent, so the plain password
                // never reaches the view model.
                val password = EncryptUtils.encryptMD5ToString(pwd).lowercase()
                mViewModel.login(phone, password)

            }

        }

        // Queues the SolarEngine login tracking through setLoginActions, then opens MainActivity
        // and finishes this screen, so Back does not return to login.
        mViewModel.logSuccessEvent.observe(this){
            SolarEngineUtil.setLoginActions ({

                SolarEngineUtil.trackAppLogin("Android", "success")
                mViewModel.solarEngine()}
            )
            val intent=Intent(this,MainActivity::class.java)
            startActivity(intent)
            finish()
        }
        // Only a true result with a logged-in user leads to SolarEngineUtil.login, keyed by the
        // user's id as a string.
        mViewModel.solarEngineSuccessEvent.observe(this){
            if (it){
                val user = UserManager.user
                if (user != null) {
                    SolarEngineUtil.login(user.userInfoVo.id.toString())
                }
            }
        }
        // Stores the key, then runs preInit. initialize only runs here if the privacy policy was
        // already accepted; otherwise the dialog's agree button runs it.
        mViewModel.getChannelBindByInvSuccessEvent.observe(this){
            Config.APP_Key=it
            SolarEngineUtil.preInit(mContext)
            if (Persistence.getFirstPolicy())SolarEngineUtil.initialize(mContext)
        }
    }

    /**
     * Bottom-aligned language picker. When BuildConfig.ENVIRONMENT is true, the Chinese and
     * Vietnamese options are hidden, leaving English and Thai.
     */
    fun showChineseEnglishThaiDialog() {
        CustomDialog.build()
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(mContext, R.color.color_dialog_mask))
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_chinese_english_thai) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.run {
                        val tvChinese = findViewById<AppCompatTextView>(R.id.tv_chinese)
                        val tvEnglish = findViewById<AppCompatTextView>(R.id.tv_english)
                        val tvThai = findViewById<AppCompatTextView>(R.id.tv_thai)
                        val tvVi = findViewById<AppCompatTextView>(R.id.tv_vi)
                        tvChinese.setVisibility(if (BuildConfig.ENVIRONMENT) View.GONE else View.VISIBLE)
                        tvVi.setVisibility(if (BuildConfig.ENVIRONMENT) View.GONE else View.VISIBLE)
                        // Colors the option that matches the current app locale red; if none of
                        // the four locales match, no option is highlighted.
                        val currentLocale = MultiLanguages.getAppLanguage(mContext)
                        if (LocaleContract.getSimplifiedChineseLocale() == currentLocale) {
                            tvChinese.setTextColor(vbGetColor(com.v.base.R.color.red))
                        } else if (LocaleContract.getEnglishLocale() == currentLocale) {
                            tvEnglish.setTextColor(vbGetColor(com.v.base.R.color.red))
                        } else if (LocaleContract.getThailandLocale() == currentLocale) {
                            tvThai.setTextColor(vbGetColor(com.v.base.R.color.red))
                        } else if (LocaleContract.getVietnameseLocale() == currentLocale) {
                            tvVi.setTextColor(vbGetColor(com.v.base.R.color.red))
                        }
                        // Each option follows the same steps: set the locale, save its short code,
                        // close the dialog, then restart only if setAppLanguage returned true.
                        tvChinese.click {
                            var restart =
                                MultiLanguages.setAppLanguage(
                                    mContext,
                                    LocaleContract.getSimplifiedChineseLocale()
                                )
                            Persistence.saveLanguage("zh")
                            dialog?.dismiss()
                        restartLoginActivity(restart)
                        }
                        tvEnglish.click {
                            var restart =
                                MultiLanguages.setAppLanguage(
                                    mContext,
                                    LocaleContract.getEnglishLocale()
                                )
                            Persistence.saveLanguage("en")
                            dialog?.dismiss()
                            restartLoginActivity(restart)

                        }
                        tvThai.click {
                            var restart =
                                MultiLanguages.setAppLanguage(
                                    mContext,
                                    LocaleContract.getThailandLocale()
                                )
                            Persistence.saveLanguage("th")
                            dialog?.dismiss()
                            restartLoginActivity(restart)
                        }
                        tvVi.click {
                            var restart =
                                MultiLanguages.setAppLanguage(
                                    mContext,
                                    LocaleContract.getVietnameseLocale()
                                )
                            Persistence.saveLanguage("vi")
                            dialog?.dismiss()
                            restartLoginActivity(restart)

                        }
                        findViewById<View>(R.id.tv_cancel).click {
                            dialog?.dismiss()
                        }

                    }
                }
            })
            .show()
    }
    /**
     * Relaunches this activity with fade animations and finishes the current one, so the new
     * locale's strings load. Nothing happens when restart is false.
     */
    fun restartLoginActivity(restart: Boolean){
        if (restart) {
            startActivity(Intent(this@LoginActivity, LoginActivity::class.java), ActivityOptionsCompat
                .makeCustomAnimation(this@LoginActivity, R.anim.activity_alpha_in, R.anim.activity_alpha_out)
                .toBundle())
            finish()
        }
    }

    /**
     * Enables the login button only when both view model fields are non-empty, e.g. phone "138"
     * with password "" leaves it disabled with the bg_enable color, and it is recolored green_2
     * once both have text.
     */
    private fun setBtnEnable() {
        if (mViewModel.phone.length == 0 || mViewModel.password.length == 0) {
            mDataBinding.rlLogin.isEnabled = false
            setBg(mDataBinding.rlLogin, R.color.bg_enable)
        } else {
            mDataBinding.rlLogin.isEnabled = true
            setBg(mDataBinding.rlLogin, R.color.green_2)
        }
    }

    /**
     * Builds a new rounded (dp_20) single-color background on each call instead of changing the
     * existing drawable.
     */
    private fun setBg(relativeLayout: RelativeLayout, backColor: Int) {
        relativeLayout.background =
            SelectorFactory.newShapeSelector()
                .setCornerRadius(resources.getDimensionPixelSize(com.v.base.R.dimen.dp_20))
                .setDefaultBgColor(vbGetColor(backColor))
                .create()
    }

    /**
     * Centered dialog with setCancelable(false), so the user must press agree or disagree to close
     * it.
     */
    private fun showPrivacyPolicy(){
        CustomDialog.build()
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setCancelable(false)
            .setMaskColor(ContextCompat.getColor(mContext, R.color.color_dialog_mask))
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.layout_privacy_policy) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.run {

                        val tvContent= findViewById<AppCompatTextView>(R.id.tv_content)
                        val tvContent2= findViewById<AppCompatTextView>(R.id.tv_content_2)
                        // Chinese keeps both texts at sp_12; every other language shrinks the
                        // second text to sp_10.
                        if (Persistence.getLanguage() =="zh"){
                            TextSizeUtils.setTextSizePx(tvContent, com.v.base.R.dimen.sp_12)
                            TextSizeUtils.setTextSizePx(tvContent2, com.v.base.R.dimen.sp_12)
                        }else{
                            TextSizeUtils.setTextSizePx(tvContent, com.v.base.R.dimen.sp_12)
                            TextSizeUtils.setTextSizePx(tvContent2, com.v.base.R.dimen.sp_10)
                        }

                        // Joins tip 1, the clickable agreement link (Mode 1), "and", the clickable
                        // policy link (Mode 2), and tip 2 into one text.
                        tvContent.text = vbGetString(R.string.privacy_policy_tip_1)
                        tvContent
                            .appendClickSpan(
                                vbGetString(R.string.user_service_agreement),
                                vbGetColor(R.color.green_2),
                                true
                            ) {
                                val intent = Intent(this@LoginActivity, UserAgreementAndPolicyActivity::class.java)
                                intent.putExtra("Mode", 1)
                                startActivity(intent)
                            }
                            .appendColorSpan(
                                vbGetString(R.string.and),
                                vbGetColor(R.color.color_666)
                            )
                            .appendClickSpan(
                                vbGetString(R.string.privacy_policy),
                                vbGetColor(R.color.green_2),
                                true
                            ) {
                                val intent = Intent(this@LoginActivity, UserAgreementAndPolicyActivity::class.java)
                                intent.putExtra("Mode", 2)
                                startActivity(intent)
                            }.append(vbGetString(R.string.privacy_policy_tip_2))
                        tvContent2.setText(vbGetString(R.string.privacy_policy_tip_3))

                        // Agreeing saves both the first-policy and user-policy flags, syncs the
                        // login checkbox with the saved value and starts SolarEngine.
                        findViewById<View>(R.id.rl_agree).click {
                            dialog?.dismiss()
                            Persistence.saveFirstPolicy(true)
                            Persistence.saveUserPolicy(true)
                            mDataBinding.checkbox.setChecked(Persistence.getUserPolicy(), false)
                            SolarEngineUtil.initialize(this@LoginActivity)
                        }

                        // Disagreeing closes every activity in the task and then ends the process
                        // with System.exit(0).
                        findViewById<View>(R.id.rl_disagree).click {
                            dialog?.dismiss()
                            finishAffinity()
                            System.exit(0)
                        }
                    }

                }
            }).show()
    }

}
