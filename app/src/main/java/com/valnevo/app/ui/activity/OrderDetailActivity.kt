/*
 * Shows one open position, lets the user move its take-profit and stop-loss limits and close it.
 * The position arrives as an intent extra and its order number is used to load details through
 * OrderDetailViewModel, whose success event fills the labels and the SlipView ranges. Market ticks
 * arrive over EventBus and update the position's last price and profit or loss, which then refresh
 * the page and any open close-out dialog. Closing is confirmed in a CustomDialog. Success from the
 * view model or from EventBus shows a tip, then posts true on the "CloseOrder" LiveDataBus channel
 * and finishes after one second.
 */
package com.valnevo.app.ui.activity

import android.os.SystemClock
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.dalrario.livedatabus.LiveDataBus
import com.valnevo.app.R
import com.valnevo.app.config.EventBusCode
import com.valnevo.app.databinding.ActivityOrderDetailBinding
import com.valnevo.app.ui.model.MarketDataModel
import com.valnevo.app.ui.model.MessageEventModel
import com.valnevo.app.ui.model.PositionOrderModel
import com.valnevo.app.ui.view.SlipView
import com.valnevo.app.ui.vm.OrderDetailViewModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.DateFormatUtils
import com.valnevo.app.util.HandlerAction
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.SelectorFactory
import com.v.base.utils.toast
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@function 订单详情
 */
