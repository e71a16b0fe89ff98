package com.bramerio.kj.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideImgUtils {

    /**
     * Loads a Bitmap, Uri, File, resource id or URL into imageView, showing defaultImg while
     * loading and on error.
     */
    @JvmStatic
    fun loadImage(context: Context, model: Any?, defaultImg: Int, imageView: ImageView) {
        Glide.with(context)
            .load(model)
            .apply(GlideLoadPhoto().GlideLoadImg(defaultImg, defaultImg))
            .into(imageView)
    }
}
