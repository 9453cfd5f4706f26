/*
 * Binds position-order rows, showing product name, quantity, average buy price, coupon and VIP
 * markers, a direction badge with profit or loss text, and the current market price. Prices arrive
 * as whole numbers and are shown divided by 100 to two decimals. After the static fields, convert
 * calls animation, which compares the new last price with the one kept in mapPrice for the same
 * order, plays a red or green blink on change, and then stores the new price for the next bind.
 */
package com.valnevo.app.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mivovik.assistant.util.SetBgAnimationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valnevo.app.R
import com.valnevo.app.ui.model.PositionOrderModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.GlideUtil
import com.v.base.utils.SelectorFactory

class PositionBakAdapter(private val mContext: Context) :
    BaseQuickAdapter<PositionOrderModel, BaseViewHolder>(R.layout.item_position, null) {
    /**
     * Maps an order id string to the two-decimal last price shown on the previous bind of that
     * order; entries are only added or overwritten here, so the first bind of an order finds no
     * entry and plays no blink.
     */
    private val mapPrice = HashMap<String, String>()

    override fun convert(holder: BaseViewHolder, item: PositionOrderModel) {
        val rlUpDown = holder.getView<RelativeLayout>(R.id.rl_up_down)
        val ivVip = holder.getView<ImageView>(R.id.iv_vip)
        holder.setText(R.id.tv_product_name, item.productName)
        holder.setText(
            R.id.tv_quantity,
            "${mContext.resources.getString(R.string.position_size)}${item.quantity}${
                mContext.resources.getString(
                    R.string.hand
                )
            }"
        )
        //购买均价
        val buyPrice = BigDecimalUtils.div(item.buyPrice.toString(), "100", 2)
        // buyPrice is the stored value divided by 100 to two places, e.g. 12345 is shown as
        // 123.45.
        holder.setText(
            R.id.tv_buying_price,
            "${mContext.resources.getString(R.string.buying_price)}$buyPrice"
        )
        //无优惠券时隐藏优惠券标识
        holder.setGone(R.id.rl_coupon, !item.couponFlag)
        // The VIP icon is loaded through GlideUtil with a rounded-corner argument of 15; non-VIP
        // rows hide it so a recycled view does not keep the icon.
        if (item.isVip) {
            ivVip.visibility = View.VISIBLE
            GlideUtil.loadImageWithRoundedCorners(
                mContext,
                ivVip,
                R.mipmap.icon_product_vip,
                15
            )
        } else {
            ivVip.visibility = View.GONE
        }
        // Only "DOWN" and "UP" are handled; any other direction sets neither the badge nor the
        // profit text.
        when (item.buyDirection) {
            "DOWN" -> {
                setBg(rlUpDown, R.color.red_2)
                holder.setText(R.id.tv_up_down, mContext.resources.getString(R.string.decline))
                // A positive profit gets a "+" prefix and green text, e.g. "12.5" becomes "+12.5";
                // zero or negative values such as "-3" are shown as they are in red; a null value
                // shows "--".
                item.profitOrLossPrice?.let {
                    val profitOrLossPrice = it.toDouble()
                    holder.setText(
                        R.id.tv_last_price,
                        if (profitOrLossPrice > 0) "+$it" else it
                    ).setTextColor(
                        R.id.tv_last_price,
                        if (profitOrLossPrice > 0) ContextCompat.getColor(
                            mContext,
                            R.color.green_2
                        ) else ContextCompat.getColor(mContext, R.color.red_2)
                    ) ?: holder.setText(R.id.tv_last_price, "--")
                } ?: holder.setText(R.id.tv_last_price, "--")
            }
            "UP" -> {
                // Same profit and loss rules as the DOWN branch; only the badge colour and label
                // differ.
                setBg(rlUpDown, R.color.green_2)
                holder.setText(R.id.tv_up_down, mContext.resources.getString(R.string.rise))
                item.profitOrLossPrice?.let {
                    val profitOrLossPrice = it.toDouble()
                    holder.setText(
                        R.id.tv_last_price,
                        if (profitOrLossPrice > 0) "+$it" else it
                    ).setTextColor(
                        R.id.tv_last_price,
                        if (profitOrLossPrice > 0) ContextCompat.getColor(
                            mContext,
                            R.color.green_2
                        ) else ContextCompat.getColor(mContext, R.color.red_2)
                    ) ?: holder.setText(R.id.tv_last_price, "--")
                } ?: holder.setText(R.id.tv_last_price, "--")
            }
        }
        // Runs last because it both reads and updates mapPrice for this order.
        animation(holder, item)

    }

    /**
     * Builds the blink on the row's own market-price block, then plays it.
     */
    private fun startAnimationGreen(rlMarketPrice: RelativeLayout) {
        rlMarketPrice.startAnimation(SetBgAnimationUtils.buildGreenAnimation(mContext, rlMarketPrice))
    }

    /**
     * Red counterpart of startAnimationGreen, used when the last price fell since the previous
     * bind.
     */
    private fun startAnimationRed(rlMarketPrice: RelativeLayout) {
        rlMarketPrice.startAnimation(SetBgAnimationUtils.buildRedAnimation(mContext, rlMarketPrice))
    }

    private fun animation(holder: BaseViewHolder, item: PositionOrderModel) {
        val rlMarketPrice = holder.getView<RelativeLayout>(R.id.rl_market_price)
        val ivArrow = holder.getView<AppCompatImageView>(R.id.iv_arrow)
        val tvMarketPrice = holder.getView<AppCompatTextView>(R.id.tv_market_price)
        val buyPrice = BigDecimalUtils.div(item.buyPrice.toString(), "100", 2)//均买价
        val lastPrice = BigDecimalUtils.div(item.lastPrice.toString(), "100", 2)//最新价
        //市场价
        tvMarketPrice.text = lastPrice
        // e.g. previous "100.00" and now "99.50" gives -0.5, so the row blinks red; "100.20" gives
        // 0.2 and blinks green; an equal price plays nothing.
        if (mapPrice[item.orderId.toString()] != null) {
            val subResult =
                BigDecimalUtils.sub(lastPrice, mapPrice[item.orderId.toString()], 2)!!.toDoubleOrNull()
            subResult?.let {
                when {
                    it < 0.0 -> {
                        //利空
                        startAnimationRed(rlMarketPrice)
                    }
                    it != 0.0 -> {
                        //利多
                        startAnimationGreen(rlMarketPrice)
                    }
                }
            }
        }
        // Stored only after the comparison, so the next bind compares against this price.
        mapPrice[item.orderId.toString()] = lastPrice
        // e.g. buy 123.45 and last 120.00 gives -3.45, so the text is red with the red arrow;
        // equal, higher or a non-numeric difference shows green.
        val sub = BigDecimalUtils.sub(lastPrice, buyPrice, 2)!!.toDoubleOrNull()
        if (sub != null && sub < 0.0) {
            tvMarketPrice.setTextColor(ContextCompat.getColor(mContext, R.color.red_2))
            ivArrow.setImageResource(R.mipmap.icon_red_up_arrow)
        } else {
            tvMarketPrice.setTextColor(ContextCompat.getColor(mContext, R.color.green_2))
            ivArrow.setImageResource(R.mipmap.icon_green_up_arrow)
        }

    }

    /**
     * Builds a new rounded shape on each call, with a dp_5 corner radius and the given colour
     * resource as its fill.
     */
    private fun setBg(relativeLayout: RelativeLayout, backColor: Int) {
        val bg = SelectorFactory.newShapeSelector()
            .setCornerRadius(mContext.resources.getDimensionPixelSize(com.v.base.R.dimen.dp_5))
            .setDefaultBgColor(ContextCompat.getColor(mContext, backColor))
            .create()
        relativeLayout.background = bg
    }


}
