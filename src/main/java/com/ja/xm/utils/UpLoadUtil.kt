/*
 * Handles the result Intent from a picker: shows the chosen item in an ImageView, then uploads its
 * file to the server under the form field "file". The "code" extra picks the path. A picture is
 * previewed, compressed by CompressorUtils, and its compressed file is uploaded. A file gets a PDF
 * icon and is uploaded from its own path. uploadImage starts the request in the class's MainScope
 * and parses the JSON reply into ResultUpLoad. That result goes to the listener on success, to
 * TokenExpiredUtil when login is needed, and to a toast otherwise.
 */
package com.ja.xm.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.ImageView
import com.google.gson.Gson
import com.ja.xm.R
import com.ja.xm.model.ResultUpLoad
import com.tsy.sdk.myokhttp.response.RawResponseHandler
import com.wildma.pictureselector.FileBean
import com.wildma.pictureselector.PictureBean
import com.wildma.pictureselector.PictureSelector
import com.bramerio.kj.glide.GlideImgUtils
import com.bramerio.kj.retrofit.Client
import com.bramerio.kj.utils.CompressorUtils
import com.bramerio.kj.utils.Loading
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
* 上传
*/
class UpLoadUtil(activity: Activity, upLoadImgListener: UpLoadImgListener) : CoroutineScope by MainScope() {
    /**
     * Used to read resources, to give Glide a context for previews, and to start the login screen
     * when the session has expired.
     */
    private val activity: Activity
    private val loading: Dialog
    private val upLoadImgListener: UpLoadImgListener
    /**
     * Shows the loading dialog first. The picture and file branches both force-unwrap the
     * parcelable result, so a missing extra throws.
     */
    fun getUploadData(data: Intent, uploadImg: ImageView) {
        loading.show()
        val code = data.getStringExtra("code")
        if (code == activity.resources.getString(R.string.imageLoadFile)) {
        } else if (code == "picture_code") {
            val resultBean = data.getParcelableExtra<PictureBean>(PictureSelector.PICTURE_RESULT)
            if (resultBean!!.isCut()) {
                GlideImgUtils.loadImage(activity, BitmapFactory.decodeFile(resultBean.getPath()), R.mipmap.upload_img, uploadImg)
            } else {
                GlideImgUtils.loadImage(activity, resultBean.uri, R.mipmap.upload_img, uploadImg)
            }

            //调用工具类，返回压缩后的File
            CompressorUtils(activity, resultBean.uri)
                .setListener(object : CompressorUtils.ImgListener {
                    // The upload waits for the compressor's callback, so only the compressed file
                    // is sent, never the original uri.
                    override fun handleResult(file: File) {
                        uploadImage(file.path)
                    }
                })
        } else if (code == "file_code") {
            GlideImgUtils.loadImage(activity, R.mipmap.icon_pdf, R.mipmap.icon_pdf, uploadImg)
            val resultFile = data.getParcelableExtra<FileBean>(PictureSelector.PICTURE_RESULT)!!
            val filePath = resultFile.filePath
            uploadImage(filePath)
        }
    }

    /**
     *  上传图片
     */
    private fun uploadImage(path: String) {
        try {
            launch {
                Client.myOkHttp.upload()
                    .url("http://203.0.113.10:9051//common/upload")
                    .addFile("file", File(path))
                    .tag(this)
                    .enqueue(object : RawResponseHandler() {
                        override fun onSuccess(statusCode: Int, response: String?) {
                            // A null or empty body produces no callback, no toast and no log.
                            if (!TextUtils.isEmpty(response)) {
                                val gson = Gson()
                                val load = gson.fromJson(response, ResultUpLoad::class.java)
                                if (load.isSuccess()) {
                                    upLoadImgListener.handleResult(load)
                                } else if (load.isToLogin()) {
                                    TokenExpiredUtil.isToLogin(activity)
                                } else {
                                    ToastUtil.toast(load.msg)
                                }
                            }
                        }

                        // Failures are only logged; the user sees no toast.
                        override fun onFailure(statusCode: Int, error_msg: String?) {
                            ToastUtil.error(error_msg.toString())
                        }
                    })
            }
        } catch (e: Exception) {
            ToastUtil.error(e.message.toString())
        }
        loading.dismiss()
    }

    /**
     * Assigns the three vals declared without initializers; the loading dialog is bound to this
     * activity.
     */
    init {
        this.activity = activity
        this.upLoadImgListener = upLoadImgListener
        loading = Loading.loadingDialog(activity)
    }
}
