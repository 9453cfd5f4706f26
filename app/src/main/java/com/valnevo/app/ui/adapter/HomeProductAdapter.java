/*
 * Binds mall products into item_home_producrt cells sized so that three fit across the screen.
 * Each cell shows a banner image loaded from a server path, the type name, and a baht price
 * derived from the latest price and an optional multiple.
 */
package com.valnevo.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnevo.app.R;
import com.valnevo.app.config.Config;
import com.valnevo.app.ui.model.MallProductModel;
import com.valnevo.app.util.BigDecimalUtils;
import com.valnevo.app.util.loadImageWithUrl;

public class HomeProductAdapter extends BaseQuickAdapter<MallProductModel, BaseViewHolder> {

   private Context mContext;
    public HomeProductAdapter(Context context) {
        super(R.layout.item_home_producrt);

        mContext = context;
    }



    @Override
    protected void convert(BaseViewHolder holder, MallProductModel item) {
        View itemRoot = holder.getView(R.id.item_root);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int padding = mContext.getResources().getDimensionPixelSize(com.v.base.R.dimen.dp_40);
        // Screen width minus the dp_40 dimension is split into three columns. For example, 1080 px
        // with 120 px of padding gives (1080 - 120) / 3 = 320 px, and integer division drops any
        // remainder.
        int itemWidth = (screenWidth - padding) / 3; // 计算每个项的宽度
        ViewGroup.LayoutParams layoutParams = itemRoot.getLayoutParams();
        layoutParams.width = itemWidth;
        itemRoot.setLayoutParams(layoutParams);


        // No separator is inserted before "app-file", so COMPANY_URL has to supply the slash that
        // joins them.
        String imgUrl = Config.COMPANY_URL + "app-file/file/" + item.getBanner();
        AppCompatImageView imageView = holder.findView(R.id.iv_cover);

        loadImageWithUrl.requestUrlLoad(mContext,imgUrl, imageView);
        holder.setText(R.id.tv_product_name, item.getPdTypeName2());
        // When the price is null, the price view is cleared, so a recycled row shows no earlier
        // product's price.
        if(item.getLatestPrice()!=null){
            // A null or zero multiple shows latestPrice passed through div with "100" and scale 2.
            // Otherwise that quotient is passed to BigDecimalUtils.mul with the multiple's string
            // form and scale 2.
            if(item.getMultiple()==null||item.getMultiple().longValue()==0L){
                holder.setText(R.id.tv_product_price, "฿" + BigDecimalUtils.div(item.getLatestPrice(),"100",2));
            }else {
                holder.setText(R.id.tv_product_price, "฿" + BigDecimalUtils.mul(BigDecimalUtils.div(item.getLatestPrice(),"100",2),item.getMultiple().toString(),2));
            }

        }else {
            holder.setText(R.id.tv_product_price, "");
        }

    }
}
