package com.ja.xm.config

import android.app.Application
import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Holds the application context for ToastUtil and the directory downloads and photos are saved in.
 */
class MyApplication : Application() {

    /**
     * Directory path ending in a separator, so photoSavePath + fileName is a file inside it.
     */
    lateinit var photoSavePath: String
        private set

    override fun onCreate() {
        super.onCreate()
        application = this
        val dir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir, "photo")
        dir.mkdirs()
        photoSavePath = dir.absolutePath + File.separator
    }

    companion object {
        private lateinit var application: MyApplication

        @JvmStatic
        fun mContext(): Context = application.applicationContext

        @JvmStatic
        fun instance(): MyApplication = application
    }
}
