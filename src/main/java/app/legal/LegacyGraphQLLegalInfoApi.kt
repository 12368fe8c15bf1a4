/*
 * Fetches legal page info by POSTing a hand-built GraphQL body to the configured base URL through
 * OkHttp and parsing the reply with Gson. The first successful result is kept in cachedLegalInfo
 * and returned for every later call, whatever language and country are passed, until clearCache
 * resets it.
 */
package app.legal

import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.network.util.await
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import javax.inject.Singleton
import legal2.LegalPageInfo
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

@Singleton
@Instrumented
class LegacyGraphQLLegalInfoApi @Inject constructor(private val okHttpClient: OkHttpClient, private val foundationConfig: Foundation) : LegalInfoApi {
    private val gson = Gson()

    override suspend fun fetchLegalPageInfo(language: String, country: String): LegalPageInfo {
        cachedLegalInfo?.let { return it }

        val legalInfoUrl = foundationConfig.legalInfoBaseUrl
        // The locale variable joins language and country with a hyphen, so en and US give en-US.
        val request = Request.Builder().url(legalInfoUrl).header("Content-Type", "application/json").method("POST", createGraphQL("$language-$country").toRequestBody(null)).build()

        return okHttpClient.newCall(request).await().use {
            if (it.isSuccessful) {
                // Only a successful status is parsed and cached, while any other status throws
                // IllegalStateException and leaves the cache empty.
                gson.fromJson(it.body?.string(), LegalPageInfo::class.java).also {
                    cachedLegalInfo = it
                }
            } else {
                throw IllegalStateException("Unexpected code $it")
            }
        }
    }

    override fun clearCache() {
        cachedLegalInfo = null
    }

    companion object {
        /**
         * Places the locale as the only GraphQL variable in the request JSON.
         */
        private fun createGraphQL(locale: String): String =
            """{"query":"query GetLegalnfo($${"locale"}: String) {\n${"getLegalPageInfo(localeObject:{xPelnenixLocale:$${"locale"}})"}{\n    ${"termsOfUse"}{\n      ${"version"},\n      ${"userCountry"},\n      ${"shownCountry"},\n      ${"url"}\n    },\n    ${"privacyPolicy"}{\n      ${"version"},\n      ${"userCountry"},\n      ${"shownCountry"},\n      ${"url"}\n    },\n    ${"honorcode: termsOfUse"}${"(slug:\\\"/honorcode\\\")"}{\n      ${"version"},\n      ${"userCountry"},\n      ${"shownCountry"},\n      ${"url"}\n    }\n  }\n}\n","variables":{"${"locale"}":"$locale"}}"""
    }

    private var cachedLegalInfo: LegalPageInfo? = null
}
