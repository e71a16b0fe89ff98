package com.bramerio.kj.base

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseService : Service(), CoroutineScope by MainScope() {

    /**
     * Returning null refuses binding, so the service can only be started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // initIntent runs before initOnStart on every start command. A sticky restart passes a
        // null intent.
        initIntent(intent)
        initOnStart()
        return super.onStartCommand(intent, flags, startId)
    }

    protected abstract fun initIntent(intent: Intent?)

    protected abstract fun initOnStart()

    override fun onDestroy() {
        // Subclass cleanup runs before the platform's onDestroy. Cancels the MainScope, stopping
        // coroutines launched from this service.
        initOnDestroy()
        super.onDestroy()
        cancel()
    }

    protected abstract fun initOnDestroy()
}
