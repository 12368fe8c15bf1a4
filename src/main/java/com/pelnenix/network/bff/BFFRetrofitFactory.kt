package com.pelnenix.network.bff

import com.google.gson.Gson

import d40.t_2
import d40.x_2

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BFFRetrofitFactory {
    companion object {
        fun <T> create(api: Class<T>, okHttp: x_2, baseUrl: String, gson: Gson? = null): T {
            return create(api, okHttp, t_2.b_2.c(baseUrl), gson)
        }

        fun <T> create(api: Class<T>, okHttp: x_2, baseUrl: t_2, gson: Gson? = null): T {
            // Every service made here gets BFFInterceptor added to a client built from okHttp.
            val okHttpBuilder = x_2.a_2(okHttp)
            okHttpBuilder.a(BFFInterceptor())
            val finalOkHttp = x_2(okHttpBuilder)

            // Gson is also used for response conversion; without one, a default instance applies.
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
