/*
 * Copies the image behind the Uri into a File through CompressFileUtil, compresses it in a
 * coroutine and hands the result to an optional listener. The constructor starts the work at once.
 * MainScope launches on the main dispatcher, so the block runs only after the constructor returns,
 * and a listener chained with setListener in the same main-thread call is already set.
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

class CompressImgUtils(activity:Activity, imageUri:Uri) : CoroutineScope by MainScope() {

    private var listener : ImgListener ?= null

    init {
        try {
            // An exception thrown here, before the launch, is caught by the catch below. Failures
            // inside the coroutine go to the exception handler instead.
            val actualImageFile = CompressFileUtil.from(activity,imageUri)
            launch(CoroutineExceptionHandler { _, e -> Log.e("TAG", "${e.message}") }) {
                val compressedImageFile =  Compressor.compress(activity,actualImageFile) {
                    resolution(128,72)
                    quality(80)
                    format(Bitmap.CompressFormat.PNG)
                    // Caps the output at 2,097 bytes, about 2 KB. Compressor keeps lowering
                    // quality until the file fits or it stops trying.
                    size(2_097L)
                }
                Log.e("size",getReadableFileSize(compressedImageFile.length()))
                // With no listener set, the compressed file is still written but never delivered.
                listener?.handleResult(compressedImageFile)
            }
        }catch (e:Exception){
            Log.e("TAG", "${e.message}")
        }
    }

    /**
     * Picks the power of 1024 from the base-1024 logarithm. For example, 1536 gives 1.06,
     * truncated to 1, and prints as 1.5 KB; non-positive sizes return "0" with no unit.
     */
    fun getReadableFileSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    fun setListener(listener: ImgListener):CompressImgUtils{
        this.listener = listener
        return this
    }

    interface ImgListener{
        fun handleResult(file:File)
    }

}
