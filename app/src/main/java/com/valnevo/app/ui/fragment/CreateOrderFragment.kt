/*
 * Builds the screen for opening a position on one product type: the user picks a direction, a
 * product, a lot count, an optional coupon and stop-loss and take-profit limits, then submits a
 * CreateOrderModel. onCreate reads the arguments packed by newInstance into the view model, which
 * holds all selection state (product, lot, coupon, limits, direction) that the listeners and the
 * coupon dialog change. loadData starts the product, market status and quote requests, and their
 * results come back through the LiveData observers set up in initData. EventBus messages bring
 * live quotes, order results and market open or close changes. Every selection change ends in
 * setPriceAndServerCharge, which recomputes the prices and resets the slip view's limits.
 */
package com.valnevo.app.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivovik.assistant.ui.view.BlinkGreenAnimation
import com.mivovik.assistant.ui.vm.CreateOrderViewModel
import com.mivovik.assistant.util.SetBgAnimationUtils
import com.blankj.utilcode.util.ServiceUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.dalrario.livedatabus.LiveDataBus
import com.valnevo.app.R
import com.valnevo.app.config.EventBusCode
import com.valnevo.app.databinding.FragmentCreaterOrderBinding
import com.valnevo.app.service.BackService
import com.valnevo.app.ui.adapter.CouponAdapter
import com.valnevo.app.ui.adapter.HandAdapter
import com.valnevo.app.ui.adapter.ProductAdapter
import com.valnevo.app.ui.model.CouponModel
import com.valnevo.app.ui.model.CreateOrderModel
import com.valnevo.app.ui.model.IndexModel
import com.valnevo.app.ui.model.MarketDataModel
import com.valnevo.app.ui.model.MessageEventModel
import com.valnevo.app.ui.model.ProductTypesModel
import com.valnevo.app.ui.model.ProductsModel
import com.valnevo.app.ui.view.SlipView
import com.valnevo.app.ui.view.SpacesItemDecorationSecond
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.HandlerAction
import com.valnevo.app.util.SolarEngineUtil
import com.valnevo.app.util.WindowUtils
import com.v.base.LazyVB2Fragment
import com.v.base.utils.toast
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateOrderFragment : LazyVB2Fragment<FragmentCreaterOrderBinding, CreateOrderViewModel>(),
    HandlerAction {
    /**
     * Blink animations on the market price row. They are built once in initData and replayed on
     * each tick: red when the price falls, green when it rises.
     */
    private var blinkGreenAnimationGreen: BlinkGreenAnimation? = null
    private var blinkGreenAnimationRed: BlinkGreenAnimation? = null

    /**
     * Packs the product type, the direction code and an optional preselected coupon into arguments
     * that onCreate reads back. At submit, "1" means up and any other code means down. The
     * receiver instance is not used; a fresh fragment is returned.
     */
    fun newInstance(
        productTypesModel: ProductTypesModel,
        way: String,
        couponModel: CouponModel?,
    ): CreateOrderFragment {
        val fragment = CreateOrderFragment()
        val bundle = Bundle()
        bundle.putSerializable("productTypes", productTypesModel)
        bundle.putString("way", way)
        bundle.putSerializable("couponModel", couponModel)
        fragment.arguments = bundle
        return fragment
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscription spans the fragment
        // lifecycle rather than the view lifecycle.
        EventBus.getDefault().register(this)
        val arguments = arguments
        if (arguments != null) {
            mViewModel.productTypesModel =
                arguments.getSerializable("productTypes") as ProductTypesModel
            mViewModel.way = arguments.getString("way") as String
            // A passed coupon becomes the current coupon and is marked true in mSelectCouponMap.
            // The coupon dialog therefore treats it as already chosen, and a first tap on it
            // deselects it.
            if (arguments.getSerializable("couponModel") != null) {
                mViewModel.mCurrentCouponModel =
                    arguments.getSerializable("couponModel") as CouponModel
                if (mViewModel.mCurrentCouponModel != null) {
                    mViewModel.mSelectCouponMap[mViewModel.mCurrentCouponModel!!.id] = true
                }
            }
        }
    }

    /**
     * The product grid and two lot grids. mHandAdapter is the full grid; mHandAdapterOther is the
     * compact one, whose option 11 opens the full grid.
     */
    var mProductAdapter: ProductAdapter? = null
    var mHandAdapter: HandAdapter? = null
    var mHandAdapterOther: HandAdapter? = null
    override fun initData() {
        mProductAdapter = ProductAdapter(requireContext())
        mHandAdapter = HandAdapter(requireContext(), false)
        mHandAdapterOther = HandAdapter(requireContext(), true)
        mDataBinding.tvMarketPrice.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        mDataBinding.tvMarketPrice.paint.isFakeBoldText = true
        // Slider changes write straight into the view model, which the submit click reads.
        // setPriceAndServerCharge also overwrites these values whenever the selection changes.
        mDataBinding.slipView.setListener(object : SlipView.ISlipViewListener {
            override fun onLossLimit(lossLimit: Int) {
                mViewModel.lossLimit = lossLimit
            }

            override fun onGainLimit(gainLimit: Int) {
                mViewModel.gainLimit = gainLimit
            }
        })
        mDataBinding.rvSpecification.layoutManager = GridLayoutManager(requireActivity(), 3)
        // The decoration is added only when none exists, so running initData again on the same
        // RecyclerView does not stack spacing.
        if (mDataBinding.rvSpecification.itemDecorationCount == 0) {
            mDataBinding.rvSpecification.addItemDecoration(
                SpacesItemDecorationSecond(
                    resources.getDimensionPixelSize(com.v.base.R.dimen.dp_3),
                    resources.getDimensionPixelSize(com.v.base.R.dimen.dp_3)
                )
            )
        }
        mDataBinding.rvSpecification.adapter = mProductAdapter
        // The compact lot grid uses 4 columns and the full lot grid uses 5.
        mDataBinding.rvNumberOther.layoutManager = GridLayoutManager(requireContext(), 4)
        mDataBinding.rvNumberOther.adapter = mHandAdapterOther //其他数量列表
        mDataBinding.rvNumber.layoutManager = GridLayoutManager(requireContext(), 5)
        mDataBinding.rvNumber.adapter = mHandAdapter //数量列表
        mDataBinding.rlBuyToOpen.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                // Clicks within 500 ms of the last handled click are dropped. The time is stored
                // only after the action runs, and the same pattern guards every button here.
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                setBuyOpenColor()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        mDataBinding.rlBuyLimit.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                setBuyLimitColor()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        mDataBinding.rlCoupon.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) return

                // Opens the dialog only when the coupon list fetched by myRollBagByPid has
                // entries. couponModelList must already be non-null at this point.
                if (mViewModel.couponModelList!!.isNotEmpty()) {
                    showCouponDialog()
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        mDataBinding.rlBuildPosNow.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                // The product is checked before the lot, so a missing product is reported first.
                if (mViewModel.productsModel == null) {
                    toast(resources.getString(R.string.please_select_a_product))
                } else if (mViewModel.indexModel == null) {
                    toast(resources.getString(R.string.please_select_the_number_of_lots))
                } else {
                    val userCoupon = mViewModel.userCoupon
                    // userCouponId is an empty string when no coupon is used, and the coupon id as
                    // a string otherwise.
                    val userCouponId: String = if (mViewModel.userCoupon) {
                        mViewModel.mCurrentCouponModel?.id.toString()
                    } else {
                        ""
                    }
                    val pid: String = mViewModel.productsModel?.productId!!.toString()
                    // Maps the internal direction code to the request value: "1" gives UP and
                    // every other value gives DOWN.
                    val way: String = if (mViewModel.way == "1") {
                        "UP"
                    } else {
                        "DOWN"
                    }
                    // hand is the lot count from the chosen IndexModel. profit and loss are the
                    // limits last written by the slip view or by setPriceAndServerCharge.
                    val hand = mViewModel.indexModel?.position
                    val profit = mViewModel.gainLimit
                    val loss = mViewModel.lossLimit
                    val model = CreateOrderModel(userCoupon, userCouponId, pid, way, hand!!, profit, loss)
                    mViewModel.createOrder(model)
                    mViewModel.createOrder()
                    // This is posted right after the request is made, before the OPEN_SUCCESS or
                    // OPEN_FAIL result arrives. Listeners therefore refresh whatever the outcome.
                    LiveDataBus.get<Boolean>("CreateOrderRefresh").postValue(true)
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        blinkGreenAnimationRed =
            SetBgAnimationUtils.buildRedAnimation(requireContext(), mDataBinding.rlMarketPrice)
        blinkGreenAnimationGreen =
            SetBgAnimationUtils.buildGreenAnimation(requireContext(), mDataBinding.rlMarketPrice)
        // Runs when the product list arrives: it fills the grids, then picks the starting product
        // and lot. The sorted list must hold at least one product, because the first product's id
        // is read with !!.
        mViewModel.getProductSuccessEvent.observe(viewLifecycleOwner) {
            mProductAdapter?.setList(
                mViewModel.sortedBy(
                    mViewModel.sortList(
                        mViewModel.productTypesModel?.productType!!,
                        it
                    )
                )
            )

            // Highlights the first product by default; the coupon branch below may move the
            // highlight.
            mProductAdapter?.setProductId(mProductAdapter?.data?.get(0)?.productId!!)
            mHandAdapter?.setList(mViewModel.buildNumberHand())
            mHandAdapterOther?.setList(mViewModel.buildNumberHandOther())

            // 从外层跳转过来的，携带有优惠券的时，需要特殊处理数据；
            if (mViewModel.mCurrentCouponModel != null) {
                if (mViewModel.mCurrentCouponModel != null) {
                    val productsModel: ProductsModel? = mViewModel.buildProductModel(
                        mViewModel.mCurrentCouponModel!!.productIds,
                        mProductAdapter?.data
                    )
                    mViewModel.productsModel =
                        productsModel
                    if (mViewModel.productsModel != null) {
                        productsModel?.let { product ->
                            mProductAdapter?.setProductId(
                                product.productId
                            )
                        }
                        mDataBinding.rlCouponUse.visibility = View.VISIBLE
                        mViewModel.userCoupon = true
                        mDataBinding.tvCouponUse.text = mViewModel.mCurrentCouponModel?.couponName
                        setPriceAndServerCharge(0)
                        mHandAdapter?.setPosition(0)
                        mHandAdapterOther?.setPosition(0)
                        mViewModel.indexModel = mHandAdapter?.getItem(0)
                        mViewModel.indexModel = mHandAdapterOther?.getItem(0)
                    } else {
                        mViewModel.userCoupon = false
                        mDataBinding.rlCouponUse.visibility = View.GONE
                        mViewModel.productsModel = mProductAdapter?.getItem(0)
                        mViewModel.indexModel = mHandAdapter?.getItem(0)
                        mViewModel.indexModel = mHandAdapterOther?.getItem(0)
                        setPriceAndServerCharge(1)
                        mHandAdapter?.setPosition(0)
                        mHandAdapterOther?.setPosition(0)
                    }
                }
            } else {
                mViewModel.userCoupon = false
                mDataBinding.rlCouponUse.visibility = View.GONE
                mViewModel.productsModel = mProductAdapter?.getItem(0)
                mViewModel.indexModel = mHandAdapter?.getItem(0)
                mViewModel.indexModel = mHandAdapterOther?.getItem(0)
                setPriceAndServerCharge(1)
                mHandAdapter?.setPosition(0)
                mHandAdapterOther?.setPosition(0)
            }
            // Refreshes the coupon list for the selected product; myRollBagSuccessEvent then
            // updates the count label.
            mViewModel.myRollBagByPid()
        }

        mViewModel.getCreateOrderSuccessEvent.observe(viewLifecycleOwner) {

        }
        // The event carries a map from product type code to status, and only the entry for this
        // fragment's type matters. Any status other than "OPEN" shows the closed view.
        mViewModel.getMarketStatusEvent.observe(viewLifecycleOwner) {
            for ((key) in it) {
                if (mViewModel.productTypesModel?.productType == key) {
                    setOpenAndClose(it[key] == "OPEN")
                }
            }
        }
        // The first quote from loadData takes the same path as the live MK_DATA ticks.
        mViewModel.getLatestMarketSuccessEvent.observe(viewLifecycleOwner) {
            setUiData(it)
        }
        mViewModel.myRollBagSuccessEvent.observe(viewLifecycleOwner) {
            mDataBinding.tvCouponNumber.text =
                mViewModel.couponModelList?.size.toString() + vbGetString(requireContext(), R.string.in_user)
        }
        // Tapping the already selected product does nothing. Otherwise the new product is
        // highlighted and coupons are fetched again for it.
        mProductAdapter?.setOnItemClickListener { adapter, _, position ->
            val positionModel = adapter.getItem(position) as ProductsModel
            if (mViewModel.productsModel != null && mViewModel.productsModel == positionModel) {
                return@setOnItemClickListener
            }
            mViewModel.productsModel = positionModel
            if (mViewModel.productsModel != null) {
                mViewModel.productsModel?.productId?.let { mProductAdapter?.setProductId(it) }
            }
            mViewModel.myRollBagByPid() // 切换不同的盈点值时，判断有返点券
            // With a matching coupon, prices switch to the coupon view (hand 0), and otherwise to
            // one lot. Either way both lot grids jump back to their first item, and so does the
            // lot choice.
            mViewModel.indexModel = mHandAdapterOther?.getItem(0)
            // backSameModel decides whether the current coupon covers the tapped product.
            if (mViewModel.mCurrentCouponModel != null) {
                if (mViewModel.mCurrentCouponModel != null) {
                    if (mViewModel.backSameModel(
                            mViewModel.mCurrentCouponModel!!.productIds,
                            positionModel
                        )
                    ) {
                        mDataBinding.rlCouponUse.visibility = View.VISIBLE
                        mDataBinding.tvCouponUse.text = mViewModel.mCurrentCouponModel?.couponName
                        mViewModel.userCoupon = true
                        setPriceAndServerCharge(0) // 做选择优惠券时，自动填充每手起设置总价；
                        mHandAdapter?.setPosition(0)
                        mHandAdapterOther?.setPosition(0)
                    } else {
                        mViewModel.userCoupon = false
                        mDataBinding.rlCouponUse.visibility = View.GONE
                        setPriceAndServerCharge(1)
                        mHandAdapter?.setPosition(0)
                        mHandAdapterOther?.setPosition(0)
                    }
                }
            } else {
                mViewModel.userCoupon = false
                mDataBinding.rlCouponUse.visibility = View.GONE
                setPriceAndServerCharge(1)
                mHandAdapter?.setPosition(0)
                mHandAdapterOther?.setPosition(0)
            }
        }
        // Full grid: the tapped item becomes the lot choice, and couponUseVisibility prices it
        // again for its lot count.
        mHandAdapter?.setOnItemClickListener { adapter, _, position ->
            val model: IndexModel = adapter.getItem(position) as IndexModel
            mHandAdapter?.setPosition(position)
            mViewModel.indexModel = model
            couponUseVisibility(model.position)
        }
        // Compact grid: 1, 5 and 10 select that lot and also highlight index position - 1 in the
        // full grid, so 5 highlights index 4. 11 hides the compact grid and the number label and
        // shows the full grid without changing the lot. Any other value only moves the highlight.
        mHandAdapterOther?.setOnItemClickListener { adapter, _, position ->
            val model = adapter.getItem(position) as IndexModel
            mHandAdapterOther?.setPosition(position)
            when (model.position) {
                1, 5, 10 -> {
                    mHandAdapter?.setPosition(model.position - 1)
                    mViewModel.indexModel = model
                    couponUseVisibility(model.position)
                }
                11 -> {
                    mDataBinding.tvNumber.visibility = View.GONE
                    mDataBinding.rvNumber.visibility = View.VISIBLE
                    mDataBinding.rvNumberOther.visibility = View.GONE
                }
            }
        }
        // Applies the direction passed in the arguments. These calls also send a click tracking
        // event and write way again.
        if (mViewModel.way == "1") {
            setBuyOpenColor()
        } else {
            setBuyLimitColor()
        }
    }

    /**
     * Coupon mode needs three things: a current coupon, a coupon that covers the selected product,
     * and a lot count of exactly 1. Prices then use hand 0. Every other case clears the coupon
     * flag and prices the chosen lot. For example, if the coupon covers the product but hand is 5,
     * the coupon view hides and five lots are priced. productsModel must be set whenever a coupon
     * is present, because it is read with !!.
     */
    private fun couponUseVisibility(hand: Int) {
        if (mViewModel.mCurrentCouponModel != null) {
            val backSameModel =
                mViewModel.backSameModel(
                    mViewModel.mCurrentCouponModel!!.productIds,
                    mViewModel.productsModel!!
                )
            if (backSameModel) {
                if (hand == 1) {
                    mViewModel.userCoupon = true
                    mDataBinding.rlCouponUse.visibility = View.VISIBLE
                    mDataBinding.tvCouponUse.text = mViewModel.mCurrentCouponModel?.couponName
                    setPriceAndServerCharge(0) // 做选择优惠券时，使用后自动填充每手起设置总价；
                } else {
                    mViewModel.userCoupon = false
                    mDataBinding.rlCouponUse.visibility = View.GONE
                    mViewModel.indexModel?.let { setPriceAndServerCharge(it.position) }
                }
            } else {
                mViewModel.userCoupon = false
                mDataBinding.rlCouponUse.visibility = View.GONE
                mViewModel.indexModel?.let { setPriceAndServerCharge(it.position) }
            }
        } else {
            mViewModel.userCoupon = false
            mDataBinding.rlCouponUse.visibility = View.GONE
            mViewModel.indexModel?.let { setPriceAndServerCharge(it.position) }
        }
    }

    /**
     * Starts the three requests whose results come back through the events observed in initData.
     */
    override fun loadData() {
        mViewModel.products()
        mViewModel.getMarketStatus()
        mViewModel.getLatestMarket()
    }

    /**
     * A closed market shows the overlay and hides the order body, the bottom bar and the divider;
     * an open market does the reverse.
     */
    private fun setOpenAndClose(isOpen: Boolean) {
        mDataBinding.rlNoData.rlCloseOpen.visibility = if (isOpen) View.GONE else View.VISIBLE
        mDataBinding.rlBody.visibility = if (isOpen) View.VISIBLE else View.GONE
        mDataBinding.rlBottom.visibility = if (isOpen) View.VISIBLE else View.GONE
        mDataBinding.line5.visibility = if (isOpen) View.VISIBLE else View.GONE
    }

    /**
     * Highlights the up side, tints the submit button and all three grids, and sets way to "1" for
     * the order. Each call sends a tracking event, including the first call from initData.
     */
    internal fun setBuyOpenColor() {
        mDataBinding.rlBuyToOpen.setBackgroundResource(R.drawable.drawable_left_green_5)
        mDataBinding.rlBuyLimit.setBackgroundResource(R.drawable.drawable_stroke_right)
        mDataBinding.tvBuyToOpen.setTextColor(vbGetColor(requireContext(), R.color.white))
        mDataBinding.tvBuyLimit.setTextColor(
            vbGetColor(
                requireContext(),
                R.color.color_333
            )
        )

        mDataBinding.rlBuildPosNow.setBackgroundColor(vbGetColor(requireContext(), R.color.green_2))
        mProductAdapter?.setBuyOpenOrLimit(true)
        mHandAdapter?.setBuyOpenOrLimit(true)
        mHandAdapterOther?.setBuyOpenOrLimit(true)

        mViewModel.way = "1"
        SolarEngineUtil.trackUserClickEvent("up_click", mapOf("title" to "点击买涨"))
    }


    /**
     * Mirrors setBuyOpenColor for the down side and sets way to "2".
     */
    internal fun setBuyLimitColor() {
        mDataBinding.rlBuyLimit.setBackgroundResource(R.drawable.drawable_right_red_5)
        mDataBinding.rlBuyToOpen.setBackgroundResource(R.drawable.drawable_stroke_left)
        mDataBinding.tvBuyToOpen.setTextColor(vbGetColor(requireContext(), R.color.color_333))
        mDataBinding.tvBuyLimit.setTextColor(vbGetColor(requireContext(), R.color.white))

        mDataBinding.rlBuildPosNow.setBackgroundColor(vbGetColor(requireContext(), R.color.red_2))
        mProductAdapter?.setBuyOpenOrLimit(false)
        mHandAdapter?.setBuyOpenOrLimit(false)
        mHandAdapterOther?.setBuyOpenOrLimit(false)
        mViewModel.way = "2"
        SolarEngineUtil.trackUserClickEvent("down_click", mapOf("title" to "点击买跌"))
    }

    override fun onResume() {
        super.onResume()
        // On each resume, starts BackService through WindowUtils if it is not already running.
        if (!ServiceUtils.isServiceRunning(BackService::class.java)) {
            WindowUtils.startService(mContext)
        }
    }

    /**
     * Recomputes prices for a lot count, where hand 0 means coupon mode. Price and fee are held in
     * hundredths: a price of 5000 gives "50" and a fee of 150 gives "1.5", so with hand 3 the buy
     * price shows 150 and the fee shows 4.5. In coupon mode both show 0.00, while the total stays
     * at one lot's price. productsModel must be set, because its plRatio is read with !!.
     */
    internal fun setPriceAndServerCharge(hand: Int) {
        //价格
        val priceProduct: String =
            BigDecimalUtils.div(mViewModel.productsModel?.price.toString(), "100", 0)
        // 服务费
        val serverProduct: String =
            BigDecimalUtils.div(mViewModel.productsModel?.fee.toString(), "100", 1)

        // 设置当前份数购买的总价
        val totalPrice: String
        if (hand == 0) {
            totalPrice = BigDecimalUtils.mul(priceProduct, "1", 0)
            mDataBinding.tvBuyPrice.text = "0.00"
            mDataBinding.tvServiceChargeValue.text = "0.00"
        } else {
            totalPrice = BigDecimalUtils.mul(priceProduct, hand.toString(), 0)
            mDataBinding.tvBuyPrice.text = BigDecimalUtils.mul(priceProduct, hand.toString(), 0)
            mDataBinding.tvServiceChargeValue.text =
                BigDecimalUtils.mul(serverProduct, hand.toString(), 1)
        }
        // The slip view always gets at least one lot, because hand 0 stands for a single coupon
        // lot.
        mDataBinding.slipView.setPlRatioAndHand(
            priceProduct,
            if (hand == 0) 1 else hand,
            mViewModel.productsModel!!.plRatio
        )
        // A zero plRatio stops here, before it would be used as a divisor, and leaves the slider
        // limits unchanged.
        if (mViewModel.productsModel != null && mViewModel.productsModel!!.plRatio == 0) {
            return
        }
        // The stop loss cap is the raw price divided by plRatio, without the /100 step: a price of
        // 5000 with plRatio 10 gives 500. This overwrites any lossLimit set from the slider.
        val stopLossPrice: String =
            BigDecimalUtils.div(
                mViewModel.productsModel?.price.toString(),
                mViewModel.productsModel?.plRatio.toString(),
                0
            )
        mViewModel.lossLimit = stopLossPrice.toInt()
        mDataBinding.slipView.setStopLossMax(mViewModel.lossLimit)
        mDataBinding.slipView.setStopLossPrice(totalPrice)
        //收益限额
        val takeProfitMax = BigDecimalUtils.mul(mViewModel.lossLimit.toString(), "2", 0)
        mViewModel.gainLimit = takeProfitMax!!.toInt()
        mDataBinding.slipView.setTakeProfitMax(takeProfitMax.toInt())
        val takeProfitMin: String = BigDecimalUtils.mul(totalPrice, "2", 0)
        mDataBinding.slipView.setTakeProfitPrice(takeProfitMin)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A bottom sheet that lists couponModelList with a confirm footer. A tap sets
     * mCurrentCouponModel at once and toggles the highlight, but the price view changes only on
     * confirm.
     */
    internal fun showCouponDialog() {

        CustomDialog.build().setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(vbGetColor(requireContext(), R.color.color_dialog_mask))
            .setCustomView(object : OnBindView<CustomDialog?>(R.layout.dialog_coupon) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    if (v == null) return
                    val rvCoupon = v.findViewById<RecyclerView>(R.id.rv_coupon)
                    val couponAdapter = CouponAdapter(requireContext())
                    rvCoupon.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    rvCoupon.adapter = couponAdapter
                    // The footer sits after the list items, and its rl_sure view is the confirm
                    // button wired below.
                    val footer = LayoutInflater.from(mContext).inflate(R.layout.view_sure, null, false)
                    couponAdapter.addFooterView(footer)
                    couponAdapter.setList(mViewModel.couponModelList)
                    // Highlights the current coupon when the dialog opens.
                    if (mViewModel.mCurrentCouponModel != null) {
                        if (mViewModel.mCurrentCouponModel != null) {
                            couponAdapter.setId(mViewModel.mCurrentCouponModel!!.id)
                        }
                    }
                    couponAdapter.setOnItemClickListener { adapter, _, position ->
                        val model = adapter.getItem(position) as CouponModel
                        mViewModel.mCurrentCouponModel = model

                        if (mViewModel.mCurrentCouponModel != null) {
                            //校验
                            if (mViewModel.mSelectCouponMap[mViewModel.mCurrentCouponModel!!.id] == null) {
                                mViewModel.mSelectCouponMap[mViewModel.mCurrentCouponModel!!.id] =
                                    true
                            } else if (mViewModel.mSelectCouponMap.getValue(
                                    mViewModel.mCurrentCouponModel!!.id
                                )
                            ) {
                                mViewModel.mSelectCouponMap[mViewModel.mCurrentCouponModel!!.id] =
                                    false
                            } else {
                                mViewModel.mSelectCouponMap[mViewModel.mCurrentCouponModel!!.id] =
                                    true
                            }
                            // The highlight follows the toggled state, and -1 means nothing is
                            // highlighted. The confirm button reads this id.
                            if (mViewModel.mSelectCouponMap.getValue(mViewModel.mCurrentCouponModel!!.id)) {
                                couponAdapter.setId(mViewModel.mCurrentCouponModel!!.id)
                            } else {
                                couponAdapter.setId(-1)
                            }
                        }
                    }
                    val ivDelete = v.findViewById<View>(R.id.iv_delete) //关闭弹窗
                    ivDelete.setOnClickListener(object : View.OnClickListener {

                        private var lastClickTime: Long = 0
                        override fun onClick(v: View) {
                            if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                            dialog?.dismiss()
                            lastClickTime = SystemClock.elapsedRealtime()
                        }
                    })
                    val rlSure = footer.findViewById<View>(R.id.rl_sure)
                    rlSure.setOnClickListener(object : View.OnClickListener {

                        private var lastClickTime: Long = 0
                        override fun onClick(v: View) {
                            if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                            dialog?.dismiss()
                            // An id of -1 clears the coupon and returns to one lot. Any other id
                            // leaves mCurrentCouponModel as last tapped, and the block below
                            // applies it: the matching product is selected if one exists, and
                            // coupon mode starts with hand 0.
                            val selectedCouponId = couponAdapter.id
                            if (selectedCouponId == -1) {
                                mViewModel.mCurrentCouponModel = null
                                mDataBinding.rlCouponUse.visibility = View.GONE
                                mDataBinding.tvCouponUse.text = ""
                                mViewModel.userCoupon = false
                                setPriceAndServerCharge(1)
                                mHandAdapter?.setPosition(0)
                                mHandAdapterOther?.setPosition(0)
                            }
                            if (mViewModel.mCurrentCouponModel != null) {
                                val productsModel: ProductsModel? = mViewModel.buildProductModel(
                                    mViewModel.mCurrentCouponModel!!.productIds,
                                    mProductAdapter?.data
                                )
                                mViewModel.productsModel =
                                    productsModel
                                if (mViewModel.productsModel != null) {
                                    productsModel?.let { product ->
                                        mProductAdapter?.setProductId(
                                            product.productId
                                        )
                                    }
                                }
                                mDataBinding.rlCouponUse.visibility = View.VISIBLE
                                mDataBinding.tvCouponUse.text =
                                    mViewModel.mCurrentCouponModel?.couponName
                                mViewModel.userCoupon = true
                                setPriceAndServerCharge(0) // 做选择优惠券时，自动填充每手起设置总价；
                                mHandAdapter?.setPosition(0)
                                mHandAdapterOther?.setPosition(0)
                                mViewModel.indexModel = mHandAdapterOther?.getItem(0)
                            }
                            lastClickTime = SystemClock.elapsedRealtime()
                        }
                    })
                }
            }).show()
    }

    /**
     * EventBus delivers these on the main thread while the fragment is registered, from onCreate
     * until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEventModel) {
        when (event.code) {
            // 行情数据更新
            EventBusCode.MK_DATA -> setUiData(event.data as MarketDataModel)
            // 下单成功
            EventBusCode.OPEN_SUCCESS -> {
                // On success, closes the loading dialog, shows a tip for one second, fetches
                // coupons again, and resets to no coupon at one lot.
                loadDialog.dismiss()
                TipDialog.show(
                    vbGetString(mContext, R.string.create_order_success),
                    WaitDialog.TYPE.SUCCESS,
                    1000
                )
                mViewModel.myRollBagByPid()
                mViewModel.mCurrentCouponModel = null
                mDataBinding.rlCouponUse.visibility = View.GONE
                mDataBinding.tvCouponUse.text = ""
                mViewModel.userCoupon = false
                setPriceAndServerCharge(1)
                mHandAdapter?.setPosition(0)
                mHandAdapterOther?.setPosition(0)
                mViewModel.indexModel = mHandAdapterOther?.getItem(0)
            }
            // 下单失败
            EventBusCode.OPEN_FAIL -> {
                loadDialog.dismiss()
                // The failure text arrives in event.data as a String.
                toast(event.data as String)
            }

            // 休市
            EventBusCode.CLOSE_MARKET -> {
                // Only a close or open for this fragment's product type changes the view.
                val productCode: String = event.data as String
                if (mViewModel.productTypesModel?.productType == productCode) {
                    setOpenAndClose(false)
                }
            }
            // 开市
            EventBusCode.OPEN_MARKET -> {
                val productCode: String = event.data as String
                if (mViewModel.productTypesModel?.productType == productCode) {
                    setOpenAndClose(true)
                }
            }
        }
    }

    /**
     * Ignores quotes for other product types. last and preClose are in hundredths: last 12345
     * gives "123.45", and the product code "SM" is shown with one decimal instead.
     */
    private fun setUiData(marketDataModel: MarketDataModel) {
        if (marketDataModel.productCode == mViewModel.productTypesModel?.productType) {
            val latestPrice = BigDecimalUtils.div(marketDataModel.last.toString(), "100", 2)
            if (marketDataModel.productCode == "SM") {
                mDataBinding.tvMarketPrice.text =
                    BigDecimalUtils.div(marketDataModel.last.toString(), "100", 1)
            } else {
                mDataBinding.tvMarketPrice.text = latestPrice
            }
            // The flash compares against the previous tick's two-decimal price, which is empty
            // before the first tick, so the first quote never flashes. For example, a previous
            // "123.40" and a latest "123.45" differ by 0.05 and give a green flash; a zero
            // difference gives no flash.
            if (mViewModel.previousPrice.isNotEmpty()) {
                val difference: String = BigDecimalUtils.sub(
                    latestPrice,
                    mViewModel.previousPrice, 2
                )
                val doubleDifference: Double? = difference.toDoubleOrNull()
                if (doubleDifference != null) {
                    when {
                        doubleDifference < 0 -> {
                            mDataBinding.rlMarketPrice.startAnimation(blinkGreenAnimationRed)
                        }
                        doubleDifference != 0.0 -> {
                            mDataBinding.rlMarketPrice.startAnimation(blinkGreenAnimationGreen)
                        }
                    }
                }
            }
            // Stored with two decimals for every product, SM included.
            mViewModel.previousPrice = latestPrice
            val preClose =
                BigDecimalUtils.div(marketDataModel.preClose.toString(), "100", 2)
            // The colour compares against the previous close. Below it is red with the red arrow,
            // equal is grey with no arrow, and above it, or an unparseable difference, is green.
            val difference = BigDecimalUtils.sub(latestPrice, preClose, 2)
            val doubleDifference = difference.toDoubleOrNull()
            when {
                doubleDifference != null && doubleDifference < 0 -> {
                    mDataBinding.ivArrow.visibility = View.VISIBLE
                    mDataBinding.tvMarketPrice.setTextColor(
                        vbGetColor(
                            requireContext(),
                            R.color.red_2
                        )
                    )
                    mDataBinding.ivArrow.setImageResource(R.mipmap.icon_red_up_arrow)
                }
                doubleDifference == 0.0 -> {
                    mDataBinding.tvMarketPrice.setTextColor(
                        vbGetColor(
                            requireContext(),
                            R.color.color_333
                        )
                    )
                    mDataBinding.ivArrow.visibility = View.GONE
                }
                else -> {
                    mDataBinding.ivArrow.visibility = View.VISIBLE
                    mDataBinding.tvMarketPrice.setTextColor(
                        vbGetColor(
                            requireContext(),
                            R.color.green_2
                        )
                    )
                    mDataBinding.ivArrow.setImageResource(R.mipmap.icon_green_up_arrow)
                }
            }
        }
    }
}
