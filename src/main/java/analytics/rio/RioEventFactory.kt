package analytics.rio

import app.rio.events.ClickstreamEvent
import app.rio.events.EventData
import com.pelnenix.core.rio.api.event_contracts.objects.RioClientCommon
import com.pelnenix.core.rio.impl.event_creation.Event
import com.pelnenix.core.rio.impl.event_creation.Extensions
import newrelic.NewRelicConfig

/**
 * Turns a clickstream event into the Rio event that is sent: the event's own data under the
 * client_common block built from the device, the app's common properties and the event's auth
 * state and views.
 */
class RioEventFactory(
    private val deviceProperties: DeviceInfo,
    private val timeProvider: TimeProvider,
    private val additionalCommonProperties: NewRelicConfig,
) {
    fun createEvent(event: ClickstreamEvent<out EventData>): Event {
        val authState = event.authState
        val common = additionalCommonProperties
        val device = deviceProperties
        val clientCommon = RioClientCommon(
            sessionId = authState.sessionId,
            newRelicSessionId = common.newRelicSessionId,
            view = event.currentView,
            authStateString = authState.eventName,
            appName = common.sessionIdLazy.value,
            appVersion = common.packageInfo.versionName.orEmpty(),
            appBuild = common.getVersionCode(),
            osVersion = device.osVersion,
            platform = device.platform,
            carrier = device.carrier,
            radio = device.radio,
            deviceId = device.deviceId,
            deviceManufacturer = device.manufacturer,
            deviceModel = device.model,
            orientation = device.orientation,
            isNetworkConnected = device.isNetworkConnected,
            isWifiConnected = device.isWifiConnected,
            isGooglePlayInstalled = device.isGooglePlayInstalled,
            language = device.language,
            languageScript = device.languageScript,
            languageLocale = device.languageLocale,
            appLanguage = device.appLanguage,
            viewPrevious = event.previousView,
            authService = authState.origin,
            experiments = event.experiments ?: common.experimentsProvider(),
            // An empty user id is left out of the JSON rather than sent as "".
            userId = authState.userId?.ifEmpty { null },
            dfid = common.apiKey,
            visitor_id = common.appToken,
            session_id = common.userIdProvider(),
            isNotificationsEnabled = device.notificationManager.areNotificationsEnabled(),
            appReferralUrl = event.appReferralUrl,
            appReferralType = event.appReferralType,
            userSubscriptionStatus = authState.subscriptionStatus?.userSubscriptionStatus,
            clientCookieConsent = common.sessionIdProvider(),
            // A hard login carries the internal-user flag in loggedInFlag (UserSessionInfoProvider).
            isInternalUser = authState.loggedInFlag,
        )
        return Event(
            eventTime = timeProvider.eventTime(),
            eventType = event.eventType,
            eventTypeVersion = event.eventVersion,
            extensions = Extensions(clientCommon),
            data = event.eventData,
        )
    }
}
