/*
 * Test screen that logs time segments and pairs a horizontal tab list with a ViewPager2 of bill
 * fragments. Tapping a tab moves the pager. Selecting a page highlights its tab and scrolls the
 * tab list toward it. The view model's title list drives both the tabs and the fragments, so the
 * two stay index-aligned.
 */
package com.valnevo.app.ui.activity

import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.mivovik.assistant.ui.vm.ATestViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valnevo.app.databinding.ActivityTestBinding
import com.valnevo.app.ui.adapter.ProductTypeAdapter
import com.valnevo.app.ui.fragment.MyBillFragment
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle

@PageTitle(pageTitle = "测试页面")
class ATestActivity : VBActivity<ActivityTestBinding, ATestViewModel>() {
    var linearLayoutManager: LinearLayoutManager?=null
    var productTypeAdapter : ProductTypeAdapter?=null
    override fun initData() {
        // The result is read by index through keyAt and valueAt, and each pair is only logged.
        val timeSegments = mViewModel.getTimeSegments("08:30:00", "04:00:00")
        for (i in 0 until timeSegments.size()) {
            val key = timeSegments.keyAt(i)
            val value = timeSegments.valueAt(i)
            Log.e("main","Key: $key, Value: $value")
        }


        mViewModel.buildProduct()
        // There is one fragment per title, and they are added before the pager adapter is set
        // because getItemCount reads this list's size.
        mViewModel.title.forEach {
            mViewModel.fragments.add(MyBillFragment().newInstance(it))
        }
        linearLayoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBinding.rvType.setLayoutManager(linearLayoutManager)
         productTypeAdapter = ProductTypeAdapter(mContext, mViewModel.title)
        mDataBinding.rvType.setAdapter(productTypeAdapter)

        productTypeAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                smoothPosition(position)
                mDataBinding.pager.setCurrentItem(position)
            }
        })

        val vp = mDataBinding.pager
        vp.setAdapter(object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mViewModel.fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mViewModel.fragments[position]
            }
        })

        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                smoothPosition(position)



            }

        })
        // Swiping is disabled, so pages change only through tab taps.
        vp.isUserInputEnabled = false
        // Setting the offscreen limit to the fragment count keeps every page alive once created.
        vp.offscreenPageLimit = mViewModel.fragments.size

    }

    /**
     * Marks the tab as selected, then smooth-scrolls the tab list so a neighbour of the chosen tab
     * comes into view on the side it sits toward. Tabs left of the visible middle reveal their
     * left neighbour. All others reveal their right neighbour.
     */
    private fun smoothPosition(position: Int) {
        productTypeAdapter?.setPosition(position)
        val manager = mDataBinding.rvType.layoutManager as LinearLayoutManager
        val firstItem = manager.findFirstVisibleItemPosition()
        val lastItem = manager.findLastVisibleItemPosition()
        // For example, if items 0 to 4 are visible, the middle is 0 + 5/2 = 2. Position 1 then
        // targets 0, and position 3 targets 4.
        val middleItem = firstItem + (lastItem - firstItem + 1) / 2
        if (position < middleItem) {
            val scroller: LinearSmoothScroller = object : LinearSmoothScroller(this) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // This is 0.5 ms per pixel, a fixed scroll speed regardless of screen density.
                    return 0.5f
                }
            }
            // Position 0 has no left neighbour, so it targets itself.
            scroller.targetPosition = if (position==0) 0 else position - 1
            manager.startSmoothScroll(scroller)
        } else {
            val scroller: LinearSmoothScroller = object : LinearSmoothScroller(this) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return 0.5f
                }
            }
            scroller.targetPosition = position + 1
            manager.startSmoothScroll(scroller)
        }
    }
}
