/*
 * Holds optional device and app state flags and strings sent with events. Every field is nullable
 * and defaults to null, so any subset of keys, including none, decodes to a valid instance.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property isPaqWidgetAdded is read and written under the JSON key has_app_widget, so its
 * Kotlin name and its wire name differ.
 */
@JsonClass(generateAdapter = true)
data class RioFoundationMetadata(
    @Json(name = "app_url_shortcut_type")
    val appUrlShortcutType: String? = null,
    @Json(name = "is_background_refresh_status_available")
    val isBackgroundRefreshStatusAvailable: Boolean? = null,
    @Json(name = "is_push_notification_badge_on")
    val isPushNotificationBadgeOn: Boolean? = null,
    @Json(name = "is_push_notification_alert_on")
    val isPushNotificationAlertOn: Boolean? = null,
    @Json(name = "is_push_notification_sound_on")
    val isPushNotificationSoundOn: Boolean? = null,
    @Json(name = "has_app_widget")
    val isPaqWidgetAdded: Boolean? = null,
    @Json(name = "push_body")
    val pushBody: String? = null,
    @Json(name = "push_title")
    val pushTitle: String? = null,
    @Json(name = "is_image_picker_flash_on")
    val isImagePickerFlashOn: Boolean? = null,
    @Json(name = "ui_mode")
    val uiMode: String? = null,
)
