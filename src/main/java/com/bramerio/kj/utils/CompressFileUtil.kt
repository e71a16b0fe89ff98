package com.bramerio.kj.utils

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

object CompressFileUtil {

    /**
     * A local file with the content behind uri, ready for compressing; see FileUtil.from.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun from(context: Context, uri: Uri): File = FileUtil.from(context, uri)
}
