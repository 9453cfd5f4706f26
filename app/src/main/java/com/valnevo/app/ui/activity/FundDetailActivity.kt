/*
 * Shows the details of one fund record. The FundRecordsModel passed in the intent is stored on
 * FundRecordsViewModel and fundDetails() is requested. The observer then fills the order number,
 * type, balance, time and amount views from the result.
 */
package com.valnevo.app.ui.activity

import com.mivovik.assistant.util.Persistence
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityFundDetailBinding
import com.valnevo.app.ui.model.FundRecordsModel
import com.valnevo.app.ui.vm.FundRecordsViewModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.DateFormatUtils
import com.valnevo.app.util.TextSizeUtils
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "资金明细")
class FundDetailActivity : VBActivity<ActivityFundDetailBinding, FundRecordsViewModel>() {
    override fun initData() {
        setTitle(vbGetString(R.string.fund_details))
        // The as cast throws if the extra is missing or of another type, so callers must put a
        // FundRecordsModel under this exact key.
        mViewModel.fundRecordsModel =
            intent.getSerializableExtra("FundRecordsModel") as FundRecordsModel
        mViewModel.fundDetails()

        mViewModel.fundDetailsSuccessEvent.observe(this, {


            mDataBinding.apply {
                tvOrderNumber.text=mViewModel.extractPartFromUUID(it.orderNum)
                tvOrderType.text =mViewModel.buildOrderType(this@FundDetailActivity, it.orderType)
                // The order type text uses the larger sp_16 size only when the stored language is
                // zh, and sp_13 for every other language.
                if (Persistence.getLanguage() == "zh") {
                    TextSizeUtils.setTextSizePx(tvOrderType, com.v.base.R.dimen.sp_16)
                } else {
                    TextSizeUtils.setTextSizePx(tvOrderType, com.v.base.R.dimen.sp_13)
                }
                // The stored balance is passed to BigDecimalUtils.div with the divisor "100" and 2
                // as the scale.
                tvNewBalance.text =
                    BigDecimalUtils.div(it.newBalance.toString(), "100", 2)
                // A null createTime sets the text to null, which leaves the time view empty.
                tvTime.text = it.createTime?.let {
                    DateFormatUtils.formatToSlash(
                        it
                    )
                }
                tvAmount.text= mViewModel.determineNumberString(it.amount)
                // Text and colour are both derived from the same amount through the view model, so
                // they always describe one value.
                tvAmount.setTextColor(vbGetColor(mViewModel.determineNumberColor(it.amount)))

            }
        })

    }
}
