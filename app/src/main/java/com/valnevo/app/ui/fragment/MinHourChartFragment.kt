/*
 * Draws an intraday line chart for one product code and keeps it current from two sources. The
 * timeline request fills TimeDataManage, which is then handed to the chart; it runs on load and
 * again every 60 seconds while the fragment is resumed. Market events from EventBus for the same
 * product code send a new current price to the chart's dynamicsUpdateOne. The product code and the
 * land flag come from the arguments read in onCreate.
 */
package com.valnevo.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.github.mikephil.charting.stockChart.dataManage.TimeDataManage
import com.github.mikephil.charting.stockChart.model.TimeDataModel
import com.valnevo.app.config.EventBusCode
import com.valnevo.app.databinding.FragmentMinHourChartBinding
import com.valnevo.app.ui.activity.StockDetailLandActivity
import com.valnevo.app.ui.model.MarketDataModel
import com.valnevo.app.ui.model.MessageEventModel
import com.valnevo.app.ui.vm.MinHourChartViewModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.HandlerAction
import com.v.base.LazyVBFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MinHourChartFragment : LazyVBFragment<FragmentMinHourChartBinding,MinHourChartViewModel>(),HandlerAction  {
    private var isVisibleToUser = false

    /**
     * Stays null until initData, so price events that arrive earlier are skipped by the ?.let
     * below.
     */
    var kTimeData: TimeDataManage? = null

    /**
     * Being a member rather than a companion function, it is called on an existing instance and
     * returns a separate fragment that only carries the arguments.
     */
    fun newStance(productType: String, land: Boolean): MinHourChartFragment {
        val fragment = MinHourChartFragment()
        val args = Bundle()
        args.putString("productType", productType)
        args.putBoolean("land", land)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // The cast throws when productType is missing, so the bundle must hold that key.
            mViewModel.productCode = bundle.getString("productType") as String
            mViewModel.land = bundle.getBoolean("land")
        }
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        mDataBinding.ondDatChart.initChart(mViewModel.land)
        kTimeData = TimeDataManage()
        mViewModel.klineTypeSuccessEvent.observe(viewLifecycleOwner) { response ->
            kTimeData?.parseTimeData(response.timeline, 0.0, response.openTime, response.closeTime)
            mDataBinding.ondDatChart.setDataToChart(kTimeData)
            if (!mViewModel.land) {
                // The setCoupleClick callback is installed only in portrait, where it opens the
                // landscape activity for the same product code. It is set again on every timeline
                // result.
                mDataBinding.ondDatChart.gestureListenerLine.setCoupleClick {
                    val activity = requireActivity()
                    val intent = Intent(activity, StockDetailLandActivity::class.java)
                    intent.putExtra("ProductType", mViewModel.productCode)
                    activity.startActivity(intent)
                }
            }

        }
    }

    override fun loadData() {
        mViewModel.timeline()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEventModel) {
        if (event.code == EventBusCode.MK_DATA) {
            // Any other payload type under this code would fail the cast.
            setUiData(event.data as MarketDataModel)
        }
    }

    private fun setUiData(marketDataModel: MarketDataModel) {
        val model = TimeDataModel()
        val productCode = mViewModel.productCode
        if (productCode != null && productCode == marketDataModel.productCode) {
            // Prices arrive scaled by 100: a last of 12340 becomes 123.4. The result is kept to 1
            // decimal place for SM and to 2 for other products.
            if (marketDataModel.productCode == "SM") {
                model.nowPrice = BigDecimalUtils.div(marketDataModel.last.toString(), "100",1).toDouble()
            } else {
                model.nowPrice= BigDecimalUtils.div(marketDataModel.last.toString(), "100",2).toDouble()
            }
            // The second argument is the number of points parsed so far.
            kTimeData?.let { mDataBinding.ondDatChart.dynamicsUpdateOne(model, it.datas.size) }
        }
    }

    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
        // Posting at once on each resume fetches the timeline immediately and starts the 60-second
        // loop.
        post(dataLoaderRunnable)
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
        // Clearing the flag and removing the queued run together stop the loop.
        removeCallbacks(dataLoaderRunnable)
    }

    private val dataLoaderRunnable: Runnable = object : Runnable {
        override fun run() {
            if (isVisibleToUser) {
                mViewModel.timeline()
                //延时60秒执行
                postDelayed(this, 60000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }
}
