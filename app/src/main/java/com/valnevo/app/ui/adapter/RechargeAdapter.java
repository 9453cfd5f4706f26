/*
 * Lists payment methods for deposit by their English description, in red for the method whose
 * payWay equals the stored code and in color_333 for the others. setCode changes the code and
 * redraws every row.
 */
package com.valnevo.app.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnevo.app.R;
import com.valnevo.app.ui.model.ReChargeBankModel;

public class RechargeAdapter extends BaseQuickAdapter<ReChargeBankModel, BaseViewHolder> {

    private Context mContext;

    /**
     * Null until setCode is called. In that state, equals(null) is false for every row, so none is
     * highlighted.
     */
    private String mCode;

    public RechargeAdapter(Context context) {
        super(R.layout.item_select_bank);
        this.mContext = context;
    }

    public void setCode(String code) {
        this.mCode = code;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ReChargeBankModel item) {

        // Only the English text of getPayWayDepc is shown, whatever the device locale.
        holder.setText(R.id.tv_bankName, item.getPayWayDepc().getEn());
        if (item.getPayWay().equals(mCode)) {
            holder.setTextColor(R.id.tv_bankName, ContextCompat.getColor(mContext, com.v.base.R.color.red));
        } else {
            holder.setTextColor(R.id.tv_bankName, ContextCompat.getColor(mContext, R.color.color_333));
        }

    }
}
