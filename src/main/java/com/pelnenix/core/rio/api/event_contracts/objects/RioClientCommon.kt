/*
 * Holds the shared client context sent with Rio events: session, current and previous view, app
 * build, device, network, locale, identity, subscription and consent fields. Each property is
 * mapped to a snake_case JSON key through its Moshi @Json name. The class has no logic of its own;
 * it only shapes what Moshi reads and writes. Defaulted fields let callers leave out what they
 * don't have.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.AuthProviderType
import models.ReferralType

@JsonClass(generateAdapter = true)
data class RioClientCommon @JvmOverloads constructor(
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
    @Json(name = "app_language") val appLanguage: String?,
    @Json(name = "view_previous") val viewPrevious: RioView? = null,
    @Json(name = "auth_service") val authService: AuthProviderType? = null,
    @Json(name = "experiments") val experiments: List<RioExperiment>? = null,
    @Json(name = "base_event_type") val baseEventType: String = "mobile",
    @Json(name = "os") val os: String = "Android",
    @Json(name = "base_event_version") val baseEventVersion: String = "2",
    @Json(name = "pelnenix_uuid") val userId: String? = null,
    @Json(name = "dfid") val dfid: String? = null,
    @Json(name = "pelnenix_visitor_id") val visitor_id: String? = null,
    @Json(name = "pelnenix_session_id") val session_id: Long,
    @Json(name = "push_notification_status") val isNotificationsEnabled: Boolean,
    @Json(name = "alternate_user_id") val alternateUserId: Int? = null,
    @Json(name = "alternate_user_id_label") val alternateUserIdLabel: String? = null,
    @Json(name = "user_agent") val userAgent: String? = null,
    @Json(name = "app_referral_url") val appReferralUrl: String? = null,
    @Json(name = "app_referral_type") val appReferralType: ReferralType? = null,
    @Json(name = "user_subscription_status") val userSubscriptionStatus: List<UserSubscriptionStatus>? =
        null,
    @Json(name = "client_cookie_consent") val clientCookieConsent: String? = null,
    @Json(name = "is_internal_user") val isInternalUser: Boolean? = null
)
