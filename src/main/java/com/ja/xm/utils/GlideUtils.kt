/*
 * Loads a remote image into an ImageView with Glide, and every request carries the stored session
 * cookie as a "JSESSIONID" Cookie header. The three methods build the request the same way. They
 * differ only in the GlideLoadPhoto options they apply: GlideLoadImg, GlideRound with roundDp, or
 * GlideCircle. Each of these options receives defaultImg twice.
 */
package com.ja.xm.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bramerio.kj.glide.GlideLoadPhoto

/**
*  Glide图片加载工具类
*/
object GlideUtils {

    /**  加载  */
    @JvmStatic
    fun loadImage(
        context: Context,
        URL: String,
        defaultImg: Int,
        mImageView: ImageView
    ) {
        // The cookie is read from ACacheUtil on each call, so a cookie saved after a new login
        // applies to later loads. GlideUrl's cache key is the URL alone, so a cached image is
        // reused whatever header is sent.
        Glide.with(context)
            .load(
                GlideUrl(
                    URL,
                    LazyHeaders.Builder()
                        .addHeader("Cookie", "JSESSIONID=" + ACacheUtil.cookie).build()
                )
            )
            .apply(GlideLoadPhoto().GlideLoadImg(defaultImg, defaultImg))
            .into(mImageView)
    }

    /**  加载圆角图片  */
    @JvmStatic
    fun loadRoundImage(
        context: Context,
        URL: String,
        defaultImg: Int,
        mImageView: ImageView,
        roundDp: Int
    ) {
        Glide.with(context)
            .load(
                GlideUrl(
                    URL,
                    LazyHeaders.Builder()
                        .addHeader("Cookie", "JSESSIONID=" + ACacheUtil.cookie).build()
                )
            )
            .apply(GlideLoadPhoto().GlideRound(defaultImg, defaultImg, roundDp))
            .into(mImageView)
    }

    /**  加载圆形图片，一般圆形的图默认是正方形的，加载后要把它改为圆形的  */
    @JvmStatic
    fun loadCircleImage(
        context: Context,
        URL: String,
        defaultImg: Int,
        mImageView: ImageView
    ) {
        Glide.with(context)
            .load(
                GlideUrl(
                    URL,
                    LazyHeaders.Builder()
                        .addHeader("Cookie", "JSESSIONID=" + ACacheUtil.cookie).build()
                )
            )
            .apply(GlideLoadPhoto().GlideCircle(defaultImg, defaultImg))
            .into(mImageView)
    }
}
