/*
 * Builds a Retrofit service over a copy of the given OkHttp client with BFFInterceptor appended,
 * so annotated methods get GraphQL wrapping. Gson conversion uses the given instance or a new
 * default Gson. The String overload parses the URL with toHttpUrl, which throws on invalid input.
 */
package com.pelnenix.sdk.network.bff

import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BFFRetrofitFactory {
    companion object {
        fun <T> create(api: Class<T>, okHttp: OkHttpClient, baseUrl: HttpUrl, gson: Gson? = null): T {
            val client = okHttp.newBuilder()
                .addInterceptor(BFFInterceptor())
                .build()

            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson ?: Gson()))
                .baseUrl(baseUrl)
                .client(client)
                .build()
                .create(api)
        }

        fun <T> create(api: Class<T>, okHttp: OkHttpClient, baseUrl: String, gson: Gson? = null): T {
            return create(api, okHttp, baseUrl.toHttpUrl(), gson)
        }
    }
}
