/*
 * Builds two Retrofit instances on BASE_URL with the same converters. They differ only in which
 * OkHttp client from Client they use, and ApiServiceLogin uses retrofitLogin.
 */
package com.ja.xm.client

import com.bramerio.kj.retrofit.Client
import com.bramerio.kj.retrofit.NullOnEmptyConverterFactory

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit tries converter factories in the order they were added, so NullOnEmptyConverterFactory
 * goes before Gson, which accepts any type.
 */
val retrofit: Retrofit = Retrofit.Builder().baseUrl(BASE_URL)
    .addConverterFactory(NullOnEmptyConverterFactory())  // 添加自定义的 NullOnEmptyConverterFactory
    .addConverterFactory(GsonConverterFactory.create())
    .client(
        Client.okHttpClient
    )
    .build()

val retrofitLogin: Retrofit = Retrofit.Builder().baseUrl(BASE_URL)
    .addConverterFactory(NullOnEmptyConverterFactory())  // 添加自定义的 NullOnEmptyConverterFactory
    .addConverterFactory(GsonConverterFactory.create())
    .client(
        Client.okHttp
    )
    .build()
