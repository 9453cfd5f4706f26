/*
 * Shows withdrawal amount tiles. The last tile is a custom-amount entry, drawn in blue without the
 * ฿ prefix, and the others show ฿ before the amount. mPosition holds the selected tile, which gets
 * a darker grey fill; setPosition ignores the custom tile and redraws every row.
 */
package com.valnevo.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valnevo.app.R
import com.valnevo.app.ui.model.IndexModel
import com.valnevo.app.util.ViewBackgroundUtil
import com.v.base.utils.vbGetColor

/**
 * 提款金额列表adapter
 */
class WithdrawAmountAdapter :
    BaseQuickAdapter<IndexModel, BaseViewHolder>(R.layout.item_withdraw, null) {
    /**
     * -1 means no tile is selected.
     */
    private var mPosition = -1
    override fun convert(holder: BaseViewHolder, item: IndexModel) {
        // The row at the last layout position is always treated as the custom entry, whatever its
        // data holds.
        val isCustom =
            holder.layoutPosition == data.size - 1
        holder.setText(
            R.id.tv_amount,
            if (isCustom) item.name else "฿${item.name}"
        )
        if (isCustom) {
            //最后一个item自定义金额背景颜色
            ViewBackgroundUtil.setRoundBackgroundWithStroke(
                context,
                holder.getView(R.id.rl_body),
                R.color.bg_blue_50,
                R.color.border_blue_300
            )
            holder.setTextColor(R.id.tv_amount, context.vbGetColor(R.color.text_blue_600))
        } else {
            // The selected tile uses the gray_200 fill and unselected tiles use gray_50; both use
            // the same border and text colour.
            if (holder.layoutPosition == mPosition) {
                ViewBackgroundUtil.setRoundBackgroundWithStroke(
                    context,
                    holder.getView(R.id.rl_body),
                    R.color.bg_gray_200,
                    R.color.border_gray_300
                )
                holder.setTextColor(R.id.tv_amount, context.vbGetColor(R.color.color_333))
            } else {
                ViewBackgroundUtil.setRoundBackgroundWithStroke(
                    context,
                    holder.getView(R.id.rl_body),
                    R.color.bg_gray_50,
                    R.color.border_gray_300
                )
                holder.setTextColor(R.id.tv_amount, context.vbGetColor(R.color.color_333))
            }
        }

    }


    fun getPosition(): Int {
        return mPosition
    }

    fun setPosition(position: Int) {
        // Selecting the custom tile leaves the current selection and the list unchanged.
        if (position == data.size - 1) {
            return
        }
        mPosition = position
        notifyDataSetChanged()
    }
}
