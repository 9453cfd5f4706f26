/*
 * Shows a candlestick chart for one product and interval, both taken from the fragment arguments
 * and stored on KChartViewModel in onCreate. initData prepares the chart and observes
 * klineTypeSuccessEvent, while loadData asks the view model to fetch the kline data. Each result
 * is parsed into a KLineDataManage and drawn. When the chart is not already in landscape mode, a
 * couple click opens StockDetailLandActivity for the same product.
 */
package com.valnevo.app.ui.fragment

import android.content.Intent
import android.os.Bundle

import com.github.mikephil.charting.stockChart.dataManage.KLineDataManage
import com.valnevo.app.databinding.FragmentKChartBinding
import com.valnevo.app.ui.activity.StockDetailLandActivity
import com.valnevo.app.ui.vm.KChartViewModel
import com.v.base.LazyVBFragment

class KChartFragment : LazyVBFragment<FragmentKChartBinding, KChartViewModel>() {
    var kLineData: KLineDataManage? = null

    fun newStance(klineType: String, productType: String,land: Boolean): KChartFragment {
        val fragment = KChartFragment()
        val args = Bundle()
        args.putString("klineType", klineType)
        args.putString("productType", productType)
        args.putBoolean("land", land)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The `as String` casts throw if "klineType" or "productType" is missing, so both keys
            // must be set, as newStance does.
            mViewModel.klineType= it.getString("klineType") as String
            mViewModel.productCode= it.getString("productType") as String
            mViewModel.land= it.getBoolean("land")
        }
    }

    override fun loadData() {
        mViewModel.kline()
    }

    override fun initData() {
        mDataBinding.kLineChart.initChart(true)
        kLineData = KLineDataManage(requireContext())
        mViewModel.klineTypeSuccessEvent.observe(viewLifecycleOwner){
            // Each emission is parsed into the same KLineDataManage, which is then passed back to
            // the chart.
            kLineData?.parseKlineData(it, false)
            mDataBinding.kLineChart.setDataToChart(kLineData)
            // The click handler is set again on every emission.
            mDataBinding.kLineChart.gestureListenerCandle.setCoupleClick {
                if (!mViewModel.land){
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            StockDetailLandActivity::class.java
                        ).apply { putExtra("ProductType",mViewModel.productCode) })
                }
            }
        }
    }
}
