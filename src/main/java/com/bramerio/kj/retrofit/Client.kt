package com.bramerio.kj.retrofit

import com.bramerio.kj.utils.Token
import com.tsy.sdk.myokhttp.MyOkHttp
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Shared HTTP clients. okHttpClient and myOkHttp send the login's session, okHttp sends none.
 */
object Client {

    val okHttpClient: OkHttpClient = newBuilder()
        .addInterceptor { chain ->
            val request = chain.request()
            // Read on every request, so a login after start-up is picked up.
            if (Token.isLogin()) {
                chain.proceed(request.newBuilder().header("Cookie", "JSESSIONID=${Token.token}").build())
            } else {
                chain.proceed(request)
            }
        }
        .build()

    val okHttp: OkHttpClient = newBuilder().build()

    val myOkHttp: MyOkHttp = MyOkHttp(okHttpClient)

    private fun newBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(ServerInterceptor)

    /**
     * When the system property xm.server is set (e.g. http://127.0.0.1:9051), a url for host
     * 203.0.113.10 goes to that scheme, host and port instead; path and query stay.
     */
    fun serverUrl(url: String): String = url.toHttpUrlOrNull()?.let { toServer(it).toString() } ?: url

    private fun toServer(url: HttpUrl): HttpUrl {
        val server = System.getProperty("xm.server")?.toHttpUrlOrNull()
        if (server == null || url.host != SERVER_HOST) {
            return url
        }
        return url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
    }

    private const val SERVER_HOST = "203.0.113.10"

    private object ServerInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return chain.proceed(request.newBuilder().url(toServer(request.url)).build())
        }
    }
}
