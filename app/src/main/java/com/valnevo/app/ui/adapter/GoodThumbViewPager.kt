/*
 * Pager adapter that shows one stretched image per file name in thumbList, with each image loaded
 * from the server file path. instantiateItem inflates a new image view for each page, adds it to
 * the container and returns that same view as the page key. isViewFromObject matches the key by
 * identity, and destroyItem removes the same view.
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
import com.valnevo.app.util.loadImageWithUrl

class GoodThumbViewPager
constructor(private val context: Context, private val thumbList: MutableList<String>) : PagerAdapter()  {
    override fun getCount(): Int = thumbList.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The layout is inflated with a null root, so its root element must be an
        // AppCompatImageView or the cast throws.
        val image = LayoutInflater.from(container.context)
            .inflate(R.layout.item_ultra_view_pager, null) as AppCompatImageView
        image.scaleType = ImageView.ScaleType.FIT_XY
        // For a file name "a.png", the URL is COMPANY_URL followed by "app-file/file/a.png".
        val url = "${Config.COMPANY_URL}app-file/file/${thumbList[position]}";
        loadImageWithUrl.requestUrlLoad(context,url,image)
        container.addView(image)
        image.setOnClickListener{
        }
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because the key is the AppCompatImageView returned by instantiateItem.
        container.removeView(`object` as ImageView)
    }
}
