/*
 * Wraps two Glide loads into an ImageView: a remote URL with every disk cache kind kept, and a
 * drawable resource clipped to rounded corners.
 */
package com.valnevo.app.util

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object GlideUtil {
    @JvmStatic
    fun loadImageFromUrlCaches(context: Context, imageView: ImageView, url: String) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    @JvmStatic
    fun loadImageWithRoundedCorners(context: Context, imageView: ImageView, @DrawableRes res: Int, radiusPx: Int) {
        // RoundedCorners takes its radius in pixels, so callers convert from dp first.
        Glide.with(context).load(res).transform(RoundedCorners(radiusPx)).into(imageView)
    }
}
