/*
 * Collects or shows the bank account used for real-name verification in one of two modes, chosen
 * by whether an AccountBankModel extra was passed: new entry with an editable form and a confirm
 * button, or an existing record shown locked with a status tip and an update button. The view
 * model's name, taxId, bank and bankAccount fields are the shared state: the extra, the text
 * watchers and the bank picker write them, and the button checks and submit maps read them. The
 * bank list comes from withdrawBank() and is used both to label the current bank and to fill the
 * bottom-sheet picker. A submit sends the four fields to addBindBankCard or upBindCard, and the
 * screen finishes when the matching success event carries true.
 */
package com.valnevo.app.ui.activity

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityBindBankCardBinding
import com.valnevo.app.ui.adapter.WithdrawAdapter
import com.valnevo.app.ui.model.AccountBankModel
import com.valnevo.app.ui.vm.BindBankCardViewModel
import com.valnevo.app.util.HandlerAction
import com.valnevo.app.util.ViewBackgroundUtil
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "实名认证")
class BindBankCardActivity : VBActivity<ActivityBindBankCardBinding, BindBankCardViewModel>(), HandlerAction {



    /**
     * Chooses the mode first, then registers observers and listeners. Because the setText calls
     * for an existing record run before the text watchers are attached, they trigger no button
     * check, so the update button's enabled state is not evaluated until the user edits a field.
     */
    override fun initData() {

        setTitle(vbGetString(this, R.string.real_name_verification))

        // When the extra is present it must be an AccountBankModel, otherwise the cast throws a
        // ClassCastException.
        if (intent.getSerializableExtra("AccountBankModel") != null) {
            mViewModel.mCurrentAccountBankModel =
                intent.getSerializableExtra("AccountBankModel") as AccountBankModel
        }

        // In the existing-record mode, isInput false sends every watcher event to setUnBtnEnable
        // instead of setBtnEnable, and the confirm button is hidden.
        if (mViewModel.mCurrentAccountBankModel != null) {
            mViewModel.isInput = false
            mDataBinding.rlSureBind.visibility = View.GONE

            mViewModel.mCurrentAccountBankModel?.also {

                mDataBinding.apply {
                    // Active shows the update button without a tip, Pending hides the button and
                    // shows a yellow pending tip, and Failed shows both with a red tip. Any other
                    // status leaves both views as the layout defines them.
                    when (it.receiverStatus) {
                        "Active" -> {
                            rlUnBind.visibility = View.VISIBLE
                            rlBankTip.visibility = View.GONE
                        }

                        "Pending" -> {
                            rlUnBind.visibility = View.GONE
                            rlBankTip.visibility = View.VISIBLE
                            tvBankTip.text = vbGetString(this@BindBankCardActivity, R.string.bank_pending_tip)
                            ivBank.setImageResource(R.mipmap.icon_pending)
                            tvBankTip.setTextColor(vbGetColor(this@BindBankCardActivity, R.color.yellow_600))
                        }

                        "Failed" -> {
                            rlUnBind.visibility = View.VISIBLE
                            rlBankTip.visibility = View.VISIBLE
                            tvBankTip.text = vbGetString(this@BindBankCardActivity, R.string.bank_failed_tip)
                            ivBank.setImageResource(R.mipmap.icon_failed)
                            tvBankTip.setTextColor(vbGetColor(this@BindBankCardActivity, R.color.red_3))
                        }
                    }
                }

                // The stored values are copied into the view model so the required-field checks
                // and the update request have data even if the user changes nothing.
                mViewModel.apply {
                    name = it.name
                    taxId = it.taxId
                    bank = it.bank
                    bankAccount = it.bankAccount
                }

                mDataBinding.apply {
                    etName.setText(it.name)
                    tvPhoneNumber.setText(it.telNumber)
                    etIdCard.setText(it.taxId)
                    etBankAccount.setText(it.bankAccount)
                    // All fields and the bank picker are locked and greyed out until the update
                    // button switches to edit mode.
                    etIdCard.isEnabled = false
                    etName.isEnabled = false
                    etBankAccount.isEnabled = false
                    rlSelectBankCard.isEnabled = false
                    etName.setTextColor(vbGetColor(this@BindBankCardActivity, R.color.color_999))
                    tvPhoneNumber.setTextColor(vbGetColor(this@BindBankCardActivity, R.color.color_999))
                    etIdCard.setTextColor(vbGetColor(this@BindBankCardActivity, R.color.color_999))
                    etBankAccount.setTextColor(vbGetColor(this@BindBankCardActivity, R.color.color_999))
                    tvBankName.setTextColor(vbGetColor(this@BindBankCardActivity, R.color.color_999))
                }
            }


        } else {
            // In new-entry mode every field and the picker are editable, and only the confirm
            // button is shown.
            mViewModel.isInput = true
            mDataBinding.rlBankTip.visibility = View.GONE
            mDataBinding.rlSureBind.visibility = View.VISIBLE
            mDataBinding.rlUnBind.visibility = View.GONE
            mDataBinding.etName.isEnabled = true
            mDataBinding.etIdCard.isEnabled = true
            mDataBinding.etBankAccount.isEnabled = true
            mDataBinding.rlSelectBankCard.isEnabled = true
        }

        // The bank list that this requests is handled by the withdrawBankSuccessEvent observer
        // registered below.
        mViewModel.withdrawBank()

        mDataBinding.tvPhoneNumber.hint =
            "${mViewModel.phoneAreaCode()}${mViewModel.regModel?.userInfoVo?.phoneNumber}"


        // For an existing record, the label shows the name of the entry whose payWay equals the
        // stored bank; the last match wins, and if none matches the label is left unchanged. In
        // new-entry mode the first entry is preselected and its payWay stored, so the bank part of
        // setBtnEnable can pass.
        mViewModel.withdrawBankSuccessEvent.observe(this) {
            if (mViewModel.mCurrentAccountBankModel != null) {

                mViewModel.mCurrentAccountBankModel?.also { result ->
                    for (info in it) {
                        if (info.payWay == result.bank) {
                            mDataBinding.tvBankName.text = info.name
                        }
                    }
                }

            } else {
                if (it.isNotEmpty()) {
                    mViewModel.bank = it[0].payWay
                    mDataBinding.tvBankName.text = it[0].name
                }

            }
        }


        // The confirm button starts disabled; only setBtnEnable enables it.
        mDataBinding.rlSureBind.isEnabled = false

        mDataBinding.etIdCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed before storing, so whitespace-only input counts as empty in
                // the button checks.
                mViewModel.taxId = s.toString().trim()
                if (mViewModel.isInput) {
                    setBtnEnable()
                } else {
                    setUnBtnEnable()
                }
            }
        })


        mDataBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Same pattern as the tax id watcher: store the trimmed text, then run the current
                // mode's button check.
                mViewModel.name = s.toString().trim()
                if (mViewModel.isInput) {
                    setBtnEnable()
                } else {
                    setUnBtnEnable()
                }
            }
        })


        mDataBinding.etBankAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing this field through setText("") in the unbind handler also runs this
                // watcher, which empties bankAccount and disables the update button.
                mViewModel.bankAccount = s.toString().trim()
                if (mViewModel.isInput) {
                    setBtnEnable()
                } else {
                    setUnBtnEnable()
                }
            }
        })

        mDataBinding.rlSelectBankCard.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                // A click within 500 ms of the last handled click is ignored; lastClickTime is
                // updated only after a click has been handled.
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return
                }
                // The picker opens only after the bank list has loaded and is non-empty; otherwise
                // the click does nothing.
                if (mViewModel.withdrawBankList != null && !mViewModel.withdrawBankList!!.isEmpty()) {
                    showSelectBankDialog()
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })


        mDataBinding.rlSureBind.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return
                }

                // The map keys are the field names passed to addBindBankCard; no checks are made
                // here beyond the button having been enabled.
                val paramsMap = mapOf(
                    "name" to mViewModel.name,
                    "taxId" to mViewModel.taxId,
                    "bank" to mViewModel.bank,
                    "bankAccount" to mViewModel.bankAccount
                )
                mViewModel.addBindBankCard(paramsMap)

                lastClickTime = SystemClock.elapsedRealtime()
            }
        })


        mDataBinding.rlUnBind.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return
                }


                // When isUnBind is true, the press switches to edit mode instead of submitting.
                // Example: the first press unlocks the fields and empties the account number,
                // which through the watcher disables the button until a new number is typed; the
                // next press, with isUnBind now false, sends upBindCard.
                if (mViewModel.isUnBind) {
                    ViewBackgroundUtil.setRoundBackground(
                        mContext, mDataBinding.rlUnBind, R.color.blue_600_50_alpha
                    )
                    mDataBinding.tvUnBind.text =
                        vbGetString(this@BindBankCardActivity, R.string.update_bank_card_information)
                    mViewModel.isUnBind = false

                    // etIdCard stays disabled, so the tax id sent in the update keeps its stored
                    // value.
                    mDataBinding.etBankAccount.isEnabled = true
                    mDataBinding.rlSelectBankCard.isEnabled = true
                    mDataBinding.etName.isEnabled = true
                    mDataBinding.etName.setTextColor(vbGetColor(this@BindBankCardActivity, R.color.color_333))
                    mDataBinding.etBankAccount.setText("")
                    mDataBinding.tvBankName.setTextColor(vbGetColor(this@BindBankCardActivity, R.color.color_333))
                    mDataBinding.etBankAccount.setTextColor(vbGetColor(this@BindBankCardActivity, R.color.color_333))

                } else {
                    val paramsMap = mapOf(
                        "name" to mViewModel.name,
                        "taxId" to mViewModel.taxId,
                        "bank" to mViewModel.bank,
                        "bankAccount" to mViewModel.bankAccount
                    )
                    mViewModel.upBindCard(paramsMap)
                }

                lastClickTime = SystemClock.elapsedRealtime()
            }
        })


        // Only a true value closes the screen; false keeps it open so the user can retry.
        mViewModel.addBindBankCardSuccessEvent.observe(this) {
            if (it) {
                finish()
            }
        }

        mViewModel.upBindCardSuccessEvent.observe(this) {
            if (it) {
                finish()
            }
        }


    }

    /**
     * The confirm button is enabled only when all four fields are non-empty. Example: name "A",
     * taxId "1", bank set and bankAccount "" gives a disabled button with the green50 background.
     */
    private fun setBtnEnable() {
        if (mViewModel.name.isEmpty() || mViewModel.bankAccount.isEmpty() || mViewModel.taxId.isEmpty() || mViewModel.bank.isEmpty()) {
            mDataBinding.rlSureBind.isEnabled = false
            ViewBackgroundUtil.setRoundBackground(
                mContext, mDataBinding.rlSureBind, R.color.green50
            )
        } else {
            mDataBinding.rlSureBind.isEnabled = true
            ViewBackgroundUtil.setRoundBackground(
                mContext, mDataBinding.rlSureBind, R.color.green_2
            )
        }

    }

    /**
     * Applies the same four-field rule as setBtnEnable to the update button, with blue
     * backgrounds.
     */
    private fun setUnBtnEnable() {
        if (mViewModel.name.isEmpty() || mViewModel.bankAccount.isEmpty() || mViewModel.taxId.isEmpty() || mViewModel.bank.isEmpty()) {
            mDataBinding.rlUnBind.isEnabled = false
            ViewBackgroundUtil.setRoundBackground(
                mContext, mDataBinding.rlUnBind, R.color.blue_600_50_alpha
            )
        } else {
            mDataBinding.rlUnBind.isEnabled = true
            ViewBackgroundUtil.setRoundBackground(
                mContext, mDataBinding.rlUnBind, R.color.blue_600
            )
        }
    }

    /**
     * Builds a bottom-aligned dialog listing withdrawBankList, with the current bank code passed
     * to the adapter through setCode. Choosing a bank does not run setBtnEnable or setUnBtnEnable,
     * so the button reflects the new bank at the next text edit.
     */
    fun showSelectBankDialog() {
        var dialog = CustomDialog.build().setAlign(CustomDialog.ALIGN.BOTTOM)
                .setMaskColor(vbGetColor(this, R.color.color_dialog_mask))
                .setCustomView(object : OnBindView<CustomDialog?>(R.layout.dialog_select_bank) {
                    override fun onBind(dialog: CustomDialog?, v: View?) {
                        if (v == null) {
                            return
                        }
                        val listView = v.findViewById<RecyclerView>(R.id.rv_select_bank);

                        var withdrawAdapter = WithdrawAdapter(this@BindBankCardActivity)
                        listView.layoutManager = LinearLayoutManager(this@BindBankCardActivity)
                        listView.adapter = withdrawAdapter
                        withdrawAdapter.setCode(mViewModel.bank)
                        withdrawAdapter.setList(mViewModel.withdrawBankList)
                        withdrawAdapter.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(
                                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
                            ) {
                                // This dialog is the onBind parameter, which shadows the outer
                                // variable, and the safe call skips dismiss when it is null.
                                dialog?.dismiss()
                                val data = withdrawAdapter.getItem(position)
                                // The chosen payWay becomes the bank value sent by the next
                                // submit, and the adapter's code is updated to match.
                                mViewModel.bank = data.payWay
                                withdrawAdapter.setCode(mViewModel.bank)
                                mDataBinding.tvBankName.text = data.name
                            }
                        });

                        // The close icon dismisses the dialog, using the same 500 ms click
                        // throttle as the screen's buttons.
                        val ivDelete = v.findViewById<View>(R.id.iv_delete)
                        ivDelete.setOnClickListener(object : View.OnClickListener {
                            private var lastClickTime = 0L
                            override fun onClick(v: View) {
                                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                                    return
                                }
                                dialog?.dismiss()
                                lastClickTime = SystemClock.elapsedRealtime()
                            }
                        })
                    }
                });
        dialog.show();

    }
}
