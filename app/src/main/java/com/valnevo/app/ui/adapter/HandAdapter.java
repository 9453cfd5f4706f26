/*
 * Renders selectable option rows from IndexModel items, with exactly one row index highlighted.
 * setPosition and setBuyOpenOrLimit each store their value and redraw all rows. convert labels
 * each row from the item's getPosition value, builds a stroked or plain background with setBg, and
 * colours the selected row's text by the buy flag.
 */
package com.valnevo.app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnevo.app.R;
import com.valnevo.app.ui.model.IndexModel;
import com.v.base.utils.SelectorFactory;

public class HandAdapter extends BaseQuickAdapter<IndexModel, BaseViewHolder> {

    private Context mContext;
    // 当前选中的位置
    private int mPosition = 0;

    /**
     * Chooses green text for the selected row when true and red text when false.
     */
    private boolean isBuyOpenOrLimit = true;


    /**
     * otherLayout picks the alternate row layout. Both layouts must contain rl_body and tv_hand, because
     * convert looks both up.
     */
    public HandAdapter(Context context, boolean otherLayout) {
        super(otherLayout ? R.layout.item_hand_other : R.layout.item_hand);
        this.mContext = context;
    }

    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    public void setBuyOpenOrLimit(boolean buyOpenOrLimit) {
        this.isBuyOpenOrLimit = buyOpenOrLimit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexModel item) {
        RelativeLayout rlBody = holder.findView(R.id.rl_body);

        // getPosition 11 shows the other_hand string; any other value, for example 3, shows "3"
        // followed by the hand string.
        if (item.getPosition() == 11) {
            holder.setText(R.id.tv_hand, mContext.getResources().getString(R.string.other_hand));
        } else {
            holder.setText(R.id.tv_hand, item.getPosition() + mContext.getResources().getString(R.string.hand));
        }

        // Selection is matched against the adapter row index, not the item's getPosition, so
        // mPosition must hold a row index.
        setBg(mPosition == holder.getLayoutPosition(), rlBody);

        // Unselected rows are always color_999; only the selected row switches between green_2 and
        // red_2.
        if (mPosition == holder.getLayoutPosition()) {
            if (isBuyOpenOrLimit) {
                holder.setTextColor(R.id.tv_hand, ContextCompat.getColor(mContext, R.color.green_2));
            } else {
                holder.setTextColor(R.id.tv_hand, ContextCompat.getColor(mContext, R.color.red_2));
            }
        } else {
            holder.setTextColor(R.id.tv_hand, ContextCompat.getColor(mContext, R.color.color_999));
        }


    }


    /**
     * Builds a new drawable on every bind. Selected rows get a common_line_color fill and a stroke
     * of width 1 in green_2. Other rows get a white fill with stroke width 0, so their color_999
     * stroke colour is not visible.
     */
    public void setBg(boolean selected, RelativeLayout relativeLayout) {
        Drawable drawable = SelectorFactory.newShapeSelector()
                .setDefaultBgColor(ContextCompat.getColor(mContext, selected ? R.color.common_line_color : R.color.white))
                .setStrokeWidth(selected ? 1 : 0)
                .setDefaultStrokeColor(ContextCompat.getColor(mContext, selected ? R.color.green_2 : R.color.color_999))
                .create();
        relativeLayout.setBackground(drawable);
    }
}
