package com.bramerio.kj.retrofit

import com.bramerio.kj.utils.Token
import com.tsy.sdk.myokhttp.MyOkHttp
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
     * When the system property xm.server is set (e.g. http://127.0.0.1:9051), sends requests for
     * host 203.0.113.10 to that scheme, host and port instead; path and query stay.
     */
    private object ServerInterceptor : Interceptor {
        private const val SERVER_HOST = "203.0.113.10"

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val server = System.getProperty("xm.server")?.toHttpUrlOrNull()
            if (server == null || request.url.host != SERVER_HOST) {
                return chain.proceed(request)
            }
            val url = request.url.newBuilder()
                .scheme(server.scheme)
                .host(server.host)
                .port(server.port)
                .build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }
}
