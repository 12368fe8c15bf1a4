package oneauth

import okhttp3.Interceptor
import okhttp3.Response

/** Names the Android client on every request to the account service, as AlvaRexHeaderInterceptor does. */
class OneAuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().addHeader("apollographql-client-name", "Android").build())
}
