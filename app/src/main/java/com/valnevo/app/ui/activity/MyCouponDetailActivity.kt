/*
 * Shows one coupon's name, product restriction and validity period, plus a fixed description. The
 * coupon comes from the "couponModel" extra that MyCouponActivity puts on the intent. It is kept
 * in the view model's mCurrentCouponModel and read back from there, so the shared buildProductName
 * helper can format its product IDs.
 */
package com.valnevo.app.ui.activity

import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityMyCouponDetailBinding
import com.valnevo.app.ui.model.CouponModel
import com.valnevo.app.ui.vm.MyCouponViewModel
import com.valnevo.app.util.formatToSlash
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.extension.appendSizeSpan
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "优惠卷详情")
class MyCouponDetailActivity : VBActivity<ActivityMyCouponDetailBinding, MyCouponViewModel>() {
    override fun initData() {
        // The extra is copied only when present, so a missing extra leaves whatever
        // mCurrentCouponModel already holds.
        if (intent.getSerializableExtra("couponModel") != null) {
            mViewModel.mCurrentCouponModel =
                intent.getSerializableExtra("couponModel") as CouponModel
        }
        setTitle(vbGetString(R.string.coupon_details))
        val mCurrentCouponModel = mViewModel.mCurrentCouponModel
        // With no coupon, the three coupon fields keep their layout text; the description below is
        // set in either case.
        if (mCurrentCouponModel != null) {
            mDataBinding.tvCouponName.text = ""
            mDataBinding.tvCouponName
                .appendSizeSpan(mCurrentCouponModel.couponName)
                .appendSizeSpan(vbGetString(R.string.experience_coupon), 1f)
            mDataBinding.tvProductName.text =
                "${vbGetString(R.string.be_limited_to)}${
                    mViewModel.buildProductName(
                        mCurrentCouponModel.productIds
                    )
                }"
            mDataBinding.tvTime.text =
                "${vbGetString(R.string.validity_period)}${formatToSlash(mCurrentCouponModel.startTime)}~${
                    formatToSlash(
                        mCurrentCouponModel.endTime
                    )
                }"
        }
        mDataBinding.tvDesc.text = vbGetString(R.string.coupon_detail)
    }
}
