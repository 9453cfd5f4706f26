/*
 * Lists coupons in item_dialog_coupon rows and marks one as chosen. setId stores the chosen coupon
 * id and redraws every row, then convert compares each item's id with it to pick the checked or
 * unchecked icon.
 */
package com.valnevo.app.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnevo.app.R;
import com.valnevo.app.ui.model.CouponModel;
import com.valnevo.app.util.DateFormatUtils;

import java.util.TimeZone;

public class CouponAdapter extends BaseQuickAdapter<CouponModel, BaseViewHolder> {
    /**
     * Id of the chosen coupon. It is 0 until setId is called, so before then only a coupon whose
     * id is 0 shows as selected.
     */
    private int mId;
    private Context mContext;

    public CouponAdapter(Context context) {
        super(R.layout.item_dialog_coupon);
        this.mContext = context;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponModel item) {
        // The end time is formatted in the device's default time zone, and a full-width closing
        // parenthesis is appended after it as literal text.
        holder.setText(R.id.tv_couponName, item.getCouponName() + mContext.getResources().getString(R.string.experience_coupon) + mContext.getResources().getString(R.string.validity_period_2) + DateFormatUtils.formatToSlash(item.getEndTime(), TimeZone.getDefault()) + "）");
        if (item.getId() == mId) {
            holder.setImageResource(R.id.iv_selected, R.mipmap.icon_selected);
        } else {
            holder.setImageResource(R.id.iv_selected, R.mipmap.icon_selected_nor);
        }

    }
}
