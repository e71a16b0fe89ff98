/*
 * Receives the parsed upload result after the server reports success.
 */
package com.ja.xm.utils

import com.ja.xm.model.ResultUpLoad

interface UpLoadImgListener {
    fun handleResult(resultUpLoad: ResultUpLoad)
}
