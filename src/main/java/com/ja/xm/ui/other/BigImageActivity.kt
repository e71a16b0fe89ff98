/*
 * Shows a single image full screen: the caller passes its address as the "imageUrl" intent extra,
 * and Glide loads it into the bigImage view, falling back to the icon_error drawable.
 */
package com.ja.xm.ui.other

import android.widget.ImageView
import com.ja.xm.R
import com.ja.xm.base.BaseActivity
import com.ja.xm.databinding.ActivityBigImageBinding
import com.ja.xm.utils.GlideUtils
import com.ja.xm.utils.ToastUtil

class BigImageActivity : BaseActivity() {

    private lateinit var bigImageBinding: ActivityBigImageBinding

    override fun initView() {
        bigImageBinding = viewDataBinding as ActivityBigImageBinding
    }

    override fun initData() {
        // If the extra is missing, the not-null assertion throws here.
        val imageUrl = intent.getStringExtra("imageUrl")!!
        initImage(imageUrl)
    }

    private fun initImage(imageUrl: String) {
        ToastUtil.error(imageUrl)

        GlideUtils.loadImage(this, imageUrl, R.mipmap.icon_error, findViewById<ImageView>(R.id.bigImage))

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_big_image;
    }
}
