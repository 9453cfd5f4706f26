/*
 * Lists deposit amount templates as ฿ prices and outlines the row at the selected index.
 * setPosition stores the index and redraws all rows. convert shows the check icon and a blue_2
 * border only on that row, and a line_color border on the others.
 */
package com.valnevo.app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnevo.app.R;
import com.valnevo.app.ui.model.DepositModel;
import com.valnevo.app.util.BigDecimalUtils;
import com.v.base.utils.SelectorFactory;

public class RechargeTemplateAdapter extends BaseQuickAdapter<DepositModel, BaseViewHolder> {
    private Context mContext;
    // 当前选中的索引
    private int mPosition = 0;

    public RechargeTemplateAdapter(Context context) {
        super(R.layout.item_recharge_template);
        this.mContext = context;
    }

    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, DepositModel item) {
        // The amount is passed through BigDecimalUtils.div with "100" and scale 2, and ฿ is placed
        // before it.
        holder.setText(R.id.tv_price, "฿" + BigDecimalUtils.div(String.valueOf(item.getAmount()),"100",2));
        // Matching uses the row index, and the default 0 selects the first template until
        // setPosition is called.
        if (holder.getLayoutPosition() == mPosition) {

            holder.setVisible(R.id.iv_selected,true);

            // getViewOrNull returns null if rl_body is absent, and setBg would then fail, so
            // item_recharge_template must contain rl_body.
            RelativeLayout rlBody = holder.getViewOrNull(R.id.rl_body);
            setBg(rlBody,R.color.blue_2);

        } else {
            RelativeLayout rlBody = holder.getViewOrNull(R.id.rl_body);

            setBg(rlBody,R.color.line_color);
            holder.setVisible(R.id.iv_selected,false);

        }


    }

    /**
     * Only the corner radius (dp_5), stroke width (dp_1) and stroke colour are set, and no fill
     * colour is given.
     */
    private void setBg(RelativeLayout view, int color) {
        Drawable drawable = SelectorFactory.newShapeSelector()
                .setCornerRadius(mContext.getResources().getDimensionPixelSize(com.v.base.R.dimen.dp_5))
                .setStrokeWidth(mContext.getResources().getDimensionPixelSize(com.v.base.R.dimen.dp_1))
                .setDefaultStrokeColor(ContextCompat.getColor(mContext, color))
                .create();
        view.setBackground(drawable);
    }
}
