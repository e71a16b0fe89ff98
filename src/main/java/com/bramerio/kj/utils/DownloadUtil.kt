/*
 * Singleton downloader built on OkHttp's async enqueue. download builds the request, and the
 * callback thread streams the body through save into a ".part" file while reporting percent steps.
 * Each listener call is posted to mainHandler, so progress, success and failure reach the listener
 * on the main thread in posting order.
 */
package com.bramerio.kj.utils

import android.os.Handler
import android.os.Looper
import com.bramerio.kj.retrofit.Client
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Downloads a URL to a file through Client.okHttpClient. The listener is called on the main thread.
 */
class DownloadUtil private constructor() {

    /**
     * Bound to the main looper, so posted calls run on the UI thread whichever thread calls
     * download.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Saves url as saveDir/fileName. The file appears there only once the download is complete.
     */
    fun download(url: String, saveDir: String, fileName: String, listener: OnDownloadListener) {
        // Request.Builder.url throws IllegalArgumentException for a URL OkHttp cannot parse; that
        // failure is still delivered later through the handler, like the others.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            mainHandler.post { listener.onDownloadFailed(e) }
            return
        }
        Client.okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onDownloadFailed(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                // Any exception from save, including a non-2xx status, goes to onDownloadFailed
                // instead of onDownloadSuccess.
                try {
                    val file = save(response, File(saveDir, fileName)) { progress ->
                        mainHandler.post { listener.onDownloading(progress) }
                    }
                    mainHandler.post { listener.onDownloadSuccess(file) }
                } catch (e: Exception) {
                    mainHandler.post { listener.onDownloadFailed(e) }
                }
            }
        })
    }

    private fun save(response: Response, file: File, onProgress: (Int) -> Unit): File {
        // use closes the response on every path, including the throws below.
        response.use {
            if (!response.isSuccessful) {
                throw IOException("Download failed: HTTP ${response.code}")
            }
            val body = response.body ?: throw IOException("Download failed: empty body")
            file.parentFile?.mkdirs()
            // Bytes go to a side file, so the target name never holds a partial download.
            val partFile = File(file.path + ".part")
            // contentLength is -1 when the length is unknown; then no progress is reported at all.
            val total = body.contentLength()
            var done = 0L
            var lastProgress = -1
            body.byteStream().use { input ->
                FileOutputStream(partFile).use { output ->
                    val buffer = ByteArray(8 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) {
                            // Example: 3 MB done of 7 MB gives 300/7 = 42 percent; multiplying
                            // before dividing keeps integer division from truncating to 0.
                            val progress = (done * 100 / total).toInt()
                            // Reporting only on change limits progress posts to about 101 per
                            // download instead of one per 8 KB buffer.
                            if (progress != lastProgress) {
                                lastProgress = progress
                                onProgress(progress)
                            }
                        }
                    }
                }
            }
            // An earlier file at the target is deleted before the rename; if the rename then
            // fails, the part file is deleted too and neither file remains.
            if (file.exists()) file.delete()
            if (!partFile.renameTo(file)) {
                partFile.delete()
                throw IOException("Cannot write $file")
            }
            return file
        }
    }

    interface OnDownloadListener {
        fun onDownloadSuccess(file: File)

        /**
         * progress is a percentage, 0 to 100.
         */
        fun onDownloading(progress: Int)

        fun onDownloadFailed(e: Exception?)
    }

    companion object {
        /**
         * lazy creates the instance once, thread-safely, and only on the first get().
         */
        private val downloadUtil by lazy { DownloadUtil() }

        @JvmStatic
        fun get(): DownloadUtil = downloadUtil
    }
}
