package com.ja.xm.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ja.xm.config.MyApplication
import kotlinx.coroutines.CancellationException

object ToastUtil {
    @JvmStatic
    val context: Context
        get() = MyApplication.mContext()

    @JvmStatic
    val instance: MyApplication
        get() = MyApplication.instance()

    /**
     *  Toast快捷
     */
    @JvmStatic
    fun toast(toastMessage: CharSequence?) {
        Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * Shows a failed request's message. A cancellation, as when a screen's scope ends at destroy,
     * is no failure and shows nothing.
     */
    @JvmStatic
    fun requestFailed(e: Exception) {
        if (e !is CancellationException) toast(e.message)
    }

    @JvmStatic
    fun error(error: String) {
        Log.e("AppError:", error)
    }

    @JvmStatic
    fun getString(stringId: Int): String {
        //资源文件取值
        return context.resources.getString(stringId)
    }

    @JvmStatic
    fun getColor(colorId: Int): Int {
        //资源文件取色
        return ContextCompat.getColor(context, colorId)
    }
}
