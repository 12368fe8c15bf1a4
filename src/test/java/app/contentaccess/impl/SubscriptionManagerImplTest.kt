/*
 * Builds a real SubscriptionManagerImpl over hand-made collaborators and checks the account type
 * user property it reports to analytics, first on construction and then after sign-out. A dynamic
 * proxy implements AnalyticsTracker and records a copy of every map passed to setUserProperties,
 * so the test reads the latest one. A second proxy answers isLoggedIn from a local variable that
 * the test flips. The manager is expected to publish "Non subscriber" as soon as it is built.
 * After loggedIn turns false and onUnauthorized is called, it must publish a map that sets both
 * property keys to Unknown.
 */
package app.contentaccess.impl

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.config3.AppCoroutineScope
import app.config3.AppLifeCycle
import app.contentaccess.access.AccessDetailsService
import app.contentaccess.access.StudyAccessAlvaRexAPI
import app.contentaccess.access.StudyAccessPreferences
import app.di.CoroutineProvider
import auth.AuthStatusSource
import com.apollographql.apollo3.ApolloClient
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.auth.api.UserService
import com.pelnenix.network.connection_status.ConnectionData
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionManagerImplTest {

    /** The account type user property that a purchase sets to Subscription goes back to Unknown on sign-out. */
    @Test
    fun signingOutResetsTheAccountTypeUserProperty() {
        // One entry per setUserProperties call, in call order, so last() is always the most recent
        // map sent.
        val properties = mutableListOf<Map<String, String>>()
        // toMap copies the argument, so a caller that later changes or reuses the same map can't
        // alter what was recorded; every other method call is ignored and answered with null.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "setUserProperties") properties += (args[0] as Map<String, String>).toMap()
            null
        } as AnalyticsTracker
        // Read by the proxy on each isLoggedIn call, so changing it later changes what the manager
        // sees without rebuilding anything.
        var loggedIn = true
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserService::class.java)) { _, method, _ ->
            if (method.name == "isLoggedIn") loggedIn else null
        } as UserService
        val coroutines = object : CoroutineProvider {
            override val dispatchersIO = Dispatchers.IO
            override val dispatchersDefault = Dispatchers.Default
            override val rootScope = AppCoroutineScope()
        }
        // Reports the device as online on every connection property the interface exposes.
        val online = object : ConnectionData {
            override val internetConnected = MutableStateFlow(true)
            override val isInternetConnected = true
            override val isWifiConnected = true
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val access = AccessDetailsService(
            StudyAccessAlvaRexAPI(ApolloClient.Builder().serverUrl("http://localhost:1/").build(), online),
            StudyAccessPreferences(app),
            coroutines,
        )
        // Never emits and ignores listeners, so sign-out reaches the manager only through the
        // direct onUnauthorized call below.
        val authStatus = object : AuthStatusSource {
            override val status = MutableLiveData<AuthStatusSource.AuthStatus?>()
            override fun addListener(listener: AuthStatusSource.AuthStatusListener) {}
            override fun removeListener(listener: AuthStatusSource.AuthStatusListener) {}
            override val events = MutableSharedFlow<AuthStatusSource.AuthStatus>()
        }

        val manager = SubscriptionManagerImpl(users, access, authStatus, AppLifeCycle(app), tracker, coroutines)
        // Construction alone must already have pushed a property map; if nothing had been
        // recorded, last() would throw NoSuchElementException instead of failing the assertion.
        assertEquals("Non subscriber", properties.last()["user_account_type"])

        // Set before onUnauthorized so that the user service already reports a logged-out user
        // when the manager reacts.
        loggedIn = false
        manager.onUnauthorized()
        // Compares the whole map, so the check also fails if any other key is sent alongside the
        // two Unknown values.
        assertEquals(mapOf("user_account_type" to "Unknown", "userAccountType" to "Unknown"), properties.last())
    }
}
