/*
 * Pager adapter for advert banners that shows each AdvertModel's advertPhoto2 file as a stretched
 * image. Tapping a page opens the advert's androidPath through ActivityRouter. Pages are built the
 * same way as in the thumb pager: one inflated view per position, returned as its own key, matched
 * by identity and removed in destroyItem.
 */
package com.valnevo.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.valnevo.app.R
import com.valnevo.app.config.Config
import com.valnevo.app.ui.model.AdvertModel
import com.valnevo.app.util.ActivityRouter
import com.valnevo.app.util.loadImageWithUrl

class HomeThumbViewPager
constructor(private val context: Context, private val thumbList: List<AdvertModel>) : PagerAdapter()  {
    override fun getCount(): Int = thumbList.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = LayoutInflater.from(container.context)
            .inflate(R.layout.item_ultra_view_pager, null) as AppCompatImageView
        image.scaleType = ImageView.ScaleType.FIT_XY
        // The URL uses advertPhoto2 only. An advert named "b.jpg" loads from COMPANY_URL followed
        // by "app-file/file/b.jpg".
        val url = "${Config.COMPANY_URL}app-file/file/${thumbList[position].advertPhoto2}"
        loadImageWithUrl.requestUrlLoad(context,url,image )
        container.addView(image)
        // The listener captures this page's position, so each banner routes to its own advert's
        // androidPath using the adapter's context.
        image.setOnClickListener{
            ActivityRouter.navigate(context, thumbList[position].androidPath)
        }
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ImageView)
    }
}
