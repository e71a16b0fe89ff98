package com.bramerio.kj.glide

import android.content.res.Resources
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Glide request options: placeholder and error image, plus a rounded-corner or circle crop.
 */
class GlideLoadPhoto {

    fun GlideLoadImg(placeholderImg: Int, errorImg: Int): RequestOptions {
        return RequestOptions()
            .placeholder(placeholderImg)
            .error(errorImg)
    }

    /**
     * roundDp is the corner radius in dp; 0 or less gives square corners.
     */
    fun GlideRound(placeholderImg: Int, errorImg: Int, roundDp: Int): RequestOptions {
        val radius = (roundDp * Resources.getSystem().displayMetrics.density).toInt()
        val options = GlideLoadImg(placeholderImg, errorImg)
        return if (radius > 0) options.transform(CenterCrop(), RoundedCorners(radius)) else options.centerCrop()
    }

    fun GlideCircle(placeholderImg: Int, errorImg: Int): RequestOptions {
        return GlideLoadImg(placeholderImg, errorImg).circleCrop()
    }
}
