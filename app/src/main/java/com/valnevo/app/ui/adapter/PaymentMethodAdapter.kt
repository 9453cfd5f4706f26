/*
 * Renders payment categories as selectable cards, each with a coloured initial badge, fee text
 * and, for categories with more than one child method, an inline bank list built by hand. convert
 * reads the position and expandedPosition fields to decide which card is highlighted and which one
 * shows its banks, then hands the children to setupBankList. Tapping a bank swaps the list for a
 * single selected-bank view and reports that bank through the listener. Tapping that view's change
 * button reports null and rebuilds the list. Badge colours come from one shared map keyed by name,
 * so a name keeps its colour for the adapter's life.
 */
package com.valnevo.app.ui.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valnevo.app.R
import com.valnevo.app.ui.model.PaymentCategory
import com.valnevo.app.ui.model.PaymentMethod
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.ViewBackgroundUtil
import com.v.base.utils.vbGetString

class PaymentMethodAdapter : BaseQuickAdapter<PaymentCategory, BaseViewHolder>(R.layout.item_select_pay_way) {

    /**
     * Index of the highlighted card, compared with holder.layoutPosition in convert; the setter
     * rebinds every row, even when the same value is assigned again.
     */
    var position: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Index of the card whose bank list is shown; starting at -1 leaves every card collapsed.
     */
    var expandedPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Next slot in brandColors to hand out; it only moves forward when a name is seen for the
     * first time.
     */
    private var currentColorIndex = 0
    private val brandColors = arrayOf(
        "#FF4B55", "#4A4A4A", "#4E2E7F", "#00965E", "#0051A1",
        "#FFD100", "#1E4598", "#00BFA5", "#E91E63", "#795548",
        "#3949AB", "#00ACC1", "#43A047", "#FB8C00", "#6D4C41",
        "#5E35B1", "#D81B60", "#2E7D32", "#1976D2", "#C2185B"
    )
    /**
     * Caches name to colour, so rebinding a row reuses its colour instead of taking the next one.
     */
    private val colorMap = mutableMapOf<String, String>()
    /**
     * Set to true in this class whenever a bank row is tapped, just before the listener is called.
     */
    var childSelected = false
    /**
     * Round-robin colour assignment: the first 20 distinct names get the 20 colours in order, and
     * the 21st wraps to index 0 and shares the first name's colour. Null names arrive as "" and
     * all share one colour.
     */
    private fun getColorForPayment(identifier: String): String {
        return colorMap.getOrPut(identifier) {
            val color = brandColors[currentColorIndex]
            currentColorIndex = (currentColorIndex + 1) % brandColors.size
            color
        }
    }

