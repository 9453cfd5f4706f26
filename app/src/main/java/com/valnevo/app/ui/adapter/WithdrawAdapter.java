/*
 * Lists withdrawal banks by name and colours the entry whose payWay equals the stored code red,
 * leaving the others color_333. setCode updates that code and redraws every row. It shares the
 * item_select_bank layout with the deposit list.
 */
package com.valnevo.app.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnevo.app.R;
import com.valnevo.app.ui.model.WithdrawBankModel;

public class WithdrawAdapter extends BaseQuickAdapter<WithdrawBankModel, BaseViewHolder> {

    private Context mContext;

    /**
     * Null until setCode is called, so no row is red before then because equals(null) is false.
     */
    private String mCode;

    public WithdrawAdapter(Context context) {
        super(R.layout.item_select_bank);
        this.mContext = context;
    }

    public void setCode(String code) {
        this.mCode = code;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawBankModel item) {

        holder.setText(R.id.tv_bankName, item.getName());
        if (item.getPayWay().equals(mCode)) {
            holder.setTextColor(R.id.tv_bankName, ContextCompat.getColor(mContext, com.v.base.R.color.red));
        } else {
            holder.setTextColor(R.id.tv_bankName, ContextCompat.getColor(mContext, R.color.color_333));
        }

    }
}
