/*
 * Builds RioEventFactory over a real DeviceInfo and TimeProvider and a NewRelicConfig whose
 * lambdas return fixed values. It checks that an event made from a FirstAppLaunch carries the
 * launch's own data. Under extensions.clientCommon, the event holds values taken from the session
 * event, the launch and the config. A second test checks which user fields a logged-out session
 * leaves unset.
 */
package analytics.rio

import app.analytics.launch.FirstAppLaunch
import app.network.NetworkMonitorProvider
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.ConfigService
import app.rio.persistence.RioPreferences
import com.pelnenix.core.rio.api.RenteRa
import models.AuthProviderType
import models.ReferralType
import models.SessionEvent
import models.ViewExperience
import newrelic.NewRelicConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RioEventFactoryTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A ConfigProvider backed by a stub ConfigService: fetching returns null and the cached config
     * is always the same RenteRa, so RioPreferences reads a fixed config.
     */
    private val renteRa = ConfigProvider("rio", RenteRa::class.java, object : ConfigService {
        override suspend fun fetchLatestConfig(configName: String, clazz: Class<*>): Any? = null
        override fun getCachedConfig(clazz: Class<*>, configName: String): Any? = RenteRa(true, "study", "https://rio", "study")
        override fun clear() = Unit
    })
    /**
     * Each NewRelicConfig value is distinct, so each assertion below shows which source filled
     * which field. For example, appToken "visitor-1" ends up as visitor_id, and userIdProvider's
     * 42L ends up as session_id.
     */
    private val factory = RioEventFactory(
        DeviceInfo(context, RioPreferences(context, renteRa), NetworkMonitorProvider(context)),
        TimeProvider(),
        NewRelicConfig(
            apiKey = "dfid-1", context = context, sessionIdLambda = { "nr-1" }, appToken = "visitor-1",
            userIdProvider = { 42L }, experimentsProvider = { null }, sessionIdProvider = { "sdk-a,sdk-b" },
            appNameLambda = { "study_app" },
        ),
    )

    /**
     * Only the session event varies between tests; the view, the referral type and the "dark"
     * value stay fixed.
     */
    private fun launch(authState: SessionEvent) = FirstAppLaunch(authState, ViewExperience.Study, ReferralType.DeepLink, "dark")

    @Test
    fun eventCarriesTheClickstreamDataUnderClientCommonFromAuthStateAppAndDevice() {
        val launch = launch(SessionEvent.HardLoggedIn("user-1", "session-1", true, AuthProviderType.GOOGLE))

        // The event type, its version "3" and the client-common fields are all read from this one
        // event.
        val event = factory.createEvent(launch)
        val common = event.extensions.clientCommon

        assertEquals("clickstream_success", event.eventType)
        assertEquals("3", event.eventTypeVersion)
        // assertSame: the event's data is the launch's eventData object itself, not just an equal
        // one.
        assertSame(launch.eventData, event.data)
        assertEquals(launch.currentView, common.view)
        assertEquals("session-1", common.sessionId)
        // The HardLoggedIn state is spelled "hard_logged_in" in the event.
        assertEquals("hard_logged_in", common.authStateString)
        assertEquals("user-1", common.userId)
        assertEquals(AuthProviderType.GOOGLE, common.authService)
        assertEquals(true, common.isInternalUser)
        assertEquals("study_app", common.appName)
        assertEquals("nr-1", common.newRelicSessionId)
        assertEquals("dfid-1", common.dfid)
        assertEquals("visitor-1", common.visitor_id)
        assertEquals(42L, common.session_id)
        // The string from sessionIdProvider is what the event reports as clientCookieConsent.
        assertEquals("sdk-a,sdk-b", common.clientCookieConsent)
        assertEquals(launch.appReferralType, common.appReferralType)
        // The device id is made once and kept.
        assertEquals(common.deviceId, factory.createEvent(launch).extensions.clientCommon.deviceId)
    }

    @Test
    fun loggedOutEventLeavesTheEmptyUserIdOut() {
        // LoggedOut carries only a session id, so the user id and the internal-user flag come out
        // null rather than as empty values.
        val common = factory.createEvent(launch(SessionEvent.LoggedOut("session-2"))).extensions.clientCommon

        assertEquals("logged_out", common.authStateString)
        assertNull(common.userId)
        assertNull(common.isInternalUser)
    }
}
