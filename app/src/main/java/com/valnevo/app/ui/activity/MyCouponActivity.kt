/*
 * Shows the user's coupons in a paged, animated list, where tapping the button opens order
 * creation and tapping the row opens the coupon detail screen, each receiving the row's
 * CouponModel as "couponModel". loadData resets the view model's page and clears the list, then
 * calls myRollBag. The myRollBagSuccessEvent observer either shows the empty state or appends the
 * result to the paging layout. Pull-to-refresh and the CreateOrderRefresh bus event both go
 * through loadData.
 */
package com.valnevo.app.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.View
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dalrario.livedatabus.LiveDataBus
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityMyCouponBinding
import com.valnevo.app.databinding.ItemCouponBinding
import com.valnevo.app.ui.model.CouponModel
import com.valnevo.app.ui.vm.MyCouponViewModel
import com.valnevo.app.util.formatToSlash
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.extension.appendSizeSpan
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "我的券包")
class MyCouponActivity : VBActivity<ActivityMyCouponBinding, MyCouponViewModel>() {
    override fun initData() {
        setTitle(vbGetString(R.string.my_coupon_package))
        mDataBinding.rvMyRollBag.linear().divider {
            setDivider(10, true)
        }.setup {
            setAnimation(AnimationType.SLIDE_LEFT)
            addType<CouponModel>(R.layout.item_coupon)
            onBind {
                val data = getModel<CouponModel>()
                val binding = getBinding<ItemCouponBinding>()
                // The name is reset first because the chain below adds onto the current text, and
                // a recycled row would otherwise keep the previous coupon's name.
                binding.tvCouponName.text = ""
                binding.tvCouponName
                    .appendSizeSpan(data.couponName)
                    .appendSizeSpan(vbGetString(R.string.experience_coupon), 1f)
                binding.tvProductName.text =
                    "${vbGetString(R.string.be_limited_to)}${
                        mViewModel.buildProductName(
                            data.productIds
                        )
                    }"
                binding.tvTime.text =
                    "${vbGetString(R.string.validity_period)}${
                        formatToSlash(
                            data.startTime
                        )
                    }~${formatToSlash(
                        data.endTime
                    )}"
                // Clicks within 500 ms of the last handled one are ignored
                binding.rlUse.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L

                    override fun onClick(v: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                            return
                        }
                        // Order creation receives the coupon, a "way" of "1" and the product type;
                        // lastClickTime is set only after the launch, so only a handled click
                        // starts the 500 ms window.
                        val intent = Intent(this@MyCouponActivity, CreateOrderActivity::class.java)
                        intent.putExtra("couponModel", data)
                        intent.putExtra("way", "1")
                        intent.putExtra("ProductType", data.productType)
                        this@MyCouponActivity.startActivity(intent)
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                })
                // Tapping anywhere else on the row opens the detail screen with the same guard: a
                // tap 300 ms after the last handled one is dropped, and one 600 ms later goes
                // through.
                itemView.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L

                    override fun onClick(v: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                            return
                        }
                        val intent = Intent(this@MyCouponActivity, MyCouponDetailActivity::class.java)
                        intent.putExtra("couponModel", data)
                        this@MyCouponActivity.startActivity(intent)
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                })
            }
        }
        mViewModel.myRollBagSuccessEvent.observe(this) {
            // Only an empty first page shows the empty state; an empty later page keeps the rows.
            if (it.list.isEmpty() && mViewModel.page == 1) {
                mDataBinding.page.showEmpty()
            } else {
                mViewModel.buildProductType(it.list)
                // hasMore compares the rows already in the adapter with the server total. With 10
                // rows and a total of 25, another page can load; at 25 of 25, loading stops.
                mDataBinding.page.addData(
                    it.list,
                    hasMore = {
                        itemCount < it.total
                    })
            }
        }

        // The Boolean the event carries is ignored; any post reloads the list from scratch.
        LiveDataBus.get<Boolean>("CreateOrderRefresh").observe(this) {
            loadData()
        }

        mDataBinding.page.onRefresh {
            loadData()
        }

        // This calls myRollBag without resetting page, so the view model continues from its
        // current page.
        mDataBinding.page.onLoadMore {
            mViewModel.myRollBag()
        }

        loadData()
    }

    private fun loadData() {
        mViewModel.page = 0
        // Clearing and the request are posted to the list view, so they run on a later main-thread
        // turn. Clearing first keeps addData from appending to stale rows.
        mDataBinding.rvMyRollBag.post {
            mDataBinding.rvMyRollBag.setModels(emptyList())
            mViewModel.myRollBag()
        }
    }
}
