/*
 * Shows the details of one trade record, passed in as a serialized TradeRecordModel extra. The
 * product name is filled at once from that record. The view model is then asked for the full
 * details, and the observer on transactionDetailsSuccessEvent fills the other fields from its
 * result. Order number, closing type and profit/loss go through helpers on the same view model.
 */
package com.valnevo.app.ui.activity

import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityTransactionDetailBinding
import com.valnevo.app.ui.model.TradeRecordModel
import com.valnevo.app.ui.vm.MyBillVideModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.DateFormatUtils
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "交易详情")
class TransactionDetailActivity : VBActivity<ActivityTransactionDetailBinding, MyBillVideModel>() {

    override fun initData() {
        setTitle(vbGetString(this,R.string.transaction_details))

        // The cast throws if the "TradeRecordModel" extra is missing or of another type. The
        // record is stored on the view model before transactionDetails() is called.
        mViewModel.tradeRecordModel = intent.getSerializableExtra("TradeRecordModel") as TradeRecordModel
        mViewModel.tradeRecordModel?.let {
            mDataBinding.tvProductName.text = it.productName
        }

        mViewModel.transactionDetails()

        mViewModel.transactionDetailsSuccessEvent.observe(this,{
            mDataBinding.run {
                tvQuantity.text = it.quantity.toString()
                // Amounts are divided by 100 and shown to two decimals. For example, a buyPrice of
                // 12345 is shown as 123.45.
                tvBuyPrice.text = BigDecimalUtils.div(it.buyPrice.toString(),"100",2)
                tvSellPrice.text = BigDecimalUtils.div(it.sellPrice.toString(),"100",2)
                tvBuyMoney.text = BigDecimalUtils.div(it.buyMoney.toString(),"100",2)
                tvFee.text = BigDecimalUtils.div(it.fee.toString(),"100",2)
                tvAddTime.text = DateFormatUtils.formatToSlash(it.addTime)
                tvSellTime.text = DateFormatUtils.formatToSlash(it.sellTime)
                tvOrderNumber.text = mViewModel.extractPartFromUUID(it.orderNum)
                tvClosingType.text = mViewModel.buildOrderType(mContext,it.orderType)
                // Both the text and the colour of the profit/loss are derived from plAmount by
                // view model helpers.
                tvPlAmount.text = mViewModel.determineNumberType(it.plAmount)
                tvPlAmount.setTextColor(vbGetColor(this@TransactionDetailActivity,mViewModel.determineNumberColor(it.plAmount)))


                // Only "UP" (green, buy_rise) and "DOWN" (red, buy_decline) restyle the direction
                // badge. Any other value leaves the badge's text, colour and background as the
                // layout sets them.
                if (it.buyDirection == "UP"){
                    tvBuyDirection.setTextColor(vbGetColor(this@TransactionDetailActivity,R.color.green_2))
                    mViewModel.setBg(this@TransactionDetailActivity,rlBuyDirection,R.color.green_2)
                    tvBuyDirection.text = this@TransactionDetailActivity.resources.getString(R.string.buy_rise)

                }else if (it.buyDirection == "DOWN"){
                    tvBuyDirection.setTextColor(vbGetColor(this@TransactionDetailActivity,R.color.red_2))
                    mViewModel.setBg(this@TransactionDetailActivity,rlBuyDirection,R.color.red_2)
                    tvBuyDirection.text = this@TransactionDetailActivity.resources.getString(R.string.buy_decline)
                }

            }
        })

    }
}
