/*
 * Resolves the country code as a TokenSource, trying in order an override flag, the cache, a
 * GraphQL geolocation query, and finally the OS locale. Construction starts a lookup on the app
 * scope, and if that leaves the cache empty it registers a ConnectivityCallback so that the next
 * available default network triggers one more fetch. Only fetchCountryCode writes
 * cachedCountryCode, and getCountryCode reads it without fetching.
 */
package app.legal

import access.state.AccessFlags
import android.content.Context
import android.net.ConnectivityManager
import app.config3.AppCoroutineScope
import app.graphql.mobile.GeolocationQuery
import app.search.analytics.executeQuery
import auth.token.TokenSource
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import com.apollographql.apollo3.cache.normalized.FetchPolicy

@Singleton
class GeolocationServiceImpl @Inject constructor(private val apolloClient: ApolloClient,
                                                 private val contentAccessConfig: AccessFlags,
                                                 private val context: Context, val appScope: AppCoroutineScope) :
    TokenSource {
    /**
     * Set only by a successful fetchCountryCode, so getCountryCode returns null until a lookup
     * succeeds.
     */
    private var cachedCountryCode: String? = null

    init {
        // if the first lookup fails, retry once a network becomes available
        appScope.launch {
            // A failure is swallowed here, and only the cache check below decides whether to
            // retry.
            kotlin.runCatching { fetchCountryCode() }
            if (cachedCountryCode == null) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.registerDefaultNetworkCallback(ConnectivityCallback(connectivityManager, this@GeolocationServiceImpl))
            }
        }
    }

    override suspend fun fetchToken(forceRefresh: Boolean): String {
        // A non-null message flag wins over everything and is returned without touching the cache.
        contentAccessConfig.message?.let {
            Logger2.debug("CountryCode received with backdoor value: $it ")
            return it
        }

        // With forceRefresh true the cache is skipped, so a failed query or a null code ends in
        // Locale.getDefault().country, for example US under an en_US locale.
        return runCatching {
            (if (forceRefresh) null else cachedCountryCode) ?: fetchCountryCode() ?: throw IllegalArgumentException("countryCode is null")
        }.getOrElse {
            // if anything fails in the call above we use the country from the OS settings instead
            Logger2.error(it)
            Locale.getDefault().country
        }
    }

    override fun getCountryCode(): String? =
        cachedCountryCode

    /**
     * Only a String country code is cached, so a missing or non-string value returns null and
     * leaves any earlier cached value in place.
     */
    suspend fun fetchCountryCode(): String? = withContext(Dispatchers.IO) {
        val response = withContext(Dispatchers.IO) {
            apolloClient.executeQuery(GeolocationQuery(), fetchPolicy = FetchPolicy.NetworkFirst).execute()
        }
        (response.data?.geolocation?.countryCode as? String)
            ?.also { cachedCountryCode = it }
    }
}
