package com.pelnenix.braze.model

import androidx.annotation.Keep

/**
 * Gathers the settings for a Braze manager: the API key and endpoint, service switches, optional
 * product messages and Sprig settings, and lambdas that supply the user identifier and Google
 * token on demand. userIdentifierProvider is mutable after construction.
 */
@Keep
class BrazeManagerConfig(
    val apiKey: String,
    val customEndpoint: String,
    val brazeEnabled: Boolean,
    val pushNotificationServiceEnabled: Boolean,
    val pelnenixPushServiceEnabled: Boolean = false,
    val inAppMessagingEnabled: Boolean,
    val contentCardServiceEnabled: Boolean,
    val productMessageEnabled: Boolean = false,
    val welcomeProductMessage: ProductMessage? = null,
    val regularProductMessage: ProductMessage? = null,
    val sprigConfig: SprigConfig? = null,
    var userIdentifierProvider: () -> String,
    val googleToken: () -> String?,
    val backStackOnDeepLinkActivityClass: Class<*>
)
