/*
 * A RecyclerView adapter that lists open positions: each row shows the product name, size, buy
 * price, a colour for the trade direction, the profit or loss, and a market price that blinks by
 * comparing it with the price last shown for the same order. Prices are divided by 100 and shown
 * to two decimal places through BigDecimalUtils. Taps on the row and on the close-out area go to
 * an IPositionListener, with a 500 ms debounce on each. mapPrice keeps the last shown price for
 * each orderNum across every bind, so blink colours depend on the order in which rows are bound.
 */
package com.valnevo.app.ui.adapter

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivovik.assistant.ui.view.BlinkGreenAnimation
import com.mivovik.assistant.util.SetBgAnimationUtils
import com.valnevo.app.R
import com.valnevo.app.ui.model.PositionOrderModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.GlideUtil
import com.v.base.utils.SelectorFactory

class PositionAdapter(private val mContext: Context, var mList: ArrayList<PositionOrderModel>?) :
    RecyclerView.Adapter<PositionAdapter.MyViewHolder>() {

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext)
    var mListener: IPositionListener? = null
    /**
     * Last market price string shown for each orderNum. Keys are never removed, and neither
     * clearList nor refresh empties this map, so a row bound after a refresh is still compared
     * with the price from before.
     */
    private val mapPrice: MutableMap<String, String> = HashMap()

    /**
     * Empties the current list in place and does not notify the RecyclerView.
     */
    public fun clearList() {
        mList?.clear()
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = mLayoutInflater.inflate(R.layout.item_position, parent, false)
        return MyViewHolder(itemView)
    }

    fun setListener(listener: IPositionListener) {
        this.mListener = listener
    }

    /**
     * Keeps the caller's list by reference, so a later clearList empties the caller's list too. It
     * then redraws every row.
     */
    fun refresh(list: ArrayList<PositionOrderModel>) {
        this.mList = list
        notifyDataSetChanged()
    }

    public override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = mList?.get(position)
        // If mList is null the row returns early and keeps whatever content it had from an earlier
        // bind.
        if (bean == null){
            return
        }
        holder.tvProductName.text  = bean.productName
        // Shows the position_size text, then the quantity, then the hand text; for example,
        // quantity 3 gives those two strings joined around "3".
        holder.tvQuantity.text = mContext.resources.getString(R.string.position_size) + bean.quantity + mContext.resources.getString(
            R.string.hand)
        // For example, a buyPrice of 12345 is shown as 123.45.
        val buyingPrice = BigDecimalUtils.div(bean.buyPrice.toString(),"100",2)
        holder.tvBuyingPrice.text = (mContext.resources.getString(R.string.buying_price) + buyingPrice)
        holder.rlCoupon.visibility = if (bean.couponFlag) View.VISIBLE else View.GONE

        if (bean.isVip) {
            holder.ivVip.visibility = View.VISIBLE
            GlideUtil.loadImageWithRoundedCorners(mContext,holder.ivVip,R.mipmap.icon_product_vip,15
            )
        }else{
            holder.ivVip.visibility = View.GONE
        }

        // Only "DOWN" and "UP" set these views. Any other value leaves the background, direction
        // text and profit text from the previous bind of a recycled holder.
        if (bean.buyDirection == "DOWN") {
            setBg(holder.rlBody,R.color.red_2)
            holder.tvUpdDown.text = mContext.resources.getString(R.string.decline)
            val lastPrice = bean.profitOrLossPrice
            if (lastPrice != null) {
                // Throws NumberFormatException if the string is not numeric.
                val price = lastPrice.toDouble()
                // For example, "12.5" becomes "+12.5" in green, while "0" and "-3" are shown as
                // they are, in red.
                if (price > 0){
                    holder.tvLastPrice.text = "+$lastPrice"
                }else{
                    holder.tvLastPrice.text = lastPrice
                }
                holder.tvLastPrice.setTextColor(ContextCompat.getColor(mContext, if (price > 0) R.color.green_2 else R.color.red_2))
            } else {
                holder.tvLastPrice.text = "--"
            }
        } else if (bean.buyDirection == "UP") {
            setBg(holder.rlBody,R.color.green_2)
            holder.tvUpdDown.text = mContext.resources.getString(R.string.rise)
            val lastPrice = bean.profitOrLossPrice
            if (lastPrice != null) {
                val price = lastPrice.toDouble()
                if (price > 0) {
                    holder.tvLastPrice.text = "+$lastPrice"
                }else{
                    holder.tvLastPrice.text = lastPrice
                }
                holder.tvLastPrice.setTextColor(ContextCompat.getColor(mContext, if (price > 0) R.color.green_2 else R.color.red_2))
            } else {
                holder.tvLastPrice.text = "--"
            }
        }
        // A new listener is made on every bind, so the debounce time starts again after each
        // rebind. It also uses the position captured at bind time.
        holder.rlCloseOut.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                // A tap less than 500 ms after the last accepted tap is ignored. The time is
                // recorded only after the tap has been dispatched.
                if (now - lastClickTime < 500) { // 防抖时间阈值
                    return
                }
                mListener?.onCloseOut(bean, position)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        holder.itemView.setOnClickListener (object :View.OnClickListener{
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime < 500) { // 防抖时间阈值
                    return
                }
                mListener?.onClick(bean, position)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        } )
        animation(holder,bean)
    }

    override fun getItemCount(): Int {
        return mList?.size?:0
    }

   /**
    * An inner class, so that it can use mContext. Each holder builds its three blink animations
    * once, all on rlMarketPrice, and reuses them on every bind.
    */
   inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rlMarketPrice : RelativeLayout = itemView.findViewById(R.id.rl_market_price)
        val rlBody: RelativeLayout = itemView.findViewById(R.id.rl_up_down)
        val ivVip: ImageView = itemView.findViewById(R.id.iv_vip)
        val tvBuyingPrice: AppCompatTextView = itemView.findViewById(R.id.tv_buying_price)
        val tvProductName: AppCompatTextView = itemView.findViewById(R.id.tv_product_name)
        val tvQuantity: AppCompatTextView = itemView.findViewById(R.id.tv_quantity)
        val rlCoupon: RelativeLayout = itemView.findViewById(R.id.rl_coupon)
        val tvUpdDown: AppCompatTextView = itemView.findViewById(R.id.tv_up_down)
        val tvLastPrice: AppCompatTextView = itemView.findViewById(R.id.tv_last_price)
        val ivArrow: ImageView = itemView.findViewById(R.id.iv_arrow)
        val tvMarketPrice: AppCompatTextView = itemView.findViewById(R.id.tv_market_price)
        val rlCloseOut: RelativeLayout = itemView.findViewById(R.id.rl_close_out)

        val blinkGreenAnimationGreen: BlinkGreenAnimation = SetBgAnimationUtils.buildGreenAnimation(mContext,rlMarketPrice).apply {
            setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(animation: Animation?) {}

                // Resets this animation when it ends, so the next startAnimation runs it from the
                // beginning.
                override fun onAnimationEnd(animation: Animation?) {
                    reset()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }

        val blinkGreenAnimationRed: BlinkGreenAnimation = SetBgAnimationUtils.buildRedAnimation(mContext,rlMarketPrice).apply {
            setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    reset()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        val blinkGreenAnimationWhite: BlinkGreenAnimation = SetBgAnimationUtils.buildWhiteAnimation(mContext,rlMarketPrice).apply {
            setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    reset()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }

    }
    /**
     * Shows the current market price and blinks it compared with the last price stored for this
     * orderNum. For example, stored "10.00" and new "10.50" give a difference of 0.50, which is
     * green; a lower price is red and an equal one is white. The first bind of an order has
     * nothing stored, so it does not blink.
     */
    private fun animation(holder: MyViewHolder,item:PositionOrderModel){
        val buyPrice = BigDecimalUtils.div(item.buyPrice.toString(),"100",2)
        val lastPrice = BigDecimalUtils.div(item.lastPrice.toString(),"100",2)
        holder.tvMarketPrice.text = lastPrice
        if (mapPrice[item.orderNum] != null){
            val sub = BigDecimalUtils.sub(lastPrice, mapPrice[item.orderNum], 2)
            // If the difference cannot be read as a number, no animation runs.
            sub.toDoubleOrNull()?.let {
                if (it < 0) {
                    holder.rlMarketPrice.startAnimation(holder.blinkGreenAnimationRed)
                } else if (it == 0.0) {
                    holder.rlMarketPrice.startAnimation(holder.blinkGreenAnimationWhite)
                } else {
                    holder.rlMarketPrice.startAnimation(holder.blinkGreenAnimationGreen)
                }
            }
        }
        // Stored only after the comparison, so the next bind compares against the price shown now.
        mapPrice[item.orderNum] = lastPrice

        // Colours the market price against the buy price: below it gives red text with the red
        // arrow, and equal, above, or not parseable gives green.
        val sub = BigDecimalUtils.sub(lastPrice, buyPrice, 2)
        if (sub.toDoubleOrNull()?.let { it < 0 } == true){
            holder.tvMarketPrice.setTextColor(ContextCompat.getColor(mContext, R.color.red_2))
            holder.ivArrow.setImageResource(R.mipmap.icon_red_up_arrow)
        }else{
            holder.tvMarketPrice.setTextColor(ContextCompat.getColor(mContext, R.color.green_2))
            holder.ivArrow.setImageResource(R.mipmap.icon_green_up_arrow)
        }
    }
    /**
     * Callbacks get the bound item and the adapter position captured when the row was bound.
     */
    interface IPositionListener {
        fun onCloseOut(item: PositionOrderModel,position:Int)
        fun onClick(item: PositionOrderModel,position:Int)
    }
    /**
     * Replaces the view's background with a shape that has the dp_5 corner radius and is filled
     * with the given colour resource.
     */
    private fun setBg(view: RelativeLayout, backColor:Int){
        view.background =
            SelectorFactory.newShapeSelector().setCornerRadius(
                mContext.resources.getDimensionPixelSize(
                    com.v.base.R.dimen.dp_5
                )
            ).setDefaultBgColor(ContextCompat.getColor(mContext, backColor)).create()
    }

}
