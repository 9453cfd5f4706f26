/*
 * Shows the live quote for one product: a price header with open, previous close, high and low, a
 * tab pager of one time-share chart and four candlestick intervals, and two buttons that open
 * CreateOrderActivity to buy up or buy down. The product arrives as a serialized ProductTypesModel
 * argument and is held on MarketViewModel, and each quote or status update is checked against its
 * productType. Quotes reach setUiData from two sources: the view model's latest-market LiveData
 * after loadData, and MK_DATA events on the EventBus registered in onCreate and unregistered in
 * onDestroy. Market open or closed state flows through setOpenAndClose, which toggles the quote
 * views and enables or greys out both buttons.
 */
package com.valnevo.app.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Observer
import com.mivovik.assistant.ui.view.BlinkGreenAnimation
import com.mivovik.assistant.ui.vm.MarketViewModel
import com.mivovik.assistant.util.Persistence
import com.mivovik.assistant.util.SetBgAnimationUtils
import com.mivovik.assistant.util.UserManager
import com.valnevo.app.R
import com.valnevo.app.config.EventBusCode
import com.valnevo.app.databinding.FragmentMarketBinding
import com.valnevo.app.extension.with
import com.valnevo.app.ui.activity.CreateOrderActivity
import com.valnevo.app.ui.model.MarketDataModel
import com.valnevo.app.ui.model.MessageEventModel
import com.valnevo.app.ui.model.ProductTypesModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.SolarEngineUtil
import com.valnevo.app.util.TextSizeUtils
import com.v.base.LazyVBFragment
import com.v.base.extension.with
import com.v.base.utils.vbGetColor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketFragment : LazyVBFragment<FragmentMarketBinding, MarketViewModel>() {

    /**
     * Built once in initData for rlMarketPrice. setUiData plays the red one on a price drop and
     * the green one on a rise, so initData must have run before any quote is shown.
     */
    var blinkGreenAnimationRed: BlinkGreenAnimation? = null
    var blinkGreenAnimationGreen: BlinkGreenAnimation? = null
    /**
     * Packs the product into the "productTypes" argument that onCreate reads back; it builds a new
     * fragment and does not touch the receiver's own state.
     */
    fun newInstance(productTypesModel: ProductTypesModel): MarketFragment {
        val fragment = MarketFragment()
        val bundle = Bundle()
        bundle.putSerializable("productTypes", productTypesModel)
        fragment.setArguments(bundle)
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so MK_DATA and market open and close
        // events reach this fragment for its whole life, not only while its view exists.
        EventBus.getDefault().register(this)
        if (arguments != null) {
            // A missing or null argument leaves productTypesModel null. Then no chart tabs are
            // built and no quote or status ever matches.
            mViewModel.productTypesModel =
                arguments?.getSerializable("productTypes") as ProductTypesModel?
        }
    }

    override fun initData() {

        // The event carries a map from product code to status string. Only the entry for this
        // fragment's product is applied, and any value other than "OPEN" counts as closed.
        mViewModel.getMarketStatusEvent.observe(viewLifecycleOwner, Observer {
            with(mDataBinding) {
                for ((k, v) in it) {
                    if (mViewModel.productTypesModel?.productType == k) {
                        setOpenAndClose(v == "OPEN")
                    }
                }
            }
        })


        mViewModel.getLatestMarketSuccessEvent.observe(viewLifecycleOwner, Observer {
            // A quote whose status is not OPEN never reaches setUiData. It closes the view only
            // when its code matches this product.
            if (it.marketStatus != "OPEN") {
                if (mViewModel.productTypesModel?.productType == it.productCode) {
                    setOpenAndClose(false)
                }
                return@Observer
            }
            // Shows the quote area directly rather than through setOpenAndClose, so the buttons'
            // enabled state and backgrounds stay as they were.
            mDataBinding.rlMarketLayout.visibility = View.VISIBLE
            mDataBinding.llKChart.visibility = View.VISIBLE
            setUiData(it)
        })



        mDataBinding.apply {

            tvMarketPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tvMarketPrice.paint.isFakeBoldText = true
            // The buy-limit label uses the smaller size when the stored language is "en".
            if (Persistence.getLanguage() == "en") {
                TextSizeUtils.setTextSizePx(tvBuyLimit, com.v.base.R.dimen.sp_14)
            } else {
                TextSizeUtils.setTextSizePx(tvBuyLimit, com.v.base.R.dimen.sp_17)
            }
            rlBuyToOpen.setOnClickListener(object : View.OnClickListener {
                // Per-listener debounce: a tap within 500 ms of the last handled tap is dropped.
                // The time is set after every handled tap, whether or not a user was logged in.
                var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                        return
                    }
                    // With no logged-in user, the host activity is closed instead of opening the
                    // order screen.
                    if (UserManager.user == null) {
                        requireActivity().finish()
                    } else {
                        val context: Context = requireActivity()
                        val intent = Intent(context, CreateOrderActivity::class.java)
                        intent.putExtra("ProductType", mViewModel.productTypesModel?.productType)
                        // "way" 1 marks the buy-up order; the buy-limit button below sends 2 for
                        // buy-down.
                        intent.putExtra("way", "1")
                        context.startActivity(intent)
                        SolarEngineUtil.trackUserClickEvent("up_click", mapOf("title" to "点击买涨"))
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            // Same debounce and login check as the buy-up button. Only the way extra and the
            // tracking event differ.
            rlBuyLimit.setOnClickListener(object : View.OnClickListener {
                var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                        return
                    }
                    if (UserManager.user == null) {
                        requireActivity().finish()
                    } else {
                        val context: Context = requireActivity()
                        val intent = Intent(context, CreateOrderActivity::class.java)
                        intent.putExtra("ProductType", mViewModel.productTypesModel?.productType)
                        intent.putExtra("way", "2")
                        context.startActivity(intent)
                        SolarEngineUtil.trackUserClickEvent("down_click", mapOf("title" to "点击买跌"))
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            // The pager is built only when a product code is known, which is why the !! calls
            // below hold. The five fragments and the five titles must stay in the same order.
            if (mViewModel.productTypesModel != null) {
                if (mViewModel.productTypesModel?.productType != null) {
                    tablayout.with(
                        pager.with(
                            childFragmentManager,
                            listOf(
                                MinHourChartFragment().newStance(
                                    mViewModel.productTypesModel?.productType!!,
                                    false
                                ),
                                KChartFragment().newStance(
                                    "FIFTEEN_MINUTES",
                                    mViewModel.productTypesModel?.productType!!,
                                    false
                                ),
                                KChartFragment().newStance(
                                    "THIRTY_MINUTES",
                                    mViewModel.productTypesModel?.productType!!,
                                    false
                                ),
                                KChartFragment().newStance(
                                    "SIXTY_MINUTES",
                                    mViewModel.productTypesModel?.productType!!,
                                    false
                                ),
                                KChartFragment().newStance(
                                    "DAILY",
                                    mViewModel.productTypesModel?.productType!!,
                                    false
                                )
                            )
                        ),
                        listOf(
                            resources.getString(R.string.price_chart),
                            resources.getString(R.string.min_15),
                            resources.getString(R.string.min_30),
                            resources.getString(R.string.min_60),
                            resources.getString(R.string.one_day)
                        )
                    )
                    // A limit of 5 keeps the four other chart pages alive while one is shown, so
                    // switching tabs does not rebuild them.
                    mDataBinding.pager.setOffscreenPageLimit(5)
                }
            }
            blinkGreenAnimationRed =
                SetBgAnimationUtils.buildRedAnimation(requireContext(), rlMarketPrice)
            blinkGreenAnimationGreen =
                SetBgAnimationUtils.buildGreenAnimation(requireContext(), rlMarketPrice)
        }
    }

    /**
     * Requests the latest quote. The answer comes back through getLatestMarketSuccessEvent, which
     * initData observes.
     */
    override fun loadData() {
        mViewModel.getLatestMarket()
    }

    /**
     * The one switch for market state. Open shows the header, quote area and chart and enables
     * both buttons with green_2 and red_2 backgrounds. Closed shows the rlNoData close panel,
     * hides the rest and disables the buttons with the 50 color variants.
     */
    private fun setOpenAndClose(isOpen: Boolean) {
        mDataBinding.apply {
            rlNoData.rlCloseOpen.visibility = if (isOpen) View.GONE else View.VISIBLE
            rlHead.visibility = if (isOpen) View.VISIBLE else View.GONE
            rlMarketLayout.visibility = if (isOpen) View.VISIBLE else View.GONE
            llKChart.visibility = if (isOpen) View.VISIBLE else View.GONE
            rlBuyToOpen.isEnabled = isOpen
            rlBuyLimit.isEnabled = isOpen
            mViewModel.setBg(
                requireContext(),
                rlBuyToOpen,
                if (isOpen) R.color.green_2 else R.color.green50
            )
            mViewModel.setBg(
                requireContext(),
                rlBuyLimit,
                if (isOpen) R.color.red_2 else R.color.red50
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEventModel) {
        // Codes other than these three are ignored.
        when (event.code) {
            EventBusCode.MK_DATA -> {
                // MK_DATA must carry a MarketDataModel, and OPEN_MARKET and CLOSE_MARKET must carry a
                // product code String, or the cast throws.
                val data = event.data as MarketDataModel
                setUiData(data)
            }
            // 交易开放
            EventBusCode.OPEN_MARKET -> {
                val data = event.data as String
                // Status events for other products are ignored, as in the LiveData observers.
                if (mViewModel.productTypesModel?.productType == data) {
                    setOpenAndClose(true)
                }

            }
            // 交易停止
            EventBusCode.CLOSE_MARKET -> {
                val data = event.data as String
                if (mViewModel.productTypesModel?.productType == data) {
                    setOpenAndClose(false)
                }
            }
        }
    }


    private fun setUiData(marketDataModel: MarketDataModel) {
        // Quotes for other products are dropped, because every registered MarketFragment receives
        // each MK_DATA event.
        if (marketDataModel.productCode == mViewModel.productTypesModel?.productType) {
            mDataBinding.apply {
                // Raw prices go to BigDecimalUtils.div with divisor 100 and scale 2. For example,
                // a last of 122166 becomes "1221.66" if div returns the quotient at that scale.
                // Product SM displays the value at one decimal, but the two-decimal value is the
                // one stored and compared.
                val latestPrice =
                    BigDecimalUtils.div(marketDataModel.last.toString(), "100", 2)
                if (marketDataModel.productCode == "SM") {
                    tvMarketPrice.text =
                        BigDecimalUtils.div(marketDataModel.last.toString(), "100", 1)
                } else
                    tvMarketPrice.text =
                        latestPrice
                // previousPrice is empty before the first quote, so the first update never blinks.
                // The difference is taken at scale 4 and parsed: below zero plays the red blink
                // and above zero the green. Exactly zero or an unparsable result plays nothing.
                if (mViewModel.previousPrice.isNotEmpty()) {
                    val result = BigDecimalUtils.sub(latestPrice, mViewModel.previousPrice, 4)
                    if (result!!.toDoubleOrNull() != null) {
                        if (result.toDouble() < 0) {
                            rlMarketPrice.startAnimation(blinkGreenAnimationRed!!)
                        } else if (result.toDouble() != 0.0) {
                            rlMarketPrice.startAnimation(blinkGreenAnimationGreen!!)
                        }
                    }
                }

                // Stored after the comparison, so the next quote compares against this one.
                mViewModel.previousPrice = latestPrice
                val lastClosePrice =
                    BigDecimalUtils.div(marketDataModel.preClose.toString(), "100", 2)
                tvOpen.text =
                    BigDecimalUtils.div(marketDataModel.open.toString(), "100", 2)
                tvPreClose.text = lastClosePrice
                tvHigh.text =
                    BigDecimalUtils.div(marketDataModel.high.toString(), "100", 2)
                tvLow.text =
                    BigDecimalUtils.div(marketDataModel.low.toString(), "100", 2)
                // Color is chosen against the previous close, not the last tick. Below zero uses
                // red_2 with the red arrow, exactly 0.0 uses color_333 and hides the arrow, and
                // anything else, including an unparsable result, uses green_2.
                val compareValue =
                    BigDecimalUtils.sub(latestPrice, lastClosePrice, 2)!!.toDoubleOrNull()
                if (compareValue != null && compareValue < 0) {
                    ivArrow.visibility = View.VISIBLE
                    tvMarketPrice.setTextColor(vbGetColor(requireContext(), R.color.red_2))
                    tvChangeAmount.setTextColor(vbGetColor(requireContext(), R.color.red_2))
                    tvPrice.setTextColor(vbGetColor(requireContext(), R.color.red_2))
                    ivArrow.setImageResource(R.mipmap.icon_red_up_arrow)
                } else if (compareValue == 0.0) {
                    tvMarketPrice.setTextColor(vbGetColor(requireContext(), R.color.color_333))
                    tvChangeAmount.setTextColor(vbGetColor(requireContext(), R.color.color_333))
                    tvPrice.setTextColor(vbGetColor(requireContext(), R.color.color_333))
                    ivArrow.visibility = View.GONE
                } else {
                    ivArrow.visibility = View.VISIBLE
                    tvMarketPrice.setTextColor(vbGetColor(requireContext(), R.color.green_2))
                    tvChangeAmount.setTextColor(vbGetColor(requireContext(), R.color.green_2))
                    tvPrice.setTextColor(vbGetColor(requireContext(), R.color.green_2))
                    ivArrow.setImageResource(R.mipmap.icon_green_up_arrow)
                }
                // Subtracts the raw values first and then divides by 100. For example, last 122166
                // and preClose 123400 give -1234 raw, shown as "-12.34". Zero and positive amounts
                // get a leading plus sign.
                val changeAmount = BigDecimalUtils.div(
                    BigDecimalUtils.sub(
                        marketDataModel.last.toString(),
                        marketDataModel.preClose.toString(),
                        2
                    ), "100", 2
                )!!
                if (changeAmount.toDoubleOrNull() != null && changeAmount.toDoubleOrNull()!! < 0) {
                    tvChangeAmount.text = changeAmount
                } else {
                    tvChangeAmount.text = "+$changeAmount"
                }
                // Percent change is changeAmount divided by the scaled previous close at scale 4,
                // then multiplied by 100 at scale 2. Continuing the example, -12.34 / 1234.00 =
                // -0.0100, which is shown as "-1.00%"; non-negative results get a plus sign.
                val change = BigDecimalUtils.mul(
                    BigDecimalUtils.div(
                        changeAmount,
                        BigDecimalUtils.div(
                            marketDataModel.preClose.toString(),
                            "100",
                            2
                        ), 4
                    ), "100", 2
                )!!
                if (change.toDoubleOrNull() != null && change.toDoubleOrNull()!! < 0) {
                    tvPrice.text = "$change%"
                } else {
                    tvPrice.text = "+$change%"
                }
            }
        }
    }

}
