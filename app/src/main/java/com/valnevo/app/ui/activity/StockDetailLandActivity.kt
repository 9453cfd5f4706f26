/*
 * Shows a landscape chart screen for a single product, passed in as the "ProductType" extra and
 * kept on the view model. initData sets up a debounced back button that closes the screen. It then
 * pairs a pager of five chart fragments with a tab bar whose labels follow the same order, and
 * every fragment receives the same product type.
 */
package com.valnevo.app.ui.activity

import android.os.SystemClock
import android.view.View
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityStockDetailLandBinding
import com.valnevo.app.extension.with
import com.valnevo.app.ui.fragment.KChartFragment
import com.valnevo.app.ui.fragment.MinHourChartFragment
import com.valnevo.app.ui.vm.StockDetailLandViewModel
import com.v.base.VBActivity
import com.v.base.extension.with

class StockDetailLandActivity : VBActivity<ActivityStockDetailLandBinding, StockDetailLandViewModel>() {


    override fun initData() {

        // The !! throws if the intent has no "ProductType", and every fragment below is built from
        // this value.
        mViewModel.productType = intent.getStringExtra("ProductType")!!



        mDataBinding.rlBack.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            private val debounceTime = 500L // 防抖时间（毫秒）

            // Clicks less than 500 ms after the last accepted one are dropped. elapsedRealtime
            // does not change with the wall clock. For example, after a click accepted at 10000
            // ms, a click at 10300 ms is ignored because 300 < 500. The first click passes because
            // lastClickTime starts at 0.
            override fun onClick(v: View) {
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime - lastClickTime < debounceTime) {
                    return // 如果距离上次点击时间小于防抖时间，则不执行任何操作
                }
                finish()
                lastClickTime = SystemClock.elapsedRealtime() // 更新上次点击时间

            }
        })

        // Fragments and titles are matched by position, so adding or reordering a chart needs the
        // same change in both lists. The period strings reach KChartFragment as written.
        mDataBinding.tablayout.with(mDataBinding.pager.with(supportFragmentManager, listOf(
            MinHourChartFragment().newStance(mViewModel.productType,true),
            KChartFragment().newStance("FIFTEEN_MINUTES",mViewModel.productType,true),
            KChartFragment().newStance("THIRTY_MINUTES",mViewModel.productType,true),
            KChartFragment().newStance("SIXTY_MINUTES",mViewModel.productType,true),
            KChartFragment().newStance("DAILY",mViewModel.productType,true),
        )), listOf(
            resources.getString(R.string.price_chart),
            resources.getString(R.string.min_15),
            resources.getString(R.string.min_30),
            resources.getString(R.string.min_60),
            resources.getString(R.string.one_day),
        ))

        // With five pages, a limit of 5 keeps every page loaded from any tab, so switching tabs
        // does not recreate a chart.
        mDataBinding.pager.setOffscreenPageLimit(5);  //预加载个数



    }


}
