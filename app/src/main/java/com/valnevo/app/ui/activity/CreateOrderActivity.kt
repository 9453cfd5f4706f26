/*
 * Reads the launch extras into the view model, then builds one tab title and one
 * CreateOrderFragment for each product type whose flag is not "DISABLE", and hosts those fragments
 * in a ViewPager2 linked to a segment tab layout. Tapping a tab moves the pager. A page change
 * moves the tab back and sets the screen title to the type name followed by the price string.
 * Swiping is turned off, so the tabs are the only way to change page. When no type passes the
 * filter, none of this is set up.
 */
package com.valnevo.app.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.mivovik.assistant.ui.vm.CreateOrderViewModel
import com.flyco.tablayout.listener.OnTabSelectListener
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityCreateOrderBinding
import com.valnevo.app.ui.fragment.CreateOrderFragment
import com.valnevo.app.ui.model.CouponModel
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle

@PageTitle(pageTitle = "建仓页面")
class CreateOrderActivity : VBActivity<ActivityCreateOrderBinding, CreateOrderViewModel>() {
    override fun initData() {
        // The "way" extra is required, because the non-null cast throws if the intent omits it.
        mViewModel.way = intent.getStringExtra("way") as String
        // The coupon and product type extras are optional; when either is absent the view model
        // keeps the value it already had.
        if (intent.getSerializableExtra("couponModel") != null) {
            mViewModel.couponModel =
                intent.getSerializableExtra("couponModel") as CouponModel
        }
        if (intent.getStringExtra("ProductType") != null) {
            mViewModel.productType = intent.getStringExtra("ProductType") as String
        }
        // Titles and fragments are appended together, so index i in both lists refers to the same
        // type. The loop needs way and couponModel, which is why the extras are read first. A null
        // list skips it.
        mViewModel.productTypeList?.forEach {
            if (it.flag != "DISABLE") {
                mViewModel.title.add(it.typeName)
                mViewModel.fragments.add(
                    CreateOrderFragment().newInstance(
                        it, mViewModel.way, mViewModel.couponModel
                    )
                )
            }

        }
        if (!mViewModel.title.isEmpty()) {
            mDataBinding.segmentTabLayout.setTabData(mViewModel.title.toTypedArray())
            mDataBinding.segmentTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    mDataBinding.viewPager.setCurrentItem(position)
                }

                override fun onTabReselect(position: Int) {
                }
            })
            mDataBinding.viewPager.setPageTransformer(object : ViewPager2.PageTransformer {
                // Only the page at exactly position 0 stays opaque. A neighbour at, say, 0.3
                // during a scroll is hidden, so pages swap without a visible slide.
                override fun transformPage(page: View, position: Float) {
                    // 禁用预览效果
                    page.setTranslationX(0f)
                    page.setScaleY(1f)
                    // 设置透明度为0或1（你可以根据需要设置中间值）
                    page.setAlpha(if (position == 0f) 1f else 0f)
                }
            })
            // The limit equals the page count, so with three types all three fragments stay alive.
            // Inside this branch there is at least one fragment, which ViewPager2 requires of this
            // limit.
            mDataBinding.viewPager.setOffscreenPageLimit(mViewModel.fragments.size)
            mDataBinding.viewPager.adapter =
                object : FragmentStateAdapter(this@CreateOrderActivity) {
                    override fun getItemCount(): Int {
                        return mViewModel.fragments.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        // Returns the prebuilt instance held by the view model rather than
                        // creating a new one.
                        return mViewModel.fragments.get(position)
                    }

                }
            mDataBinding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Tab and page indices line up because both lists were filled in the same
                    // loop.
                    mDataBinding.segmentTabLayout.currentTab = position
                    setTitle(
                        mViewModel.title[position] + mDataBinding.viewPager.resources.getString(
                            R.string.price
                        )
                    )
                }
            })
            mDataBinding.viewPager.setUserInputEnabled(false)
            // This runs after the callback is registered, so the starting page also updates the
            // tab and the title.
            mDataBinding.viewPager.setCurrentItem(mViewModel.backPosition())
        }
    }
}
