/*
 * Shows a voucher package offer and lets the user buy it. initData puts the "id" extra into the
 * view model, requests the package rules, and binds the description and prices when
 * getRulesByIdEvent fires. A missing id or getRulesByIdEventError shows the end tip and closes the
 * screen. The buy button opens a confirmation dialog whose confirm button calls purchase, and
 * purchaseEvent then toasts its value and finishes.
 */
package com.valnevo.app.ui.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityVoucherPakageBinding
import com.valnevo.app.ui.vm.VoucherPackageViewModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.HandlerAction
import com.valnevo.app.util.TextStyleUtil
import com.v.base.VBActivity
import com.v.base.utils.toast
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString

class VoucherPackageActivity : VBActivity<ActivityVoucherPakageBinding, VoucherPackageViewModel>(), HandlerAction {


    /**
     * Ignores the requested colour and font flag and always passes white with isDarkFont false to
     * the base class.
     */
    override fun statusBarColor(color: String, isDarkFont: Boolean) {
        super.statusBarColor("#FFFFFF", false)
    }

    override fun initData() {
        mViewModel.id = intent.getStringExtra("id")
        // Without an id, no rules request is made and no observers are registered; the tip is
        // shown and the screen closes after its delay.
        if (mViewModel.id == null) {
            showTip()
            return
        }
        mViewModel.getRulesById()
        mViewModel.getRulesByIdEvent.observe(this) {
            try {
                mViewModel.run {
                    mDataBinding.tvDescription.text =
                        vbGetString(this@VoucherPackageActivity, R.string.package_description)
                            .format(it.giveNum, BigDecimalUtils.div("${it.couponAmount}", "100", 2), it.validityTime)

                    // Amounts arrive in hundredths and are divided by 100 to two decimals. The
                    // original price is the per-voucher amount times giveNum, so couponAmount 500
                    // and giveNum 3 give 5.00 and a struck-through 15.00. The current price comes
                    // from activitySubType, so 9900 gives 99.00.
                    val strBottomPriceCurrent =
                        BigDecimalUtils.div("${it.activitySubType}", "100", 2)
                    val strBottomPriceOriginal = BigDecimalUtils.mul(
                        BigDecimalUtils.div("${it.couponAmount}", "100", 2),
                        "${it.giveNum}",
                        2
                    )
                    // The same current price fills both the top and bottom labels, each with the
                    // same escaped prefix.
                    mDataBinding.tvPriceCurrent.text = "${"\u0E3F"}$strBottomPriceCurrent"
                    mDataBinding.tvBottomPriceCurrent.text = "${"\u0E3F"}$strBottomPriceCurrent"
                    with(TextStyleUtil) {
                        mDataBinding.tvPriceOriginal.setStrikeThrough(
                            "${"\u0E3F"}$strBottomPriceOriginal"
                        )
                        mDataBinding.tvBottomPriceOriginal.setStrikeThrough(
                            "${"\u0E3F"}$strBottomPriceOriginal",
                            vbGetColor(this@VoucherPackageActivity, R.color.color_666)
                        )
                    }
                }
            } catch (e: NumberFormatException) {
                // A NumberFormatException thrown while formatting is only printed, so any labels
                // not yet set keep their previous text.
                e.printStackTrace()
            }
        }
        mViewModel.purchaseEvent.observe(this) {
            it.toast()
            finish()
        }
        mViewModel.getRulesByIdEventError.observe(this) {
            showTip()
        }

        mDataBinding.rlBack.setOnClickListener(object : NoDoubleListener() {
            override fun onNoDoubleClick() {
                finish()
            }
        })

        mDataBinding.rlBuyNowQuick.setOnClickListener(object : NoDoubleListener() {
            override fun onNoDoubleClick() {
                showSureBuyDialog()
            }
        })


    }

    /**
     * Builds a centred dialog on the dialog_login_out layout and replaces its title and content
     * text. Cancel only dismisses; confirm dismisses first and then calls purchase, whose result
     * arrives through purchaseEvent.
     */
    fun showSureBuyDialog() {
        CustomDialog
            .build()
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(mContext, R.color.color_dialog_mask))
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_login_out) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.run {
                        findViewById<AppCompatTextView>(R.id.tv_title).text =
                            vbGetString(mContext, R.string.title)
                        findViewById<AppCompatTextView>(R.id.tv_content).text =
                            vbGetString(mContext, R.string.confirmed_to_purchase)

                        findViewById<View>(R.id.rl_cancel).setOnClickListener(object :
                            NoDoubleListener() {
                            override fun onNoDoubleClick() {
                                dialog?.dismiss()
                            }
                        })


                        findViewById<View>(R.id.rl_sure).setOnClickListener(object :
                            NoDoubleListener() {
                            override fun onNoDoubleClick() {
                                dialog?.dismiss()
                                mViewModel.purchase()
                            }
                        })
                    }
                }
            })
            .show()
    }

    /**
     * Toasts the end tip, then finishes after 800 ms using postDelayed from HandlerAction, so the
     * message stays visible before the screen closes.
     */
    private fun showTip() {
        vbGetString(this, R.string.voucher_end_tip).toast()
        postDelayed({
            finish()
        }, 800)
    }
}
