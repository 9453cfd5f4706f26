/*
 * Shows product options in item_specification cards with name, price, a ratio line and an optional
 * VIP badge. setProductId and setBuyOpenOrLimit each store state and redraw every card. convert
 * combines the two values to choose the stroke, fill and text colours, so both should be set
 * before the list is shown.
 */
package com.valnevo.app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnevo.app.R;
import com.valnevo.app.ui.model.ProductsModel;
import com.valnevo.app.util.BigDecimalUtils;
import com.valnevo.app.util.GlideUtil;
import com.v.base.utils.SelectorFactory;

public class ProductAdapter extends BaseQuickAdapter<ProductsModel, BaseViewHolder> {
    private Context mContext;
    // 当前选中的产品ID
    private int mProductId = 0;
    private boolean isBuyOpenOrLimit = true;

    public ProductAdapter(Context context) {
        super(R.layout.item_specification);
        this.mContext = context;
    }

    public void setProductId(int productId) {
        this.mProductId = productId;
        notifyDataSetChanged();
    }

    public void  setBuyOpenOrLimit(boolean buyOpenOrLimit){
        this.isBuyOpenOrLimit = buyOpenOrLimit;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder holder, ProductsModel item) {
        RelativeLayout rlBody = holder.findView(R.id.rl_body);
        holder.setText(R.id.tv_product_name, item.getProductName());
        // The price is divided with scale 0, so the card shows a whole number before the
        // thai_baht_hand suffix, while the ratio line below uses scale 2.
        holder.setText(R.id.tv_price, BigDecimalUtils.div(String.valueOf(item.getPrice()),"100",0) + mContext.getResources().getString(R.string.thai_baht_hand));
        holder.setText(R.id.tv_pl_ratio, mContext.getResources().getString(R.string.one_points) + "+" + BigDecimalUtils.div(String.valueOf(item.getPlRatio()),"100",2) + "฿");

        // The badge is visible only when isVip returns exactly "Y"; any other string hides it.
        holder.setVisible(R.id.iv_vip,item.isVip().equals("Y"));
        // The VIP image is loaded with a corner radius of 15 on every bind, whether or not the
        // badge is visible.
        GlideUtil.loadImageWithRoundedCorners(mContext,holder.getView(R.id.iv_vip),R.mipmap.icon_product_vip,15);

        // The selected card gets a green_2 or red_2 stroke on a red90 fill, with name and ratio in
        // that colour. Unselected cards share a red80 stroke on white with color_333 names, and
        // only the ratio colour follows the buy flag.
        if (item.getProductId() == mProductId) {
            if(isBuyOpenOrLimit){
                setBg(rlBody,R.color.green_2,R.color.red90);
                holder.setTextColor(R.id.tv_pl_ratio, ContextCompat.getColor(mContext, R.color.green_2));
                holder.setTextColor(R.id.tv_product_name, ContextCompat.getColor(mContext, R.color.green_2));
            }else{
                setBg(rlBody,R.color.red_2,R.color.red90);
                holder.setTextColor(R.id.tv_pl_ratio, ContextCompat.getColor(mContext, R.color.red_2));
                holder.setTextColor(R.id.tv_product_name, ContextCompat.getColor(mContext, R.color.red_2));
            }
        } else {
            if(isBuyOpenOrLimit){
                setBg(rlBody,R.color.red80,R.color.white);
                holder.setTextColor(R.id.tv_pl_ratio, ContextCompat.getColor(mContext, R.color.green_2));
                holder.setTextColor(R.id.tv_product_name, ContextCompat.getColor(mContext, R.color.color_333));
            }else{
                setBg(rlBody,R.color.red80,R.color.white);
                holder.setTextColor(R.id.tv_pl_ratio, ContextCompat.getColor(mContext, R.color.red_2));
                holder.setTextColor(R.id.tv_product_name, ContextCompat.getColor(mContext, R.color.color_333));
            }
        }
    }

    /**
     * The first colour argument is the stroke and the second is the fill. Radius and stroke width
     * come from the dp_5 and dp_2 dimensions.
     */
    private void setBg(RelativeLayout body, int strokeColor,int bgColor){
        Drawable drawable = SelectorFactory.newShapeSelector()
                .setCornerRadius(mContext.getResources().getDimensionPixelSize(com.v.base.R.dimen.dp_5))
                .setDefaultBgColor(ContextCompat.getColor(mContext, bgColor))
                .setStrokeWidth(mContext.getResources().getDimensionPixelSize(com.v.base.R.dimen.dp_2))
                .setDefaultStrokeColor(ContextCompat.getColor(mContext, strokeColor))
                .create();
        body.setBackground(drawable);
    }
}
