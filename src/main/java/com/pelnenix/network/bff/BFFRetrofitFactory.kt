/*
 * Builds a Retrofit service whose client is derived from the given OkHttpClient with
 * BFFInterceptor added, using Gson conversion. The String overload parses the URL and forwards to
 * the HttpUrl overload, so both overloads share one setup path.
 */
package com.pelnenix.network.bff

import com.google.gson.Gson

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BFFRetrofitFactory {
    companion object {
        fun <T> create(api: Class<T>, okHttp: OkHttpClient, baseUrl: String, gson: Gson? = null): T {
            return create(api, okHttp, HttpUrl.b_2.c(baseUrl), gson)
        }

        fun <T> create(api: Class<T>, okHttp: OkHttpClient, baseUrl: HttpUrl, gson: Gson? = null): T {
            val okHttpBuilder = OkHttpClient.Builder(okHttp)
            okHttpBuilder.a(BFFInterceptor())
            val finalOkHttp = OkHttpClient(okHttpBuilder)

            // Without a supplied Gson, a default instance is used for both directions.
            val finalGson = gson ?: Gson()

            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(finalGson))
                .baseUrl(baseUrl)
                .client(finalOkHttp)
                .build()

            return retrofit.create(api)
        }
    }
}
