/*
 * Runs the same flow as CompressImgUtils, taking its input File from FileUtil and aiming for a
 * JPEG of at most 1920x1080. Compression starts in the constructor, and the launched block runs
 * only after construction on the main thread. Errors before the launch go to the catch block, and
 * errors inside the coroutine go to the handler.
 */
package com.bramerio.kj.utils

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CompressorUtils(activity: Activity, imageUri:Uri) : CoroutineScope by MainScope() {

    private var listener : ImgListener ?= null

    init {
        try {
            val actualImageFile = FileUtil.from(activity,imageUri)
            launch(CoroutineExceptionHandler { _, e -> Log.e("TAG", "${e.message}") }) {
                // Compressor does its work on its own default background context; only the lines
                // after this call resume on the main thread.
                val compressedImageFile =  Compressor.compress(activity,actualImageFile) {
                    resolution(1920,1080)
                    quality(80)
                    format(Bitmap.CompressFormat.JPEG)
                    // Caps the output at 409,715 bytes; 409715 / 1024 is about 400.1 KB.
                    size(409_715L)
                }

                Log.e("size",getReadableFileSize(compressedImageFile.length()))
                // If no listener was set, the result is silently dropped.
                listener?.handleResult(compressedImageFile)

            }
        }catch (e:Exception){
            Log.e("TAG", "${e.message}")
        }

    }

    /**
     * Truncating log1024(size) selects the unit. For example, 409715 gives 1.86, truncated to 1,
     * and prints as "400.1 KB". Zero or negative sizes return "0".
     */
    fun getReadableFileSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    fun setListener(listener: ImgListener):CompressorUtils{
        this.listener = listener
        return this
    }

    interface ImgListener{
        fun handleResult(file:File)
    }
}
