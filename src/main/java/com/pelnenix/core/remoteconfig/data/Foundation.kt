/*
 * Holds the flags, addresses and nested settings that a remote configuration document supplies, as
 * one data class that either Gson or Moshi can read. Each JSON key equals its property name, so
 * the @SerializedName keys Gson uses and the property names Moshi's generated adapter uses point
 * at the same fields. Nested values such as LogEntries, MfaConfig and IapLibConfig are parsed into
 * their own types in the same pass. As a data class it gets value equality and copy, and every
 * property but pelnenixMarketApps is read-only, so a changed setting can be built with copy rather
 * than by changing the parsed instance.
 */
package com.pelnenix.core.remoteconfig.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Foundation(
    @SerializedName("logTag")
    val logTag: String,

    @SerializedName("envName")
    val envName: String,

    @SerializedName("baseOdinUrl")
    val baseOdinUrl: String,

    @SerializedName("legacyApiClientId")
    val legacyApiClientId: String,

    @SerializedName("sharedPrefsName")
    val sharedPrefsName: String,

    @SerializedName("isTestEnv")
    val isTestEnv: Boolean,

    @SerializedName("isLegacyEnabled")
    val isLegacyEnabled: Boolean,

    @SerializedName("contactUsUrl")
    val contactUsUrl: String,

    @SerializedName("allowInsecureConnection")
    val allowInsecureConnection: Boolean,

    @SerializedName("cookieDomain")
    val cookieDomain: String,

    @SerializedName("paypalEnabled")
    val paypalEnabled: Boolean,

    @SerializedName("deepLinkAppID")
    val deepLinkAppID: String,

    @SerializedName("pushNotificationsEnabled")
    val pushNotificationsEnabled: Boolean,

    @SerializedName("isRetryLoginOnRefreshTokenFailure")
    val isRetryLoginOnRefreshTokenFailure: Boolean,

    @SerializedName("geolocationBaseUrl")
    val geolocationBaseUrl: String,

    @SerializedName("logEntries")
    val logEntries: LogEntries,

    @SerializedName("webResetPassword")
    val webResetPassword: WebResetPassword?,

    @SerializedName("isSSOEnabled")
    val isSSOEnabled: Boolean,

    @SerializedName("pelnenixMarketApps")
    var pelnenixMarketApps: List<PelnenixMarketApp>?,

    @SerializedName("accountSharingHandling")
    val accountSharingHandling: AccountSharingHandling,

    @SerializedName("browserActivityDomainsWhiteList")
    val browserActivityDomainsWhiteList: List<String>,

    @SerializedName("isFacebookAuthEnabled")
    val isFacebookAuthEnabled: Boolean,

    @SerializedName("isGoogleAuthEnabled")
    val isGoogleAuthEnabled: Boolean,

    @SerializedName("isAppleAuthEnabled")
    val isAppleAuthEnabled: Boolean,

    @SerializedName("appleAuthConfig")
    val appleAuthConfig: AppleAuthConfig,

    @SerializedName("feedbackEmailAddress")
    val feedbackEmailAddress: String,

    @SerializedName("iapLibConfig")
    val iapLibConfig: IapLibConfig,

    @SerializedName("isDeviceManagementEnabled")
    val isDeviceManagementEnabled: Boolean,

    @SerializedName("isLegalConsentBlockingEnabled")
    val isLegalConsentBlockingEnabled: Boolean,

    @SerializedName("legalInfoBaseUrl")
    val legalInfoBaseUrl: String,

    @SerializedName("isAntiCheatConsentEnabled")
    val isAntiCheatConsentEnabled: Boolean,

    @SerializedName("antiCheatInfoUrl")
    val antiCheatInfoUrl: String,

    @SerializedName("antiCheatLawUrl")
    val antiCheatLawUrl: String,

    @SerializedName("deviceManagementConfig")
    val deviceManagementConfig: DeviceManagementConfig,

    @SerializedName("isMfaEnabled")
    val isMfaEnabled: Boolean,

    @SerializedName("mfaConfig")
    val mfaConfig: MfaConfig,

    @SerializedName("sharedHelpCenter")
    val sharedHelpCenter: SharedHelpCenter,

    @SerializedName("isMfaOptInEnabled")
    val isMfaOptInEnabled: Boolean,

    /** The web site's base address, ahead of the bot-protection page's help link. */
    @SerializedName("webBaseUrl")
    val webBaseUrl: String,
)
