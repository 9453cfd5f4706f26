/*
 * Fills in the name, phone, tax ID and bank account of an AccountBankModel passed as the
 * "AccountBankModel" extra. It then requests the bank list through withdrawBank and shows the name
 * of the entry that matches the account's bank.
 */
package com.valnevo.app.ui.activity

import androidx.lifecycle.Observer
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityRealNameVerificationBinding
import com.valnevo.app.ui.model.AccountBankModel
import com.valnevo.app.ui.vm.RealNameVerificationViewModel
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "实名认证")
class RealNameVerificationActivity : VBActivity<ActivityRealNameVerificationBinding, RealNameVerificationViewModel>() {

    override fun initData() {
        setTitle(vbGetString(R.string.real_name_verification))

        if (intent.getSerializableExtra("AccountBankModel") != null) {
            mViewModel.accountBankModel = intent.getSerializableExtra("AccountBankModel") as AccountBankModel
        }
        val model = mViewModel.accountBankModel
        if (model != null) {
            // This screen requests the bank list only when an account is present.
            mViewModel.withdrawBank()

            mDataBinding.tvName.text = model.name
            mDataBinding.tvPhoneNumber.text = model.telNumber
            mDataBinding.tvTaxId.text = model.taxId
            mDataBinding.tvBankAccount.text = model.bankAccount
        }
        mViewModel.withdrawBankSuccessEvent.observe(this, Observer {
            val model = mViewModel.accountBankModel
            if (model == null) {
                return@Observer
            }
            // Items are matched by payWay against model.bank. With no match, the bank name keeps
            // its layout text; with several matches, the last one wins.
            for (item in it) {
                if (item.payWay == model.bank) {
                    mDataBinding.tvBankName.text = item.name
                }
            }
        })
    }
}
