/*
 * Binds each coupon-activity model to a single numbered line of text in the item_coupon_activity
 * layout.
 */
package com.valnevo.app.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnevo.app.R;
import com.valnevo.app.ui.model.CouponActivityModel;
import com.valnevo.app.util.BigDecimalUtils;

public class CouponActivityAdapter extends BaseQuickAdapter<CouponActivityModel, BaseViewHolder> {
    private Context mContext;

    public CouponActivityAdapter(Context context) {
        super(R.layout.item_coupon_activity);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, CouponActivityModel item) {
        // getLayoutPosition is zero-based, so the first row reads "1."; the amount goes to
        // BigDecimalUtils.div with divisor "100" and scale 2 before the ฿ sign, and coupon name
        // and count are joined with no separator.
        holder.setText(R.id.tv_coupon_activity, holder.getLayoutPosition() + 1 + "." + mContext.getString(R.string.recharge) + BigDecimalUtils.div(item.getAmount(),"100",2) +"฿" + mContext.getString(R.string.give) + item.getCouponName() + item.getCouponNum() +mContext.getString(R.string.piece));
    }
}
