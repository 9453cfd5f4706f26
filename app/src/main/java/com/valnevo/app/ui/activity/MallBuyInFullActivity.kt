/*
 * Shows a full-payment order page for one mall product and places the order. The product and count
 * come from the launching intent. initData registers for EventBus, wires the ViewModel observers
 * and listeners, draws the prices, and only then requests the address list. The chosen address,
 * the market-open flag and the remark live in the ViewModel, and the buy button reads them from
 * there. Live MK_DATA events rewrite the product's latestPrice and redraw the price fields. The
 * activity unregisters from EventBus in onDestroy.
 */
package com.valnevo.app.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.dalrario.livedatabus.LiveDataBus
import com.valnevo.app.R
import com.valnevo.app.config.Config
import com.valnevo.app.config.EventBusCode
import com.valnevo.app.databinding.ActivityMallBuyInFullBinding
import com.valnevo.app.ui.model.AddressModel
import com.valnevo.app.ui.model.MallProductModel
import com.valnevo.app.ui.model.MarketDataModel
import com.valnevo.app.ui.model.MessageEventModel
import com.valnevo.app.ui.vm.MallBuyInFullViewModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.HandlerAction
import com.valnevo.app.util.loadImageWithUrl
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.toast
import com.v.base.utils.vbGetString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@PageTitle(pageTitle = "全款订单")
class MallBuyInFullActivity : VBActivity<ActivityMallBuyInFullBinding, MallBuyInFullViewModel>(),
    HandlerAction {
    override fun initData() {
        setTitle(vbGetString(R.string.full_amount_order))
        // Registered here and unregistered in onDestroy, so price events reach this page only
        // while it exists.
        EventBus.getDefault().register(this)
        if (intent.getSerializableExtra("MallProductModel") != null) {
            mViewModel.mCurrentMallProductModel =
                intent.getSerializableExtra("MallProductModel") as MallProductModel
        }
        // A missing "Count" extra falls back to 1, and that count is used in every total and in
        // the order request.
        mViewModel.count = intent.getIntExtra("Count", 1)
        mViewModel.getMarketStatus()

        // The address chosen on the address page comes back through this bus key and replaces the
        // current address.
        LiveDataBus.get<AddressModel>("SwitchMallBuyInFullActivity").observe(this) { address: AddressModel ->
            mViewModel.mCurrentAddressModel = address
            setAddress()
        }
        mViewModel.getMarketStatusEvent.observe(this) { maps ->
            for (key in maps.keys) {
                // Only the map entry whose key equals the product's pdType updates isOpen. If no
                // key matches, isOpen keeps its earlier value.
                if (mViewModel.mCurrentMallProductModel?.pdType == key) {
                    mViewModel.isOpen = (maps[key] == "OPEN")
                }
            }
        }
        // The first address in the list becomes the default. An empty list leaves the address
        // unset, so the buy button only asks the user to pick one.
        mViewModel.getAddressesListSuccessEvent.observe(this) { addressModels ->
            if (addressModels.list.isNotEmpty()) {
                mViewModel.mCurrentAddressModel = addressModels.list[0]
                setAddress()
            }
        }
        mViewModel.fullCreateOrderSuccessEvent.observe(this
        ) { aBoolean: Boolean? ->
            TipDialog.show(
                vbGetString(
                    R.string.purchase_successful
                ), WaitDialog.TYPE.SUCCESS, 500
            )
            // The delay matches the 500 ms success tip. Calling finish after starting the success
            // page means going back does not return to this order.
            postDelayed({
                val mIntent = Intent(this@MallBuyInFullActivity, MallOrderSuccessActivity::class.java)
                startActivity(mIntent)
                finish()
            }, 500)
        }
        mDataBinding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The trimmed text is kept in the ViewModel and sent as "remark" when the order is
                // placed.
                mViewModel.message = s.toString().trim()
            }
        })
        mDataBinding.rlBuyInFull.setOnClickListener(object : View.OnClickListener {
            // Each click listener keeps its own timestamp, so the two buttons throttle separately.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // Any click within 500 ms of the previous one is dropped.
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return
                }
                // The checks run in order: address, then market open, then product. A failing
                // check shows a toast, except a null product, which does nothing.
                if (mViewModel.mCurrentAddressModel == null) {
                    vbGetString(R.string.please_select_address).toast()
                } else {
                    if (!mViewModel.isOpen) {
                        vbGetString(R.string.market_closed_tip).toast()
                    } else {
                        val mCurrentMallProductModel = mViewModel.mCurrentMallProductModel
                        if (mCurrentMallProductModel != null) {
                            val param = LinkedHashMap<String, Any>()
                            param["pdType"] = mCurrentMallProductModel.pdType
                            param["count"] = mViewModel.count
                            param["remark"] = mViewModel.message
                            // The else branch runs only when an address is set.
                            param["addressId"] = mViewModel.mCurrentAddressModel!!.id
                            mViewModel.fullCreateOrder(param)
                        }
                    }
                }
                // The time is recorded even when only a toast was shown, so any handled click
                // opens a new 500 ms window.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        mDataBinding.rlAddress.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return
                }
                val mIntent = Intent(this@MallBuyInFullActivity, MallManageAddressActivity::class.java)
                // The current address may still be null here. The extra is passed as it is,
                // together with FromMy = false.
                mIntent.putExtra("mCurrentAddress", mViewModel.mCurrentAddressModel)
                mIntent.putExtra("FromMy", false)
                startActivity(mIntent)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        val mCurrentMallProductModel = mViewModel.mCurrentMallProductModel
        if (mCurrentMallProductModel != null) {
            // The cover URL is Config.COMPANY_URL plus "app-file/file/" plus the product's banner
            // value.
            val mImgUrl = Config.COMPANY_URL + "app-file/file/" + mCurrentMallProductModel.banner
            loadImageWithUrl.requestUrlLoad(mContext, mImgUrl, mDataBinding.ivCover)
            mDataBinding.tvProductName.text = mCurrentMallProductModel.alias2
            mDataBinding.tvCount.text =
                vbGetString(R.string.number) + mViewModel.count
            // With no shippingFee, tvFreight keeps whatever text the layout gives it.
            if (mCurrentMallProductModel.shippingFee != null) {
                mDataBinding.tvFreight.text =
                    "฿" + mCurrentMallProductModel.shippingFee
            }
            val price = mCurrentMallProductModel.latestPrice
            if (price != null) {
                // A null or 0L multiple takes the plain branch: unit price = latestPrice / 100.
                // The total is unit price × count, and shipping is not added here.
                var totalPrice: String?
                if (mCurrentMallProductModel.multiple == null || mCurrentMallProductModel.multiple == 0L) {
                    // For example, a latestPrice of "12345" with count 2 gives 123.45 per unit and
                    // 246.90 total.
                    totalPrice = BigDecimalUtils.div(price, "100", 2)
                    mDataBinding.tvMarketPrice.text = "฿" + totalPrice
                    totalPrice = BigDecimalUtils.mul(
                        totalPrice, mViewModel.count.toString(), 2
                    )
                    mDataBinding.tvTotalPrice.text =
                        vbGetString(
                            R.string.total_payment
                        ) + "฿" + totalPrice
                    mDataBinding.tvPrepaymentPrice.text = "฿" + totalPrice
                } else {
                    // With multiple set, the unit price is scaled by it. For example, "12345" /
                    // 100 = 123.45, times multiple 2 gives 246.90, times count 3 gives 740.70.
                    totalPrice = BigDecimalUtils.div(price, "100", 2)
                    totalPrice = BigDecimalUtils.mul(
                        totalPrice, mCurrentMallProductModel.multiple.toString(), 2
                    )
                    mDataBinding.tvMarketPrice.text = "฿" + totalPrice
                    totalPrice = BigDecimalUtils.mul(
                        totalPrice, mViewModel.count.toString(), 2
                    )
                    mDataBinding.tvPrepaymentPrice.text = "฿" + totalPrice
                    // In this branch the shipping fee is added to the total payment but not to the
                    // prepayment figure. For example, 740.70 + 50 = 790.70.
                    if (mCurrentMallProductModel.shippingFee != null) {
                        totalPrice =
                            BigDecimalUtils.add(
                                totalPrice,
                                mCurrentMallProductModel.shippingFee.toString(),
                                2
                            )
                        mDataBinding.tvTotalPrice.text =
                            vbGetString(
                                R.string.total_payment
                            ) + "฿" + totalPrice
                    } else {
                        mDataBinding.tvTotalPrice.text =
                            vbGetString(
                                R.string.total_payment
                            ) + "฿" + totalPrice
                    }
                }
            }
        }
        // The address list is requested last, after its observer is registered.
        mViewModel.getAddressesList()
    }

    /**
     * This runs only when an address exists. It swaps the "choose an address" tip for the filled
     * detail block.
     */
    private fun setAddress() {
        val mCurrentAddressModel = mViewModel.mCurrentAddressModel
        if (mCurrentAddressModel != null) {
            mDataBinding.rlAddressDetail.visibility = View.VISIBLE
            mDataBinding.tvAddressTip.visibility = View.GONE
            mDataBinding.tvPhone.text = mCurrentAddressModel.phoneNumber
            mDataBinding.tvName.text = mCurrentAddressModel.receiverName
            mDataBinding.tvAddress.text = mCurrentAddressModel.detailedAddress
        }
    }

    /**
     * Events arrive on the main thread, so views can be updated directly. Only MK_DATA codes are
     * handled and all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEventModel) {
        when (event.code) {
            // event 1001 carries a MarketDataModel price update
            EventBusCode.MK_DATA -> {
                val eventModel = event.data as MarketDataModel
                setUiData(eventModel)
            }
        }
    }

    /**
     * The formulas match the price setup in initData. The result is written back into the shared
     * product model, so later reads see the live price.
     */
    private fun setUiData(eventModel: MarketDataModel) {
        val mCurrentMallProductModel = mViewModel.mCurrentMallProductModel
        if (mCurrentMallProductModel != null) {
            // Market updates for other products are ignored.
            if (mCurrentMallProductModel.pdType != eventModel.productCode) {
                return
            }
            mCurrentMallProductModel.latestPrice = eventModel.last.toString()
            var price: String?
            var totalPrice: String?
            if (mViewModel.mCurrentMallProductModel?.multiple != null) {
                if (mViewModel.mCurrentMallProductModel == null || mViewModel.mCurrentMallProductModel!!.multiple == null || mViewModel.mCurrentMallProductModel!!.multiple != 0L) {
                    price =
                        BigDecimalUtils.div(mCurrentMallProductModel.latestPrice.toString(), "100", 2)
                    price = BigDecimalUtils.mul(
                        price, mViewModel.mCurrentMallProductModel?.multiple.toString(), 2
                    )
                    // The prepayment is the scaled unit price × count. The shipping fee, if any,
                    // is added below only to the total payment.
                    totalPrice = BigDecimalUtils.mul(price, mViewModel.count.toString(), 2)
                    mDataBinding.tvMarketPrice.text = "฿$price"
                    mDataBinding.tvPrepaymentPrice.text = "฿$totalPrice"
                    if (mCurrentMallProductModel.shippingFee != null) {
                        totalPrice = BigDecimalUtils.add(
                            totalPrice, mCurrentMallProductModel.shippingFee.toString(), 2
                        )
                        mDataBinding.tvTotalPrice.text =
                            vbGetString(R.string.total_payment) + "฿" + totalPrice
                    } else {
                        mDataBinding.tvTotalPrice.text =
                            vbGetString(R.string.total_payment) + "฿" + totalPrice
                    }
                    // This return keeps the unscaled calculation below from overwriting the scaled
                    // figures.
                    return
                }
            }
            // This is the unscaled case, with multiple null or 0. Unit price = latestPrice / 100,
            // and both the total payment and the prepayment equal unit price × count.
            price =
                BigDecimalUtils.div(mCurrentMallProductModel.latestPrice.toString(), "100", 2)
            totalPrice = BigDecimalUtils.mul(price, mViewModel.count.toString(), 2)
            mDataBinding.tvMarketPrice.text = "฿$price"
            mDataBinding.tvTotalPrice.text =
                vbGetString(R.string.total_payment) + "฿" + totalPrice
            mDataBinding.tvPrepaymentPrice.text = "฿$totalPrice"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is paired with the register call in initData. Without it, EventBus would keep a
        // reference to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }
}
