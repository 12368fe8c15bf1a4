package com.pelnenix.data

import androidx.annotation.Keep

import com.pelnenix.braze.model.SprigConfig
import com.google.gson.annotations.SerializedName

import com.squareup.moshi.JsonClass

/**
 * Data model class representing the Braze configuration.
 *
 * @property enabled Whether Braze is enabled.
 * @property apiKey The Braze API key.
 * @property customEndpoint The custom Braze endpoint.
 * @property pushNotificationServiceEnabled Whether the push notification service is enabled.
 * @property pelnenixPushServiceEnabled Whether the app's own push service is enabled.
 * @property contentCardServiceEnabled Whether the content card service is enabled.
 * @property inAppMessagingEnabled Whether in-app messaging is enabled.
 * @property productMessages Configuration for product-specific messages.
 * @property sprigConfig Configuration for Sprig service.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BrazeConfig(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("apiKey") val apiKey: String,
    @SerializedName("customEndpoint") val customEndpoint: String,
    @SerializedName("pushNotificationServiceEnabled") val pushNotificationServiceEnabled: Boolean,
    @SerializedName("pelnenixPushServiceEnabled") val pelnenixPushServiceEnabled: Boolean,
    @SerializedName("contentCardServiceEnabled") val contentCardServiceEnabled: Boolean,
    @SerializedName("inAppMessagingEnabled") val inAppMessagingEnabled: Boolean,
    @SerializedName("productMessages") val productMessages: ProductMessagesConfig,
    @SerializedName("sprigConfig") val sprigConfig: SprigConfig
)
