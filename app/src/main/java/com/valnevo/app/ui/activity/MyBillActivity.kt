/*
 * Shows records in tabs, with a segment tab bar kept in step with a ViewPager2 of fragments. The
 * view model supplies the tab titles and fragment instances through buildList, and the starting
 * tab comes from the "FoundDetail" intent extra. Tab clicks move the pager and page changes move
 * the tab bar, but swiping is turned off, so only the tabs change pages.
 */
package com.valnevo.app.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityMyBillBinding
import com.valnevo.app.ui.vm.MyBillVideModel
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "记录")
class MyBillActivity : VBActivity<ActivityMyBillBinding, MyBillVideModel>() {

    override fun initData() {
        // A missing extra selects the first tab.
        mViewModel.position = intent.getIntExtra("FoundDetail", 0)
        setTitle(vbGetString(R.string.records))

        // Must run before setTabData and the adapter, because both read title and fragments.
        mViewModel.buildList(this)
        mDataBinding.segmentTabLayout.apply {
            setTabData(mViewModel.title.toTypedArray())
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    mDataBinding.viewPager.currentItem = position
                }

                override fun onTabReselect(position: Int) {

                }
            })
        }

        mDataBinding.viewPager.apply {
            adapter = object :
                FragmentStateAdapter(this@MyBillActivity) {
                override fun getItemCount(): Int = mViewModel.fragments.size

                override fun createFragment(position: Int): Fragment {
                    // Returns the fragment instances held by the view model instead of creating
                    // new ones.
                    return mViewModel.fragments[position]
                }
            }

            // 注册页面变化回调
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // 同步更新 SegmentTabLayout 的状态
                    mDataBinding.segmentTabLayout.currentTab = position
                }
            })
            // Swiping is off, so page changes come only from tab selection or the initial
            // position.
            isUserInputEnabled = false
            // The starting page is applied after the adapter and callback exist, and it sets both
            // the pager and the tab bar.
            mViewModel.position?.let {
                mDataBinding.viewPager.currentItem = it
                mDataBinding.segmentTabLayout.currentTab = it

            }

        }
    }
}
