/*
 * Checks where GeolocationServiceImpl gets its country. A message in AccessFlags wins even when a
 * refresh is forced. When the lookup fails against a server that cannot be reached, fetchToken
 * falls back to the default locale's country, and getCountryCode stays null.
 */
package app.legal

import access.state.AccessFlags
import app.config3.AppCoroutineScope
import com.apollographql.apollo3.ApolloClient
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GeolocationServiceImplTest {

    /**
     * Only message varies, carrying the backdoor value; every other flag is false and restrictions
     * is null.
     */
    private fun flags(backdoor: String?) = object : AccessFlags {
        override val restrictions: Set<String>? = null
        override val isUnlimited = false
        override val isFlagged = false
        override val isBlocked = false
        override val isDetained = false
        override val isReadOnly = false
        override val isLoading = false
        override val isError = false
        override val message = backdoor
        override val isSuspicious = false
    }

    // Nothing listens on port 9 here, so every lookup fails.
    private val offline = ApolloClient.Builder().serverUrl("http://127.0.0.1:9/graphql").build()

    private fun service(backdoor: String?) =
        GeolocationServiceImpl(offline, flags(backdoor), RuntimeEnvironment.getApplication(), AppCoroutineScope())

    @Test
    fun backdoorCountryWinsAndAFailedLookupFallsBackToTheDeviceCountry() = runBlocking {
        // With a message set, the result is FR even though forceRefresh is true.
        assertEquals("FR", service("FR").fetchToken(forceRefresh = true))

        val geolocation = service(null)
        // Locale.getDefault() is read at run time, so this holds for whatever locale the test
        // machine uses.
        assertEquals(Locale.getDefault().country, geolocation.fetchToken(forceRefresh = false))
        // The fallback country is returned but is not kept as the country code.
        assertNull(geolocation.getCountryCode())
    }
}
