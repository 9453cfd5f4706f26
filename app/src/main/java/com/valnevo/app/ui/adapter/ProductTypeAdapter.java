/*
 * Renders a horizontal strip of product-type names in which one index is selected. setPosition
 * stores that index and redraws all rows. convert picks one of six background drawables from two
 * facts: whether the row is selected, and whether it is first, last or in the middle.
 */
package com.valnevo.app.ui.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnevo.app.R;

import java.util.List;

public class ProductTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    // 当前选中的索引
    private int mPosition = 0;

    public ProductTypeAdapter(Context context, List<String> list) {
        super(R.layout.item_product_type, list);
        this.mContext = context;
    }

    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String name) {
        RelativeLayout rlBody = holder.findView(R.id.rl_body);

        // The first and last rows get left- or right-edge drawables so the strip's ends can differ
        // from its middle. The index-0 check runs first, so a single-item list always takes the
        // left drawable even though it is also the last item.
        if (holder.getLayoutPosition() == mPosition) {

            if (holder.getLayoutPosition() == 0) {
                rlBody.setBackgroundResource(R.drawable.drawable_left_green_5);
            } else {
                if (holder.getLayoutPosition() == getData().size() - 1) {
                    rlBody.setBackgroundResource(R.drawable.drawable_right_green_5);
                } else {
                    rlBody.setBackgroundResource(R.drawable.drawable_bg);
                }
            }

        } else {
            if (holder.getLayoutPosition() == 0) {
                rlBody.setBackgroundResource(R.drawable.drawable_stroke_left);
            } else {
                if (holder.getLayoutPosition() == getData().size() - 1) {
                    rlBody.setBackgroundResource(R.drawable.drawable_stroke_right);
                } else {
                    rlBody.setBackgroundResource(R.drawable.drawable_stroke);
                }
            }

        }

        holder.setText(R.id.tv_product_name, name);

    }
}
