/*
 * Returns the text after the last dot of a URL, or the whole string if there is no dot.
 */
package com.bramerio.kj.utils

object SplitUtils {

    /**
     * Url地址转换为获取文件后缀
     */
    fun getType(httpUrl: String): String {
        val urls = httpUrl.split(".")
        return urls[urls.size - 1]
    }
}
