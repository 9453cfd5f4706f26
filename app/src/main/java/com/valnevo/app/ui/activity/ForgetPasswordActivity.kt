/*
 * Runs the forgot-password screen. Three text watchers copy the trimmed phone, code and password
 * into ForgetPasswordViewModel, then call setBtnEnable, which sets the confirm button's enabled
 * state and colour through setBg. The get-code button checks the phone and asks the view model to
 * send an SMS code. The confirm button checks all fields and submits the reset with an MD5-hashed
 * password. View model events do the rest: they start the code countdown, fill in a received code
 * and close the page after a successful reset.
 */
package com.valnevo.app.ui.activity

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.EncryptUtils
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityForgetPasswordBinding
import com.valnevo.app.ui.vm.ForgetPasswordViewModel
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.SelectorFactory
import com.v.base.utils.toast
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString
import java.util.Locale

@PageTitle(pageTitle = "忘记密码")
class ForgetPasswordActivity :
    VBActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel>() {

    override fun initData() {
        setTitle(vbGetString(R.string.forgot_password))
        mDataBinding.apply {
            // Starts disabled because all three fields begin empty. setBg only runs after the
            // first text change, so until then the background comes from the layout.
            rlSure.isEnabled = false
            tvAreaCode.text = mViewModel.phoneAreaCode()
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each watcher stores trimmed text, so whitespace-only input counts as empty
                    // in setBtnEnable and keeps the confirm button disabled.
                    mViewModel.password = s.toString().trim()
                    setBtnEnable()
                }

            })
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mViewModel.phone = s.toString().trim()
                    setBtnEnable()
                }

            })

            etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mViewModel.code = s.toString().trim()
                    setBtnEnable()
                }

            })
            tvGetCode.setOnClickListener(object : View.OnClickListener {
                // Each listener keeps its own timestamp, so the 500 ms guard only throttles
                // repeated taps on this one view. Example: a tap at 1000 ms is handled, one at
                // 1300 ms is ignored (300 < 500), and one at 1600 ms is handled again, because
                // ignored taps return before refreshing the timestamp.
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    // 防止重复点击
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                        return
                    }
                    val phone: String = etPhone.getText().toString().trim()
                    // An empty phone, or one the view model's pattern rejects, only shows a toast
                    // and sends nothing. The timestamp below is still updated, so a rejected tap
                    // also opens the 500 ms window.
                    if (phone.isEmpty()) {
                        this@ForgetPasswordActivity.vbGetString(R.string.please_enter_your_mobile_phone_number).toast()
                    } else if (!mViewModel.phonePattern().matcher(phone).matches()) {
                        this@ForgetPasswordActivity.vbGetString(R.string.the_mobile_phone_number_you_entered_is_incorrect).toast()
                    } else {
                        // 发送验证码的逻辑
                        mViewModel.genSmsCode(phone)
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            // This is the countdown length used when the SMS success observer calls
            // tvGetCode.start().
            tvGetCode.totalTime = 60
            ivShow.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    // 防止重复点击
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                        return
                    }
                    // When isShow is true, this branch unmasks the password, switches the icon to
                    // icon_show and clears the flag. The else branch reverses all three. Both
                    // branches move the cursor to the end, because swapping the transformation
                    // method resets the selection.
                    if (mViewModel.isShow) {
                        //显示密码
                        etPassword.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance()
                        )
                        ivShow.setImageResource(R.mipmap.icon_show)
                        mViewModel.isShow = false

                        //保持光标在最后
                        etPassword.setSelection(etPassword.getText().toString().length)
                    } else {
                        //隐藏密码
                        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
                        ivShow.setImageResource(R.mipmap.icon_hide)
                        mViewModel.isShow = true
                        //保持光标在最后
                        etPassword.setSelection(etPassword.getText().toString().length)
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            rlSure.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    // 防止重复点击
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                        return
                    }
                    // Unlike the watchers and the get-code check, these values are not trimmed, so
                    // the checks and the request use the raw field text.
                    val phone: String = etPhone.getText().toString()
                    val code: String = etCode.getText().toString()
                    val password: String = etPassword.getText().toString()
                    if (phone.length == 0) {
                        this@ForgetPasswordActivity.vbGetString(R.string.please_enter_your_mobile_phone_number).toast()

                    } else if (code.length == 0) {
                        this@ForgetPasswordActivity.vbGetString(R.string.please_enter_verification_code).toast()

                    } else if (password.length == 0) {
                        this@ForgetPasswordActivity.vbGetString(R.string.please_enter_your_password).toast()

                    } else if (!mViewModel.isValidInput(password)) {
                        this@ForgetPasswordActivity.vbGetString(R.string.please_enter_a_password_consisting_of_8_to_16_letters_and_numbers).toast()
                    } else {
                        // Only the MD5 digest of the password is sent, as hex text lowercased with
                        // Locale.ROOT so the result does not depend on the device locale. Phone
                        // and code go as typed.
                        mViewModel.resetPasswd(
                            phone,
                            EncryptUtils.encryptMD5ToString(password).lowercase(Locale.ROOT),
                            code
                        )
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }

        mViewModel.getSmsCodeSuccessEvent.observe(this, {
            mDataBinding.tvGetCode.start()
        })
        mViewModel.getCodeSuccessEvent.observe(this, {
            // Setting the text fires etCode's watcher, so mViewModel.code and the confirm button
            // update as if the user had typed the code. The selection call then moves the cursor
            // to the end.
            mDataBinding.etCode.setText(it)
            mDataBinding.etCode.setSelection(it.length)
        })

        mViewModel.resetPasswdSuccessEvent.observe(this, {
            // A false result is ignored here and the page stays open.
            if (it) {
                vbGetString(R.string.password_modified_successfully).toast()
                finish()
            }
        })

    }


    /**
     * Enables the confirm button only when phone, password and code in the view model are all
     * non-empty, and repaints it with bg_enable or green_2 to match.
     */
    private fun setBtnEnable() {
        if (mViewModel.phone.isEmpty() || mViewModel.password.isEmpty() || mViewModel.code.isEmpty()) {
            mDataBinding.rlSure.isEnabled = false
            setBg(mDataBinding.rlSure, R.color.bg_enable)

        } else {
            mDataBinding.rlSure.isEnabled = true
            setBg(mDataBinding.rlSure, R.color.green_2)
        }
    }


    /**
     * Builds a new selector on every call, with the dp_20 corner radius and the given colour
     * resource as its default background, and replaces whatever background the layout had before.
     */
    private fun setBg(relativeLayout: RelativeLayout, backColor: Int) {
        relativeLayout.background =
            SelectorFactory.newShapeSelector().setCornerRadius(resources.getDimensionPixelSize(com.v.base.R.dimen.dp_20))
                .setDefaultBgColor(vbGetColor(backColor)).create()
    }
}
