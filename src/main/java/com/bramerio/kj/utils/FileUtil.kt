package com.bramerio.kj.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtil {

    /**
     * A local file with the content behind uri: a file Uri is used as it is, any other Uri is
     * copied into the cache directory under its display name.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun from(context: Context, uri: Uri): File {
        if (ContentResolver.SCHEME_FILE == uri.scheme && uri.path != null) {
            return File(uri.path!!)
        }
        val file = File(context.cacheDir, getFileName(context, uri))
        val input = context.contentResolver.openInputStream(uri)
            ?: throw IOException("Cannot open $uri")
        input.use { source ->
            FileOutputStream(file).use { target -> source.copyTo(target) }
        }
        return file
    }

    private fun getFileName(context: Context, uri: Uri): String {
        var name: String? = null
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    name = cursor.getString(0)
                }
            }
        }
        if (name.isNullOrEmpty()) {
            name = uri.lastPathSegment?.substringAfterLast('/')
        }
        return if (name.isNullOrEmpty()) "temp_${System.currentTimeMillis()}" else name
    }
}
