/*
 * Shows the order-filling screen for one mall product and sends the user on to
 * CreateOrderActivity. initData takes the product and quantity from the launching intent and
 * stores them on the view model. It then requests the product list and registers an observer that
 * sorts the list and fills the fee and down-payment ranges. Cover image, name, count and market
 * price are filled at once from the stored product. The buy button is debounced before it starts
 * the next screen.
 */
package com.valnevo.app.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Observer
import com.valnevo.app.R
import com.valnevo.app.config.Config
import com.valnevo.app.databinding.ActivityMallFillOrderBinding
import com.valnevo.app.ui.model.MallProductModel
import com.valnevo.app.ui.model.ProductsModel
import com.valnevo.app.ui.vm.MallFillOrderViewModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.loadImageWithUrl
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "填写订单")
class MallFillOrderActivity : VBActivity<ActivityMallFillOrderBinding, MallFillOrderViewModel>() {

    override fun initData() {
        setTitle(vbGetString(R.string.fill_in_order))
        // Without this extra the view model keeps its current product; if that is null, the
        // product views and price ranges stay unset.
        if (intent.getSerializableExtra("MallProductModel") != null) {
            mViewModel.mCurrentMallProductModel = intent.getSerializableExtra("MallProductModel") as MallProductModel
        }
        // Quantity defaults to 1 when no "Count" extra was passed.
        mViewModel.count = intent.getIntExtra("Count", 1)
        mViewModel.products()
        // Ranges are written only after the product list arrives and sortProductMaxMinPrice has
        // run, reading the min and max fields of the current model.
        mViewModel.getProductsSuccessEvent.observe(this, Observer { list: List<ProductsModel> ->
            mViewModel.sortProductMaxMinPrice(list)
            //展示
            val mProductModel = mViewModel.mCurrentMallProductModel
            if (mProductModel != null) {
                mDataBinding.tvServiceFee.setText("฿" + mProductModel.minFee + "~฿" + mProductModel.maxFee)
                mDataBinding.tvDownPayment.setText("฿" + mProductModel.minPrice + "~฿" + mProductModel.maxPrice)
            }
        })
        val mProductModel = mViewModel.mCurrentMallProductModel
        if (mProductModel != null) {
            val url = Config.COMPANY_URL + "app-file/file/" + mProductModel.banner
            loadImageWithUrl.requestUrlLoad(mContext, url, mDataBinding.ivCover)
            mDataBinding.tvProductName.setText(mProductModel.alias2)
            mDataBinding.tvCount.setText(vbGetString(R.string.number) + mViewModel.count)
            val latestPrice = mProductModel.latestPrice
            if (latestPrice != null) {
                // latestPrice is divided by 100 with scale 2, then multiplied by multiple when
                // that is non-null and non-zero; e.g. "12345" with multiple 3 gives 123.45, then
                // 370.35.
                if (mProductModel.multiple != null && mProductModel.multiple != 0L) {
                    val latestPriceDivide100 = BigDecimalUtils.div(latestPrice, "100", 2)
                    val marketPrice = BigDecimalUtils.mul(latestPriceDivide100, mProductModel.multiple.toString(), 2)
                    mDataBinding.tvMarketPrice.setText("฿$marketPrice")
                } else {
                    val price = BigDecimalUtils.div(latestPrice, "100", 2)
                    mDataBinding.tvMarketPrice.setText("฿$price")
                }
            }
        }

        //立即购买
        mDataBinding.rlBuyNow.setOnClickListener(object : View.OnClickListener{
            // Starts at zero while elapsedRealtime counts from boot, so the first click passes the
            // check.
            var lastClickTime :Long = 0
            var debounceTime : Long = 500
            override fun onClick(v: View) {
                // Clicks within 500 ms of the last launch are ignored, so repeated taps do not
                // open several order screens.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                    return
                }
                val intent = Intent(this@MallFillOrderActivity, CreateOrderActivity::class.java)
                val productModel = mViewModel.mCurrentMallProductModel
                // pdType is null when no product is stored; "way" is always sent as the string
                // "1".
                intent.putExtra("ProductType", productModel?.pdType)
                intent.putExtra("way", "1")
                startActivity(intent)
                // The time is recorded after the launch, so the debounce window runs from the last
                // started screen.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }
}
