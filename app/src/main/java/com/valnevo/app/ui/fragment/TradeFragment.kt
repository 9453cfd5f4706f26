/*
 * Shows a trading screen with the account balance, the coupon total and the summed profit or loss
 * of open positions, above a tab strip and a pager of market pages built from the product types
 * the view model loads. Data arrives through view model LiveData events, one LiveDataBus key and
 * EventBus messages. EventBus registration happens in initData and is undone in onDestroy. Each
 * market tick from EventBus is stored in the view model's map and persisted. The shown total is
 * then recomputed from the current positions.
 */
package com.valnevo.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.mivovik.assistant.ui.vm.TradeViewModel
import com.mivovik.assistant.util.Persistence
import com.mivovik.assistant.util.UserManager
import com.blankj.utilcode.util.ServiceUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dalrario.livedatabus.LiveDataBus
import com.valnevo.app.R
import com.valnevo.app.config.EventBusCode
import com.valnevo.app.databinding.FragmentTradeBinding
import com.valnevo.app.service.BackService
import com.valnevo.app.ui.activity.BalanceRechargeActivity
import com.valnevo.app.ui.activity.MyCouponActivity
import com.valnevo.app.ui.model.MarketDataModel
import com.valnevo.app.ui.model.MessageEventModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.HandlerAction
import com.valnevo.app.util.SolarEngineUtil
import com.valnevo.app.util.WindowUtils
import com.v.base.LazyVB2Fragment
import com.v.base.utils.vbGetColor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TradeFragment : LazyVB2Fragment<FragmentTradeBinding, TradeViewModel>(),
    HandlerAction {
    /**
     * Holds the page callback last registered on the pager, so a later product-type load can
     * unregister it before adding its own.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Called on an existing instance, it builds a separate fragment whose argument onCreate later
     * copies into the view model.
     */
    fun newInstance(productType: String): TradeFragment {
        return TradeFragment().apply {
            arguments = Bundle().apply {
                putString("productType", productType)
            }
        }
    }

    /**
     * Without arguments, productType is left unchanged; a missing key yields an empty string.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mViewModel.productType = it.getString("productType", "")
        }
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        mViewModel.regModel?.apply {
            // The stored balance is divided by 100 for display, and the same conversion runs again
            // whenever userInfoSuccessEvent delivers fresh user info.
            mViewModel.accountBalance = BigDecimalUtils.div(
                this.userInfoVo.balance,
                "100",
                2
            )
            setBalanceValue()
        }
        // Starts as a grey 0.00 until a market tick produces a total in setUiData.
        mDataBinding.tvMarketPrice.text = "0.00"
        mDataBinding.tvMarketPrice.setTextColor(requireContext().vbGetColor(R.color.color_333))
        mViewModel.userInfoSuccessEvent.observe(viewLifecycleOwner){
            mDataBinding.page.finishRefresh()
            mViewModel.accountBalance = BigDecimalUtils.div(
                   it.balance,
                    "100",
                    2
                )
            setBalanceValue()
        }
        // An empty order list resets the display to grey 0.00. A non-empty list leaves the display
        // alone until the next tick recomputes it.
        mViewModel.myOrdersSuccessEvent.observe(viewLifecycleOwner){
            if (it.isEmpty()) {
                mDataBinding.tvMarketPrice.text = "0.00"
                mDataBinding.tvMarketPrice.setTextColor(requireContext().vbGetColor(R.color.color_333))
            }
        }

        // A closeSuccess post reloads orders, which can reset the display through
        // myOrdersSuccessEvent.
        LiveDataBus.get<Boolean>("closeSuccess").observe(viewLifecycleOwner) {
            mViewModel.myOrders()
        }

        mViewModel.myRollBagSuccessEvent.observe(viewLifecycleOwner){
            mDataBinding.tvExperienceVolumeValue.text = it.total.toString()
        }

        mViewModel.getProductTypesErrorEvent.observe(viewLifecycleOwner){
            mDataBinding.page.finishRefresh()
        }

        // Titles and fragments are cleared first, so repeated refreshes rebuild the tabs rather
        // than appending to them; types flagged "DISABLE" are skipped.
        mViewModel.getProductTypesSuccessEvent.observe(viewLifecycleOwner){
            mDataBinding.page.finishRefresh()
            mViewModel.title.clear()
            mViewModel.fragments.clear()
            it.forEach { type ->
                if (type.flag != "DISABLE"){
                    mViewModel.title.add(type.typeName)
                    mViewModel.fragments.add(MarketFragment().newInstance(type))
                }
            }
            // If every type is disabled or none arrive, the tab strip and pager keep whatever they
            // showed before.
            if (mViewModel.title.isNotEmpty()) {
                mDataBinding.segmentTabLayout.setTabData(mViewModel.title.toTypedArray())
                mDataBinding.segmentTabLayout.setOnTabSelectListener(object :
                    OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        mDataBinding.viewPager.currentItem = position
                    }

                    override fun onTabReselect(position: Int) {
                    }
                })
                mDataBinding.viewPager.apply {
                    // Only the page at offset zero is opaque and nothing is shifted, so page
                    // changes switch instantly instead of sliding.
                    setPageTransformer { page, position ->
                        page.translationX = 0f
                        page.scaleY = 1f
                        page.alpha = if (position == 0f) 1f else 0f
                    }
                    // The market pages are this fragment's children, so they go with its view.
                    adapter = object : FragmentStateAdapter(this@TradeFragment) {
                        // Both overrides read the view model list live, so the list must not
                        // change without a new adapter.
                        override fun getItemCount() = mViewModel.fragments.size
                        override fun createFragment(position: Int) = mViewModel.fragments[position]
                    }
                    // The callback of an earlier load is replaced, so each page change runs one.
                    pageChangeCallback?.let { unregisterOnPageChangeCallback(it) }
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            mDataBinding.segmentTabLayout.currentTab = position
                        }
                    }.also { pageChangeCallback = it })
                    // Swiping is off, so pages change only through tab selection and the initial
                    // backPosition.
                    isUserInputEnabled = false
                    // Keeps every market page alive; the size is at least one here because title
                    // and fragments are filled together.
                    offscreenPageLimit = mViewModel.fragments.size
                    mDataBinding.viewPager.currentItem = mViewModel.backPosition()
                }
            }
        }

            mDataBinding.page.setEnableLoadMore(false)
            // Pull-to-refresh reloads user data, product types and products, and restarts
            // BackService when it is not running.
            mDataBinding.page.onRefresh {
                loadNewData()
                mViewModel.getProductTypes()
                mViewModel.products()
                if (!ServiceUtils.isServiceRunning(BackService::class.java)) {
                    WindowUtils.startService(mContext)
                }
            }

            // Clicks within 500 ms of the last accepted click are ignored. The timestamp is
            // updated only after an accepted click, so the first click always passes because
            // lastClickTime starts at 0.
            mDataBinding.llMyCoupon.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                        return
                    }

                    startActivity(context?.let { Intent(it, MyCouponActivity::class.java) } ?: Intent())

                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            mDataBinding.llMarketPrice.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                        return
                    }
                    // Only signals through the "ToPositionFragment" key; whatever acts on it
                    // listens elsewhere.
                    LiveDataBus.get<Boolean>("ToPositionFragment").postValue(true)

                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            mDataBinding.rlBalanceValue.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                        return  // 防抖，避免频繁点击导致的重复跳转
                    }
                    
                    requireActivity().startActivity(Intent(requireActivity(), BalanceRechargeActivity::class.java))
                    // Records the recharge click for analytics after the recharge screen is
                    // started.
                    SolarEngineUtil.trackUserClickEvent("top_up_click", mapOf(
                        "title" to "点击充值"))
                    
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

    }

    /**
     * User-specific requests are sent only while UserManager.user is set.
     */
    private fun loadNewData(){
        if (UserManager.user !== null){
            mViewModel.userInfo()
            mViewModel.myRollBag()
            mViewModel.getAccount()
        }
    }

    /**
     * Product data is requested whether or not a user is set; user data follows through
     * loadNewData.
     */
    override fun loadData() {
        mViewModel.getProductTypes()
        mViewModel.products()
        loadNewData()
    }

    /**
     * Each return to the screen refreshes orders, user info and the coupon total for a set user,
     * and makes sure BackService runs.
     */
    override fun onResume() {
        super.onResume()
        if (UserManager.user !== null){
            mViewModel.myOrders()
            mViewModel.userInfo()
            mViewModel.myRollBag()
        }
        if (!ServiceUtils.isServiceRunning(BackService::class.java)) {
            WindowUtils.startService(mContext)
        }
    }

    private fun setBalanceValue() {
        // The balance text is the currency sign followed by the value already scaled in
        // accountBalance.
        mDataBinding.tvBalanceValue.text = "฿" + mViewModel.accountBalance
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so the view updates here need no thread switch. Codes other than
     * the three handled are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEventModel) {
        when (event.code) {
            EventBusCode.MK_DATA -> {
                val model = event.data as MarketDataModel
                // The latest tick for a productCode overwrites the earlier one before the whole
                // map is persisted.
                mViewModel.map[model.productCode] = model
                Persistence.saveMarketDataModel(mViewModel.map)
                setUiData(model)
            }
            // CHILLPAY_OPERATE only refreshes user info. OPEN_MARKET reloads product types and products.
            EventBusCode.CHILLPAY_OPERATE -> mViewModel.userInfo()
            EventBusCode.OPEN_MARKET -> {
                mViewModel.getProductTypes()
                mViewModel.products()
            }
        }
    }

    /**
     * Recomputes the total from positionOrderList and the persisted prices. A null list leaves the
     * display as it is, while an empty result shows a grey 0.00.
     */
    private fun setUiData(model: MarketDataModel) {
        val data = mViewModel.positionOrderList?.let { mViewModel.buildPlRatio(it) }
        if (data == null) return
        if (data.isEmpty()) {
            mDataBinding.tvMarketPrice.text = "0.00"
            mDataBinding.tvMarketPrice.setTextColor(requireContext().vbGetColor(R.color.color_333))
            return
        }
        for (i in data.indices) {
            val order = data[i]
            // Each order takes the last price of the persisted entry whose key equals its
            // productType, then gets its profit or loss recomputed. Orders with no matching key
            // keep their earlier values.
            for ((key, value) in Persistence.getMarketDataModel()) {
                if (order.productType == key) {
                    order.lastPrice = value.last.toString()
                    order.profitOrLossPrice = mViewModel.buildProfitLossPrice(
                        order
                    )
                    data[i] = order
                }
            }
        }
        var profitOrLossTotal = 0.00
        for (orderModel in data) {
            // A null profitOrLossPrice counts as zero, so 1.25, null and -0.5 sum to 0.75.
            profitOrLossTotal += orderModel.profitOrLossPrice?.toDouble() ?: 0.00
        }
        val result = String.format("%.2f", profitOrLossTotal)
        // The zero check uses the total rounded to the two decimals shown, so -0.001 shows a grey
        // 0.00.
        if (Math.round(profitOrLossTotal * 100) == 0L) {
            mDataBinding.tvMarketPrice.text = "0.00"
            mDataBinding.tvMarketPrice.setTextColor(requireContext().vbGetColor(R.color.color_333))
            return
        }
        // A negative total is red and already carries its minus sign from the format, so -3.456
        // shows "-3.46". A positive total is green with a "+" added, so 0.75 shows "+0.75".
        if (profitOrLossTotal < 0) {
            mDataBinding.tvMarketPrice.setTextColor(requireContext().vbGetColor(R.color.red_2))
            mDataBinding.tvMarketPrice.text = result
        } else {
            mDataBinding.tvMarketPrice.setTextColor(requireContext().vbGetColor(R.color.green_2))
            mDataBinding.tvMarketPrice.text = "+$result"
        }
    }
}
