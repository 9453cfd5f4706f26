/*
 * Shows one mall product passed in as a "MallProductModel" extra: its texts, its price, a banner
 * of images, a column of detail images, and a quantity picker whose value lives in the view
 * model's count. The product and quantity are handed on to the prepayment or full-payment order
 * screens, or to login when no user is set. Live market data arrives over EventBus as MK_DATA
 * events, which rewrite the product's latestPrice and the market-price label. The activity
 * registers with EventBus in initData, unregisters in onDestroy, and closes itself when the
 * "BackIndex" LiveDataBus channel posts.
 */
package com.valnevo.app.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.mivovik.assistant.util.UserManager
import com.blankj.utilcode.util.SizeUtils
import com.dalrario.livedatabus.LiveDataBus
import com.valnevo.app.R
import com.valnevo.app.config.Config
import com.valnevo.app.config.EventBusCode
import com.valnevo.app.databinding.ActivityMallProductDetailBinding
import com.valnevo.app.ui.adapter.GoodThumbViewPager
import com.valnevo.app.ui.model.MallProductModel
import com.valnevo.app.ui.model.MarketDataModel
import com.valnevo.app.ui.model.MessageEventModel
import com.valnevo.app.ui.vm.MallProductDetailViewModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.loadImageWithUrl
import com.tmall.ultraviewpager.UltraViewPager
import com.v.base.VBActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallProductDetailActivity : VBActivity<ActivityMallProductDetailBinding, MallProductDetailViewModel>() {
    override fun initData() {
        // This registration pairs with the unregister in onDestroy; without it, MK_DATA events
        // never reach onEventMainThread.
        EventBus.getDefault().register(this)
        // Without the extra, the view model keeps whatever model it already holds, and the display
        // block below is skipped if that model is null.
        if (intent.getSerializableExtra("MallProductModel") != null) {
            mViewModel.mCurrentMallProductModel = intent.getSerializableExtra("MallProductModel") as MallProductModel
        }
        // The order-success screen's back-to-home button posts here, so this detail screen closes
        // too; the posted value is ignored.
        LiveDataBus.get<Boolean>("BackIndex").observe(this, Observer<Boolean> { finish() })
        // The prepayment button is shown only when Config.SWITCH is on.
        mDataBinding.rlPrepayment.visibility = if (Config.SWITCH) View.VISIBLE else View.GONE
        mDataBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Keeps count and the minus button in step with the typed text: count is set to at
            // least 1, and the minus button is enabled only for values of 2 or more.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.isNotEmpty()) {
                    // setText re-enters this watcher with the stripped text, while this outer pass
                    // goes on with the original text: typing "05" makes the field show "5", and
                    // "05".toIntOrNull() is still 5, so count ends as 5 either way.
                    if (text.startsWith("0")) {
                        val str = text.substring(1)
                        mDataBinding.etNumber.setText(str)
                        mDataBinding.etNumber.setSelection(mDataBinding.etNumber.length())
                    }
                    // Text that is not a whole number, or that exceeds the Int range, gives null
                    // and falls to the count-of-1 branch below; "0" also ends as 1.
                    val value = text.toIntOrNull()
                    if (value != null) {
                        mViewModel.count = value
                    }
                    if (value == null || value <= 1) {
                        mViewModel.count = 1
                        mDataBinding.rlJian.isEnabled = false
                        mDataBinding.ivJian.setImageResource(R.mipmap.icon_jian_gray)
                    } else {
                        mDataBinding.rlJian.isEnabled = true
                        mDataBinding.ivJian.setImageResource(R.mipmap.icon_jian)
                    }
                } else {
                    // An empty field counts as quantity 1 even though the field stays blank.
                    mViewModel.count = 1
                    mDataBinding.rlJian.isEnabled = false
                    mDataBinding.ivJian.setImageResource(R.mipmap.icon_jian_gray)
                }
            }
        })
        // Acts only above 1, so this button cannot take count below 1; the setText call runs the
        // watcher again, which reparses the same number.
        mDataBinding.rlJian.setOnClickListener {
            if (mViewModel.count > 1) {
                mViewModel.count--
                if (mViewModel.count == 1) {
                    mDataBinding.ivJian.setImageResource(R.mipmap.icon_jian_gray)
                    mDataBinding.rlJian.isEnabled = false
                }
                mDataBinding.etNumber.setText(mViewModel.count.toString())
                mDataBinding.etNumber.setSelection(mViewModel.count.toString().length)
            }
        }
        mDataBinding.rlAdd.setOnClickListener {
            // The setText call runs the watcher, which reparses the new count and enables the
            // minus button once it is 2 or more.
            mViewModel.count++
            mDataBinding.etNumber.setText(mViewModel.count.toString())
            mDataBinding.etNumber.setSelection(mViewModel.count.toString().length)
            if (mViewModel.count >= 1) {
                mDataBinding.ivJian.setImageResource(R.mipmap.icon_jian)
                mDataBinding.rlJian.isEnabled = true
            }
        }
        mDataBinding.layoutBack.setOnClickListener {
            finish()
        }
        mDataBinding.rlPrepayment.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                // Uses the same 500 ms guard as the other buttons, with the time stored after the
                // action.
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                // With no user, this screen closes after opening login; with a user, the current
                // product model and count go to the next screen and this screen stays open.
                if (UserManager.user == null) {
                    val intent = Intent(this@MallProductDetailActivity, LoginActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this@MallProductDetailActivity, MallFillOrderActivity::class.java)
                    // The model may carry a latestPrice already rewritten by setUiData, since that
                    // method writes into this same object.
                    intent.putExtra("MallProductModel", mViewModel.mCurrentMallProductModel)
                    intent.putExtra("Count", mViewModel.count)
                    startActivity(intent)
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        mDataBinding.rlBuyInFull.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                if (UserManager.user == null) {
                    val intent = Intent(this@MallProductDetailActivity, LoginActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this@MallProductDetailActivity, MallBuyInFullActivity::class.java)
                    intent.putExtra("MallProductModel", mViewModel.mCurrentMallProductModel)
                    intent.putExtra("Count", mViewModel.count)
                    startActivity(intent)
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        val mallProductModel = mViewModel.mCurrentMallProductModel
        if (null != mallProductModel) {
            mDataBinding.tvProductName.text = mallProductModel.alias2
            mDataBinding.tvDesc.text = mallProductModel.tips2
            mDataBinding.tvIntroduce.text = mallProductModel.introduce2
            // The stored price is divided by 100, with 2 passed as the scale argument, and
            // prefixed with ฿.
            mDataBinding.tvPrice.text = "฿" + BigDecimalUtils.div(
                mallProductModel.price.toString(),
                "100",
                2
            )
            // With no multiple, or a multiple of 0, the market price is latestPrice divided by
            // 100; otherwise that quotient is multiplied by multiple, so latestPrice "5000" with
            // multiple 3 shows 50 times 3. A null latestPrice leaves the label as laid out.
            if (null == mallProductModel.multiple || mallProductModel.multiple == 0L) {
                if (null != mallProductModel.latestPrice) {
                    mDataBinding.tvMarketPrice.text =
                        "฿" + BigDecimalUtils
                            .div(mallProductModel.latestPrice!!, "100", 2)
                }
            } else {
                if (null != mallProductModel.latestPrice) {
                    mDataBinding.tvMarketPrice
                        .text = "฿" + BigDecimalUtils
                        .mul(
                            BigDecimalUtils
                                .div(
                                    mallProductModel.latestPrice!!,
                                    "100",
                                    2
                                ),
                            mallProductModel.multiple.toString(),
                            2
                        )
                }
            }
        }

        // A null or empty banner list leaves the pager without an adapter.
        val sortBanner = mViewModel.sortBanner()
        if (null != sortBanner && !sortBanner.isEmpty()) {
            val mList = mViewModel.sortBanner()
            if (null != mList) {
                val hPagerAdapter = GoodThumbViewPager(
                    this@MallProductDetailActivity,
                    mList.toMutableList()
                )
                mDataBinding.ultraViewPager.setAdapter(hPagerAdapter)
                // The indicator, looping and auto-scroll are set up only for two or more images; a
                // single image gets none of them.
                if (mList.size > 1) {
                    mDataBinding.ultraViewPager.initIndicator() //设置indicator样式
                        .setOrientation(UltraViewPager.Orientation.HORIZONTAL) //设置水平或垂直
                        .setFocusColor(ContextCompat.getColor(mContext, R.color.red_2))
                        .setNormalColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.backgroundGray
                            )
                        )
                        .setRadius(SizeUtils.dp2px(4f))
                        .setMargin(0, 0, 0, SizeUtils.dp2px(10f))
                        .setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                        .build()
                    //设置循环
                    mDataBinding.ultraViewPager.setInfiniteLoop(true)
                    //设置自动滚动，后面的毫秒数表示自动滚动的周期
                    mDataBinding.ultraViewPager.setAutoScroll(5000)
                } else {
                    mDataBinding.ultraViewPager.disableIndicator()
                    mDataBinding.ultraViewPager.setInfiniteLoop(false)
                }
            }
        }
        // Each detail image gets its own view stacked in layoutDetailPics; removeAllViews clears
        // earlier ones first, so the column is not duplicated if this runs again.
        val mImagesListCopy = mViewModel.sortImages()
        if (null != mImagesListCopy && !mImagesListCopy.isEmpty()) {
            val imageList: List<String>? = mViewModel.sortImages()
            if (null != imageList) {
                // One LayoutParams object is shared by every image view, so each gets the same
                // full-width size and margins.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                mDataBinding.layoutDetailPics.removeAllViews()
                for (fileName in imageList) {
                    val imageView = AppCompatImageView(this@MallProductDetailActivity)
                    layoutParams.setMargins(
                        SizeUtils.dp2px(10f),
                        SizeUtils.dp2px(5f),
                        SizeUtils.dp2px(10f), 0
                    )
                    imageView.adjustViewBounds = true
                    imageView.layoutParams = layoutParams
                    mDataBinding.layoutDetailPics.addView(imageView)
                    // Entries in the list are file names appended to Config.COMPANY_URL plus
                    // "app-file/file/".
                    val url: String = "${Config.COMPANY_URL}app-file/file/" + fileName
                    loadImageWithUrl.requestUrlLoad(mContext, url, imageView)
                }
            }
        }
    }

    /**
     * Runs on the main thread so the label can be updated directly; events with other codes are
     * ignored, and MK_DATA data is cast to MarketDataModel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageEvent: MessageEventModel) {
        if (messageEvent.code == EventBusCode.MK_DATA) {
            setUiData(messageEvent.data as MarketDataModel)
        }
    }

    /**
     * Applies a market tick only when its productCode equals the product's pdType. It stores last
     * as the new latestPrice and redraws the market price with the same multiple rule as initData.
     * A NullPointerException is printed and leaves the label as it was.
     */
    private fun setUiData(marketModel: MarketDataModel) {
        try {
            val mallProductModel = mViewModel.mCurrentMallProductModel
            if (null != mallProductModel) {
                if (mallProductModel.pdType == marketModel.productCode) {
                    mallProductModel.latestPrice = marketModel.last.toString()
                    if (null == mallProductModel.multiple || mallProductModel.multiple == 0L) {
                        mDataBinding
                            .tvMarketPrice
                            .text = "฿" + BigDecimalUtils
                            .div(mallProductModel.latestPrice, "100", 2)
                    } else {
                        mDataBinding
                            .tvMarketPrice
                            .text = "฿" + BigDecimalUtils
                            .mul(
                                BigDecimalUtils
                                    .div(
                                        mallProductModel
                                            .latestPrice, "100",
                                        2
                                    ),
                                mallProductModel
                                    .multiple.toString(),
                                2
                            )
                    }
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Unregistering stops EventBus from delivering MK_DATA events to this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
