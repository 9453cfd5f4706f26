/*
 * Adapts EasyPhotos' ImageEngine to this app's image loading. The three display methods all
 * delegate to the load extension with 10 dp rounded corners, GIF URIs included. getCacheBitmap
 * instead uses Glide directly and returns a decoded Bitmap synchronously.
 */
package com.valnevo.app.compat

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine
import com.v.base.extension.load
import com.v.base.utils.vbDp2px
import java.util.concurrent.ExecutionException

/**
 * 描述 : Glide 加载引擎
 */
object GlideEngine : ImageEngine {
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {

        imageView.load(uri, radius = vbDp2px(10))
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {

        imageView.load(gifUri, radius = vbDp2px(10))
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        imageView.load(gifUri, radius = vbDp2px(10))
    }

    /**
     * Blocks until Glide decodes the image at width by height; Glide rejects this blocking get()
     * on the main thread.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        return Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit(width, height)
            .get()
    }
}
