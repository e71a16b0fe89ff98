package com.bramerio.kj.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorsThreadPool {

    private val cachedThreadPool: ExecutorService by lazy { Executors.newCachedThreadPool() }

    /**
     * One shared cached pool: idle threads are reused and end after a minute unused.
     */
    @JvmStatic
    fun newCachedThreadPool(): ExecutorService = cachedThreadPool
}
