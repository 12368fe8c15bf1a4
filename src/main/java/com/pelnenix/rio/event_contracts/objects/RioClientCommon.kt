/*
 * Holds the common fields that go with every event payload and maps each one to a snake_case JSON
 * key that a Moshi adapter, generated at build time, reads and writes. Callers can fill it from
 * the device, app and auth property holders through the secondary constructor, or pass each value
 * directly to the primary one. Every property is a val, so changing a field means building a new
 * instance, for example with the data class's copy.
 */
package com.pelnenix.rio.event_contracts.objects

import auth.AuthState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import properties.AdditionalCommonProperties
import properties.DeviceProperties

@JsonClass(generateAdapter = true)
data class RioClientCommon @JvmOverloads constructor(
        @Json(name = "adobe_mcid") val adobeMcid: String,
        @Json(name = "mobile_app_session_id") val sessionId: String,
        @Json(name = "new_relic_session_id") val newRelicSessionId: String,
        @Json(name = "view") val view: RioView,
        @Json(name = "auth_state") val authStateString: String,
        @Json(name = "app_name") val appName: String,
        @Json(name = "app_ver") val appVersion: String,
        @Json(name = "app_build") val appBuild: String,
        @Json(name = "os_ver") val osVersion: String,
        @Json(name = "platform") val platform: String,
        @Json(name = "device_carrier") val carrier: String,
        @Json(name = "device_radio") val radio: String,
        @Json(name = "device_id") val deviceId: String,
        @Json(name = "device_manufacturer") val deviceManufacturer: String,
        @Json(name = "device_model") val deviceModel: String,
        @Json(name = "device_orientation") val orientation: String,
        @Json(name = "device_network") val isNetworkConnected: Boolean,
        @Json(name = "device_wifi") val isWifiConnected: Boolean,
        @Json(name = "googplay_inst") val isGooglePlayInstalled: Boolean,
        @Json(name = "language") val language: String?,
        @Json(name = "language_script") val languageScript: String?,
        @Json(name = "language_locale") val languageLocale: String?,
        @Json(name = "view_previous") val viewPrevious: RioView? = null,
        @Json(name = "auth_service") val authService: RioAuthService? = null,
        @Json(name = "experiments") val experiments: List<RioExperiment>? = null,
        @Json(name = "base_event_type") val baseEventType: String = "mobile",
        @Json(name = "os") val os: String = "Android",
        @Json(name = "base_event_version") val baseEventVersion: String = "2",

        @Json(name = "pelnenix_uuid")
        val userId: String? = null,
        @Json(name = "dfid")
        val dfid: String? = null,
        @Json(name = "pelnenix_visitor_id")
        val visitor_id: String? = null,
        @Json(name = "pelnenix_session_id")
        val session_id: Long,
) {

    // Builds the payload from device, app and auth state; the three defaulted event fields are
    // never passed here, so they always keep their defaults. Two session ids coexist:
    // authState.sessionId goes to mobile_app_session_id as a String, and
    // additionalCommonProperties.sessionId goes to pelnenix_session_id as a Long. An empty userId
    // becomes null, so pelnenix_uuid is left out of the JSON rather than sent as "", unless Moshi is
    // set to serialize nulls.
    constructor(
            deviceProperties: DeviceProperties,
            additionalCommonProperties: AdditionalCommonProperties,
            view: RioView,
            authState: AuthState,
            experiments: List<RioExperiment>?,
            viewPrevious: RioView?,
    ) : this(
            adobeMcid = additionalCommonProperties.adobeMcid,
            sessionId = authState.sessionId,
            newRelicSessionId = additionalCommonProperties.newRelicSessionId,
            view = view,
            authStateString = authState.stateName,
            appName = additionalCommonProperties.appName,
            appVersion = additionalCommonProperties.appVersion,
            appBuild = additionalCommonProperties.appBuild,
            osVersion = deviceProperties.osVersion,
            platform = deviceProperties.platform,
            carrier = deviceProperties.carrier,
            radio = deviceProperties.radio,
            deviceId = deviceProperties.deviceId,
            deviceManufacturer = deviceProperties.manufacturer,
            deviceModel = deviceProperties.model,
            orientation = deviceProperties.orientation,
            isNetworkConnected = deviceProperties.isNetworkConnected,
            isWifiConnected = deviceProperties.isWifiConnected,
            isGooglePlayInstalled = deviceProperties.isGooglePlayInstalled,
            language = deviceProperties.language,
            languageScript = deviceProperties.languageScript,
            languageLocale = deviceProperties.languageLocale,
            viewPrevious = viewPrevious,
            authService = authState.authService,
            experiments = experiments,
            userId = authState.userId.ifEmpty { null },
            dfid = additionalCommonProperties.dfid,
            visitor_id = additionalCommonProperties.visitorId,
            session_id = additionalCommonProperties.sessionId,
    )
}
