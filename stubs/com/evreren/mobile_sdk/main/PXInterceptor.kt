// Stand-in for the EvreRen mobile SDK's OkHttp interceptor (the SDK is served by no registry).
// A plain stand-in: the SDK never blocks here, so each request goes on unchanged.
package com.evreren.mobile_sdk.main

import okhttp3.Interceptor
import okhttp3.Response

class PXInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