    private var onBankSelectedListener: ((paymentMethod: PaymentMethod?) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: PaymentCategory) {
        // Expansion is matched on bindingAdapterPosition, while the highlight at the check below
        // uses layoutPosition.
        val adapterPosition = holder.bindingAdapterPosition
        val isExpanded = adapterPosition == expandedPosition
        with(context) {
            ViewBackgroundUtil.setCircleBackground(
                this,
                holder.getView(R.id.rl_code),
                getColorForPayment(item.label ?: "")
            ) // 设置支付方式图标背景颜色
            holder.setGone(R.id.rl_recommendation, !item.recommend) // 是否推荐窗口

            // With exactly one child, the card shows that child's English description and falls
            // back to the category label; otherwise it shows the category label. Null ends up as
            // "", for example a single child with a null description and a null label gives an
            // empty name and an empty badge.
            val label =
                (if (!item.children.isNullOrEmpty() && item.children.size == 1) item.children[0].payWayDepc?.en
                    ?: item.label
                else item.label) ?: ""
            holder.setText(R.id.tv_payment_name, label)
            holder.setText(R.id.tv_code, getBankCode(label))

            // Without a fee object, neither the rate text nor the amount text is set here.
            item.channelTypeFee?.let {
                // The minimum-fee wording is used only when minFee is above zero. feeRatio is
                // multiplied by 100 and minFee divided by 100, each call taking 2 as its last
                // argument; for example, a feeRatio of 0.015 gives 1.5 times 100.
                val rateText = if (it.minFee > 0) {
                    String.format(
                        vbGetString(context, R.string.fee_rate_with_min),
                        BigDecimalUtils.mul(it.feeRatio.toString(), "100", 2),
                        BigDecimalUtils.div(it.minFee.toString(), "100", 2)
                    )
                } else {
                    String.format(
                        vbGetString(context, R.string.fee_rate),
                        BigDecimalUtils.mul(it.feeRatio.toString(), "100", 2)
                    )
                }
                holder.setText(R.id.tv_payment_rate, rateText)

                // The fee is divided by 100 the same way and shown with a baht sign.
                holder.setText(R.id.tv_amount, "฿${BigDecimalUtils.div(it.fee.toString(), "100", 2)}")
            }
            // Both branches set the background and the icon, so a recycled holder never keeps the
            // previous row's selection look.
            if (holder.layoutPosition == position) {
                ViewBackgroundUtil.setRoundBackground(context, holder.getView(R.id.rl_body), R.color.new_bg)
                holder.setImageResource(R.id.iv_selected, R.mipmap.icon_selector_blue)
            } else {
                ViewBackgroundUtil.setRoundBackground(context, holder.getView(R.id.rl_body), R.color.white)
                holder.setImageResource(R.id.iv_selected, R.mipmap.icon_selected_nor)
            }
            val bankListContainer = holder.getView<LinearLayout>(R.id.ll_bank_list)

            // Categories with one child never expand, because that child is already shown as the
            // card's own name. Those with no children also take the else branch.
            if (item.children.size > 1) {
                // Both terms require this row to be at expandedPosition, so the list appears only
                // on that card.
                val showBanks = isExpanded || (childSelected && adapterPosition == expandedPosition)
                bankListContainer.visibility = if (showBanks) View.VISIBLE else View.GONE
                if (showBanks) {
                    // The list is rebuilt from scratch on every bind of the expanded card.
                    setupBankList(bankListContainer, item.children)
                }
            } else {
                bankListContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the container, adds a header made from the row layout with the bank info hidden and
     * the title shown, then adds one row per bank with the title hidden.
     */
    private fun setupBankList(container: LinearLayout, banks: List<PaymentMethod>) {
        container.removeAllViews()

        with(context) {
            val header = LayoutInflater.from(this)
                .inflate(R.layout.item_bctc_bank, container, false)
            header.findViewById<RelativeLayout>(R.id.rl_bank_info).visibility = View.GONE
            header.findViewById<AppCompatTextView>(R.id.tv_title).visibility = View.VISIBLE
            container.addView(header)

            banks.forEach { bank ->
                val bankItem = LayoutInflater.from(this)
                    .inflate(R.layout.item_bctc_bank, container, false)

                bankItem.findViewById<AppCompatTextView>(R.id.tv_title).visibility = View.GONE

                with(bankItem) {
                    ViewBackgroundUtil.setCircleBackground(
                        context,
                        findViewById(R.id.rl_code),
                        getColorForPayment(bank.payWayDepc.en ?: "")
                    )
                    findViewById<AppCompatTextView>(R.id.tv_bank_name).text = bank.payWayDepc.en
                    findViewById<AppCompatTextView>(R.id.tv_code).text = getBankCode(bank.payWayDepc.en)

                    // Replaces the whole list with one selected-bank view and reports the bank.
                    // There is no notifyDataSetChanged here, so only this container changes until
                    // the next rebind.
                    setOnClickListener {
                        container.removeAllViews()
                        val selectedBank =
                            LayoutInflater.from(context).inflate(R.layout.layout_select_bank, container, false)
                        selectedBank.apply {
                            ViewBackgroundUtil.setCircleBackground(
                                context,
                                findViewById(R.id.rl_code),
                                getColorForPayment(bank.payWayDepc.en ?: "")
                            )
                            findViewById<AppCompatTextView>(R.id.tv_bank_name).text = bank.payWayDepc.en
                            findViewById<AppCompatTextView>(R.id.tv_code).text = getBankCode(bank.payWayDepc.en)
                            ViewBackgroundUtil.setRoundBackgroundWithStroke(
                                context, findViewById(R.id.rl_body), R.color.new_bg, R.color.blue_500
                            )

                            // An empty listener makes the selected view clickable, so taps on it
                            // are consumed there rather than reaching the card underneath.
                            setOnClickListener { }
                            findViewById<View>(R.id.tv_change).setOnClickListener(object : View.OnClickListener {
                                // Each listener object keeps its own timestamp, so the 500 ms
                                // guard applies per change button.
                                var lastClickTime = 0L
                                override fun onClick(v: View?) {
                                    // A second tap within 500 ms of the last handled one is
                                    // ignored.
                                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                                    container.removeAllViews()
                                    // Null is sent before the rebuild, so the listener learns that
                                    // the selection is cleared before the rows reappear.
                                    onBankSelectedListener?.invoke(null)
                                    val header = LayoutInflater.from(context)
                                        .inflate(R.layout.item_bctc_bank, container, false)
                                    header.findViewById<RelativeLayout>(R.id.rl_bank_info).visibility = View.GONE
                                    header.findViewById<AppCompatTextView>(R.id.tv_title).visibility =
                                        View.VISIBLE
                                    container.addView(header)

                                    // Rebuilds the rows the same way setupBankList does; a change
                                    // tapped on a view selected from these rows calls
                                    // setupBankList instead.
                                    banks.forEach { bank ->
                                        val bankItem = LayoutInflater.from(context)
                                            .inflate(R.layout.item_bctc_bank, container, false)

                                        bankItem.findViewById<AppCompatTextView>(R.id.tv_title).visibility =
                                            View.GONE

                                        with(bankItem) {
                                            ViewBackgroundUtil.setCircleBackground(
                                                context,
                                                findViewById(R.id.rl_code),
                                                getColorForPayment(bank.payWayDepc.en ?: "")
                                            )
                                            findViewById<AppCompatTextView>(R.id.tv_bank_name).text =
                                                bank.payWayDepc.en
                                            findViewById<AppCompatTextView>(R.id.tv_code).text =
                                                getBankCode(bank.payWayDepc.en)

                                            setOnClickListener {
                                                container.removeAllViews()
                                                val selectedBank =
                                                    LayoutInflater.from(context)
                                                        .inflate(R.layout.layout_select_bank, container, false)
                                                selectedBank.apply {
                                                    ViewBackgroundUtil.setCircleBackground(
                                                        context,
                                                        findViewById(R.id.rl_code),
                                                        getColorForPayment(bank.payWayDepc.en ?: "")
                                                    )
                                                    findViewById<AppCompatTextView>(R.id.tv_bank_name).text =
                                                        bank.payWayDepc.en
                                                    findViewById<AppCompatTextView>(R.id.tv_code).text =
                                                        getBankCode(bank.payWayDepc.en)
                                                    ViewBackgroundUtil.setRoundBackgroundWithStroke(
                                                        context,
                                                        findViewById(R.id.rl_body),
                                                        R.color.new_bg,
                                                        R.color.blue_500
                                                    )

                                                    findViewById<View>(R.id.tv_change).setOnClickListener(object :
                                                        View.OnClickListener {
                                                        var lastClickTime = 0L
                                                        override fun onClick(v: View?) {
                                                            if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                                                            container.removeAllViews()
                                                            // As above, null tells the listener that no bank
                                                            // is selected any more.
                                                            onBankSelectedListener?.invoke(null)
                                                            setupBankList(container, banks)
                                                            // The timestamp is taken after handling, so the
                                                            // guard counts from the end of the last rebuild.
                                                            lastClickTime = SystemClock.elapsedRealtime()
                                                        }
                                                    })
                                                }
                                                container.addView(selectedBank)
                                                // childSelected is set before the listener runs, so
                                                // a listener that reads the adapter already sees it
                                                // as true.
                                                childSelected = true
                                                onBankSelectedListener?.invoke(bank)
                                            }
                                        }
                                        container.addView(bankItem)
                                    }
                                    lastClickTime = SystemClock.elapsedRealtime()
                                }
                            })
                        }

                        // The selected view is added only after its contents and handlers are
                        // ready.
                        container.addView(selectedBank)
                        childSelected = true
                        onBankSelectedListener?.invoke(bank)
                    }
                }

                container.addView(bankItem)
            }
        }
    }

    /**
     * Returns "QR" when the name contains QR in any case, otherwise its first character unchanged,
     * and "" for a null or empty name. For example, "KBank" gives "K" and "promptpay qr" gives
     * "QR".
     */
    private fun getBankCode(bankName: String?): String {
        return if (bankName?.contains("QR", true) == true) "QR"
        else bankName?.firstOrNull()?.toString() ?: ""
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnBankSelectedListener(listener: (paymentMethod: PaymentMethod?) -> Unit) {
        onBankSelectedListener = listener
    }
}