@PageTitle(pageTitle = "订单详情")
class OrderDetailActivity : VBActivity<ActivityOrderDetailBinding, OrderDetailViewModel>(),
    HandlerAction {

    /**
     * The intent must carry a PositionOrderModel under "orderPosition", because the non-null cast
     * throws on a missing or differently typed extra.
     */
    override fun initData() {
        setTitle(vbGetString(this, R.string.order_detail))
        // Registration happens before any event can arrive and is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        mViewModel.orderPosition = intent.getSerializableExtra("orderPosition") as PositionOrderModel
        mViewModel.orderPosition?.let { item ->
            mDataBinding.tvProductName.text = item.productName
            // The reply is not read here; it comes back through getOrderDetailsSuccessEvent,
            // observed further down.
            mViewModel.orderDetails(item.orderNum)
        }
        // Clicks within 500 ms of the last accepted click are dropped, and only accepted clicks
        // move lastClickTime: clicks at 1000, 1300 and 1600 ms open the dialog at 1000 and 1600
        // only.
        mDataBinding.rlSureCloseOut.setOnClickListener(object : View.OnClickListener {
            private val debounceTime = 500L
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                    return
                }
                showDialog()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        // Leaving with the back control posts the same "CloseOrder" signal that a successful close
        // posts.
        setLeftTitle("", false) {
            LiveDataBus.get<Boolean>("CloseOrder").postValue(true)
            finish()
        }
        // Uses the same 500 ms debounce as the close-out button.
        mDataBinding.rlSave.setOnClickListener(object : View.OnClickListener {
            private val debounceTime = 500L
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                    return
                }
                // Does nothing until orderDetailModel is set; otherwise both limit updates are
                // sent with the order number, and success shows the tip observed from
                // updatePlLimitSuccessEvent.
                mViewModel.orderDetailModel?.let { item ->
                    mViewModel.updatePlLimit(item.orderNum)
                    mViewModel.updatePlLimitSolar(item.orderNum)
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        // The save button is shown only while the slider values differ from the limits stored in
        // orderDetailModel; while that model is null, dragging changes the view model values but
        // leaves the button as it is.
        mDataBinding.slipView.setListener(object : SlipView.ISlipViewListener {
            override fun onGainLimit(gainLimit: Int) {
                mViewModel.gainLimit = gainLimit
                mViewModel.orderDetailModel?.let {
                    if (it.gainLimit == mViewModel.gainLimit && it.lossLimit == mViewModel.lossLimit) {
                        mDataBinding.rlSave.visibility = View.GONE
                    } else {
                        mDataBinding.rlSave.visibility = View.VISIBLE
                    }
                }
            }

            override fun onLossLimit(lossLimit: Int) {
                mViewModel.lossLimit = lossLimit
                mViewModel.orderDetailModel?.let {
                    if (it.gainLimit == mViewModel.gainLimit && it.lossLimit == mViewModel.lossLimit) {
                        mDataBinding.rlSave.visibility = View.GONE
                    } else {
                        mDataBinding.rlSave.visibility = View.VISIBLE
                    }
                }
            }
        })
        // Runs before any tick, so it shows whatever lastPrice and profitOrLossPrice the intent
        // extra already carried.
        setVariousPrices()
        mViewModel.updatePlLimitSuccessEvent.observe(this) {
            TipDialog.show(vbGetString(this, R.string.modified_successfully),
                WaitDialog.TYPE.SUCCESS, 1000)
        }
        // Money and price fields come in hundredths and are divided by 100 for display, so a
        // buyPrice of 123456 shows as 1234.56 while buyMoney is shown with no decimals.
        mViewModel.getOrderDetailsSuccessEvent.observe(this) {
            mDataBinding.run {
                // The coupon label is always set to "0".
                tvCoupon.text = "0"
                mViewModel.extractPartFromUUID(it.orderNum)?.let {
                    tvOrderNumber.text = it
                }
                // Seeding the view model limits from the loaded order keeps the save button hidden
                // until a slider moves.
                mViewModel.gainLimit = it.gainLimit
                mViewModel.lossLimit = it.lossLimit
                tvQuantity.text = it.quantity.toString()
                tvFee.text = BigDecimalUtils.div(it.fee.toString(), "100", 2)
                tvAddTime.text = DateFormatUtils.formatToSlash(it.addTime)
                tvBuyPrice.text = BigDecimalUtils.div(it.buyPrice.toString(), "100", 2)
                tvBuyMoney.text = BigDecimalUtils.div(it.buyMoney.toString(), "100", 0)
                val price = BigDecimalUtils.div(it.price.toString(), "100", 0)
                slipView.setPlRatioAndHand(price, it.quantity, it.plRatio)
                // The stop-loss range is the raw price divided by plRatio with no decimals: price
                // 10000 and plRatio 10 give 1000, and the take-profit range below is twice that,
                // 2000.
                val stopLossMax = BigDecimalUtils.div(it.price.toString(), it.plRatio.toString(), 0).toInt()
                slipView.setStopLossMax(stopLossMax)
                // The stop-loss price label is buyMoney in whole units, and the take-profit label
                // is twice that amount.
                slipView.setStopLossPrice(BigDecimalUtils.div(it.buyMoney.toString(), "100", 0))
                slipView.setStopLossNewProgress(it.lossLimit)
                val takeProfitMax = BigDecimalUtils.mul(stopLossMax.toString(), "2", 0)
                slipView.setTakeProfitMax(takeProfitMax.toInt())
                slipView.setTakeProfitPrice(BigDecimalUtils.mul(BigDecimalUtils.div(it.buyMoney.toString(), "100", 0), "2", 0))
                slipView.setTakeProfitNewProgress(it.gainLimit)
                // A direction other than "UP" or "DOWN" leaves the direction text and border at
                // their layout defaults.
                if (it.buyDirection == "UP") {
                    tvBuyDirection.setTextColor(vbGetColor(this@OrderDetailActivity, R.color.green_2))
                    setBg(rlBuyDirection, R.color.green_2)
                    tvBuyDirection.text = resources.getString(R.string.buy_rise)
                } else if (it.buyDirection == "DOWN") {
                    tvBuyDirection.setTextColor(vbGetColor(this@OrderDetailActivity, R.color.red_2))
                    setBg(rlBuyDirection, R.color.red_2)
                    tvBuyDirection.text = resources.getString(R.string.buy_decline)
                }
            }
        }
        // The one second delay equals the tip dialog's duration, so the tip is shown before the
        // "CloseOrder" post and finish.
        mViewModel.getCloseOrderSuccessEvent.observe(this) {
            TipDialog.show(vbGetString(mContext, R.string.position_closed_success),
                WaitDialog.TYPE.SUCCESS, 1000)
            postDelayed({
                LiveDataBus.get<Boolean>("CloseOrder").postValue(true)
                finish()
            }, 1000)
        }
    }

    /**
     * Only the stroke colour is set on the rounded shape, so the direction box gets a coloured
     * border with radius 10 and width 1.
     */
    private fun setBg(relativeLayout: RelativeLayout, backColor: Int) {
        relativeLayout.background =
            SelectorFactory.newShapeSelector().setCornerRadius(10).setStrokeWidth(1)
                .setDefaultStrokeColor(vbGetColor(this, backColor)).create()
    }

    /**
     * 消息通知
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEventModel) {
        // Codes not listed are ignored, and each cast assumes the event data has the type its code
        // implies.
        when (event.code) {
            EventBusCode.MK_DATA -> setUiData(event.data as MarketDataModel)
            EventBusCode.CLOSE_SUCCESS -> {
                TipDialog.show(vbGetString(mContext, R.string.position_closed_success),
                    WaitDialog.TYPE.SUCCESS, 1000)
                postDelayed({
                    LiveDataBus.get<Boolean>("CloseOrder").postValue(true)
                    finish()
                }, 1000)
            }
            EventBusCode.CLOSE_FAIL -> toast((event.data as String))
            // This code finishes without posting "CloseOrder", unlike the back control and the
            // close-success paths.
            EventBusCode.PRE_CLOSE_ORDER->finish()
        }
    }

    /**
     * 设置最新价格和盈亏
     * @param model
     */
    private fun setUiData(model: MarketDataModel) {
        // Only ticks whose productCode equals the position's productType are applied; the shared
        // orderPosition is updated in place, then the page and the open dialog are refreshed from
        // it.
        mViewModel.orderPosition?.let { item ->
            if (item.productType == model.productCode) {
                item.lastPrice = model.last.toString()
                item.profitOrLossPrice = mViewModel.buildProfitLossPrice(item)
                setVariousPrices()
                setNewPriceAndProfitLoss()
            }
        }
    }

    /**
     * 设置最新价格,涨跌额,涨跌幅
     */
    private fun setVariousPrices() {
        // rateMoney is (lastPrice − buyPrice) / quoteUnit: lastPrice 10500, buyPrice 10000 and
        // quoteUnit 1 give 500, which for an UP order with price 10000 and plRatio 10 shows
        // +50.00%.
        mViewModel.orderPosition?.let { item ->
            item.lastPrice?.let {
                mDataBinding.tvNewPrice.text = BigDecimalUtils.div(it, "100", 2)
                // 涨跌额
                val rateMoney = BigDecimalUtils.div(BigDecimalUtils.sub(it, item.buyPrice.toString(), 2), (item.quoteUnit).toString(), 2)
                // If rateMoney is not numeric, tvRate keeps its previous text and colour.
                val rateMoneyDouble = rateMoney.toDoubleOrNull()
                // 涨跌幅
                if (item.buyDirection == "DOWN") {
                    // 买跌
                    rateMoneyDouble?.let {
                        if (rateMoneyDouble < 0) {
                            // The fall is this direction's gain: its size follows the plus sign.
                            mDataBinding.tvRate.text = "+" + lossPercent(item, rateMoney.removePrefix("-")) + "%"
                            mDataBinding.tvRate.setTextColor(vbGetColor(this@OrderDetailActivity,
                                R.color.green_2))
                        } else if (rateMoneyDouble == 0.0) {
                            mDataBinding.tvRate.text = "0.00%"
                            mDataBinding.tvRate.setTextColor(vbGetColor(this@OrderDetailActivity,
                                R.color.color_333))
                        } else {
                            // For a DOWN order a rising price gives a positive rateMoney, so the
                            // minus sign has to be added by hand.
                            mDataBinding.tvRate.text = "-" + lossPercent(item, rateMoney) + "%"
                            mDataBinding.tvRate.setTextColor(vbGetColor(this@OrderDetailActivity,
                                R.color.red_2))
                        }
                    }
                } else if (item.buyDirection == "UP") {
                    rateMoneyDouble?.let {
                        if (rateMoneyDouble > 0) {
                            //买涨
                            mDataBinding.tvRate.text = "+" + lossPercent(item, rateMoney) + "%"
                            mDataBinding.tvRate.setTextColor(vbGetColor(this@OrderDetailActivity,
                                R.color.green_2))
                        } else if (rateMoneyDouble == 0.0) {
                            mDataBinding.tvRate.text = "0.00%"
                            mDataBinding.tvRate.setTextColor(vbGetColor(this@OrderDetailActivity,
                                R.color.color_333))
                        } else {
                            // No sign is added here because a negative rateMoney already makes
                            // lossPercent negative.
                            mDataBinding.tvRate.text = lossPercent(item, rateMoney) + "%"
                            mDataBinding.tvRate.setTextColor(vbGetColor(this@OrderDetailActivity,
                                R.color.red_2))
                        }
                    }
                }
            }
            item.profitOrLossPrice?.let { profitLoss ->
                val profitLossDouble = profitLoss.toDouble()
                mDataBinding.tvProfitAndLossValue.text =
                    if (profitLossDouble > 0) "+" + profitLoss else profitLoss
                mDataBinding.tvProfitAndLossValue.setTextColor(vbGetColor(this, if (profitLossDouble > 0) R.color.green_2 else R.color.red_2))
            }
        }
    }

    //盈利百分比
    private fun profitPercent(
        item: PositionOrderModel,
        divPrice: String,
    ): String {
        // The divisor is twice the lossPercent base, matching the doubled take-profit range. Price
        // 10000 and plRatio 10 give 2000, so 500 gives 25.00.
        return BigDecimalUtils.mul(
            BigDecimalUtils.div(
                divPrice,
                BigDecimalUtils.div(BigDecimalUtils.mul(item.price.toString(), "2", 2), item.plRatio.toString(), 4),
                4
            ), "100", 2
        )
    }

    //亏损百分比
    private fun lossPercent(item: PositionOrderModel, divPrice: String,): String {
        // The move is taken against price / plRatio, the stop-loss range base: divPrice 500 with
        // price 10000 and plRatio 10 gives 500 / 1000 = 0.5, shown as 50.00.
        return BigDecimalUtils.mul(
            BigDecimalUtils.div(
                divPrice,
                BigDecimalUtils.div(item.price.toString(), item.plRatio.toString(), 4),
                4
            ), "100", 2
        )
    }

    /**
     * The dialog is kept in this field so later ticks can reach its views, and onDestroy clears
     * it.
     */
    var dialog: CustomDialog? = null

    /**
     * This runs only while the dialog is showing, and it finds the views by id in its customView,
     * using the same formats as showDialog.
     */
    private fun setNewPriceAndProfitLoss() {
        mViewModel.orderPosition?.let { item ->
            val dialog = this.dialog
            if (dialog != null && dialog.isShow) {
                val view = dialog.customView
                //最新盈亏
                view.findViewById<AppCompatTextView>(R.id.tv_profit_and_loss_value).apply {
                    item.profitOrLossPrice?.let { profitLoss ->
                        val profitLossDouble = profitLoss.toDouble()
                        this.text = if (profitLossDouble > 0) "+" + profitLoss else profitLoss
                        this.setTextColor(ContextCompat.getColor(mContext, if (profitLossDouble > 0) R.color.green_2 else R.color.red_2))
                    }
                }
                //最新价格
                item.lastPrice?.let {
                    view.findViewById<AppCompatTextView>(R.id.tv_new_price).text =
                        vbGetString(this@OrderDetailActivity,
                            R.string.latest_price) + BigDecimalUtils.div(it, "100", 2)
                }
            }
        }
    }

    /**
     * Each call builds a new dialog and replaces the stored reference; with no orderPosition
     * nothing is shown.
     */
    fun showDialog() {
        mViewModel.orderPosition?.let { item ->
            dialog =
                CustomDialog.build().setAlign(CustomDialog.ALIGN.CENTER)
                    .setMaskColor(ContextCompat.getColor(mContext, R.color.color_dialog_mask))
                    .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_close_out_view) {
                        // Binding uses the item as it is at that moment; later ticks reach the
                        // dialog only through setNewPriceAndProfitLoss.
                        override fun onBind(dialog: CustomDialog?, v: View) {
                            //最新盈亏
                            v.findViewById<AppCompatTextView>(R.id.tv_profit_and_loss_value).apply {
                                item.profitOrLossPrice?.let { profitLoss ->
                                    val profitLossDouble = profitLoss.toDouble()
                                    this.text =
                                        if (profitLossDouble > 0) "+" + profitLoss else profitLoss
                                    this.setTextColor(ContextCompat.getColor(mContext, if (profitLossDouble > 0) R.color.green_2 else R.color.red_2))
                                }
                            }
                            //最新价格
                            v.findViewById<AppCompatTextView>(R.id.tv_new_price).apply {
                                item.lastPrice?.let {
                                    this.text = vbGetString(this@OrderDetailActivity, R.string.latest_price) + BigDecimalUtils.div(it, "100", 2)
                                }
                            }
                            //产品名称
                            v.findViewById<AppCompatTextView>(R.id.tv_product_name).text =
                                item.productName
                            //买入/卖出价
                            v.findViewById<AppCompatTextView>(R.id.tv_buy_price).text =
                                vbGetString(this@OrderDetailActivity, R.string.entry_price_2) + BigDecimalUtils.div(item.buyPrice.toString(), "100", 2)
                            //关闭
                            v.findViewById<AppCompatImageView>(R.id.iv_delete).setOnClickListener {
                                dialog?.dismiss()
                            }
                            //确认平仓
                            v.findViewById<RelativeLayout>(R.id.rl_sure_close_out)
                                .setOnClickListener {
                                    // The dialog is dismissed before both close calls are made;
                                    // the result comes back through getCloseOrderSuccessEvent or
                                    // the CLOSE_SUCCESS and CLOSE_FAIL events.
                                    dialog?.dismiss()
                                    mViewModel.closeOrder(item.orderNum)
                                    mViewModel.closePosition()
                                }
                        }
                    })
            dialog?.show()
        }
    }

    /**
     * Unregistering here pairs with the register call in initData, and clearing dialog drops the
     * stored dialog reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        dialog = null
    }

}
