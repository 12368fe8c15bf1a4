/*
 * Converts between a Foundation value and one flat JSON object of 39 keys. Each key's value is
 * handed to one of twelve child adapters, which are all built once in the constructor. fromJson
 * reads names in any order and matches each against the options list to get a branch number. It
 * keeps each decoded value in a nullable local and, after the closing brace, checks that every
 * required local was filled before calling the Foundation constructor. Thirty-seven keys are
 * required: a JSON null fails as soon as it is read, while an absent key fails only after the
 * whole object has been consumed. toJson writes all 39 keys back in one fixed order through the
 * same child adapters.
 */
package com.pelnenix.core.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes Foundation as one JSON object with 38 named keys. Thirty-six of them must be
 * present and non-null; webResetPassword and pelnenixMarketApps may be null or absent. The child
 * adapters are obtained from moshi once, at construction, and reused for every call.
 */
internal class FoundationJsonAdapter(moshi: Moshi) : JsonAdapter<Foundation>() {

    /**
     * The position of each name here is the branch number in fromJson's when: logTag is 0 and
     * webBaseUrl is 38. Reordering or inserting an entry sends values to the wrong variable
     * without any error. A new key therefore goes at the end with a matching new branch, a check
     * after the loop, and a writer.name call in toJson.
     */
    private val options = JsonReader.Options.of(
        "logTag",
        "envName",
        "baseOdinUrl",
        "legacyApiClientId",
        "sharedPrefsName",
        "isTestEnv",
        "isLegacyEnabled",
        "contactUsUrl",
        "allowInsecureConnection",
        "cookieDomain",
        "paypalEnabled",
        "deepLinkAppID",
        "pushNotificationsEnabled",
        "isRetryLoginOnRefreshTokenFailure",
        "geolocationBaseUrl",
        "logEntries",
        "webResetPassword",
        "isSSOEnabled",
        "pelnenixMarketApps",
        "accountSharingHandling",
        "browserActivityDomainsWhiteList",
        "isFacebookAuthEnabled",
        "isGoogleAuthEnabled",
        "isAppleAuthEnabled",
        "appleAuthConfig",
        "feedbackEmailAddress",
        "iapLibConfig",
        "isDeviceManagementEnabled",
        "isLegalConsentBlockingEnabled",
        "legalInfoBaseUrl",
        "isAntiCheatConsentEnabled",
        "antiCheatInfoUrl",
        "antiCheatLawUrl",
        "deviceManagementConfig",
        "isMfaEnabled",
        "mfaConfig",
        "sharedHelpCenter",
        "isMfaOptInEnabled",
        "webBaseUrl"
    )

    /**
     * The trailing logTag argument does not tie this adapter to that key. The same instance
     * decodes and encodes all 14 string values, both in fromJson and in toJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "logTag")

    /**
     * Shared by all 15 boolean keys. In Kotlin, Boolean::class.java is the primitive boolean
     * class, so this lookup is made for the primitive type rather than java.lang.Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isTestEnv")

    /**
     * This and the single-type adapters below each serve one key. Of them, only
     * webResetPasswordAdapter and pelnenixMarketAppsAdapter feed keys whose null result fromJson
     * accepts.
     */
    private val logEntriesAdapter: JsonAdapter<LogEntries> =
        moshi.adapter(LogEntries::class.java, emptySet(), "logEntries")

    /**
     * Its result is stored in fromJson without any null test, and toJson passes the property to it
     * as it stands, null included.
     */
    private val webResetPasswordAdapter: JsonAdapter<WebResetPassword> =
        moshi.adapter(WebResetPassword::class.java, emptySet(), "webResetPassword")

    /**
     * List::class.java alone loses the element type to erasure, so the parameterized type carries
     * PelnenixMarketApp as the element class for the list adapter.
     */
    private val pelnenixMarketAppsAdapter: JsonAdapter<List<PelnenixMarketApp>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PelnenixMarketApp::class.java
            ), emptySet(), "pelnenixMarketApps"
        )

    private val accountSharingHandlingAdapter: JsonAdapter<AccountSharingHandling> = moshi.adapter(
        AccountSharingHandling::class.java,
        emptySet(), "accountSharingHandling"
    )

    /**
     * As with pelnenixMarketApps, the element type String is given through a parameterized List type.
     */
    private val browserActivityDomainsWhiteListAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "browserActivityDomainsWhiteList"
    )

    /**
     * Each adapter from here down to sharedHelpCenterAdapter decodes one required nested value.
     * fromJson checks only that the result is non-null, never what is inside it.
     */
    private val appleAuthConfigAdapter: JsonAdapter<AppleAuthConfig> = moshi.adapter(
        AppleAuthConfig::class.java,
        emptySet(), "appleAuthConfig"
    )

    private val iapLibConfigAdapter: JsonAdapter<IapLibConfig> = moshi.adapter(
        IapLibConfig::class.java,
        emptySet(), "iapLibConfig"
    )

    private val deviceManagementConfigAdapter: JsonAdapter<DeviceManagementConfig> = moshi.adapter(
        DeviceManagementConfig::class.java,
        emptySet(), "deviceManagementConfig"
    )

    private val mfaConfigAdapter: JsonAdapter<MfaConfig> = moshi.adapter(
        MfaConfig::class.java,
        emptySet(), "mfaConfig"
    )

    private val sharedHelpCenterAdapter: JsonAdapter<SharedHelpCenter> = moshi.adapter(
        SharedHelpCenter::class.java,
        emptySet(), "sharedHelpCenter"
    )

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, so the last
     * occurrence wins, and an unrecognised key is skipped with its value. A required key whose
     * value decodes to null throws unexpectedNull immediately, and the keys after it are never
     * read. A required key that never appears throws missingProperty once the object is closed.
     * Example: {} enters no loop pass, endObject succeeds, and the first check then fails on
     * logTag.
     */
    override fun fromJson(reader: JsonReader): Foundation {
        // beginObject needs the next token to be an object start, so a top-level JSON null or
        // array fails here. JsonAdapter.nullSafe() can intercept null before this method is
        // reached.
        reader.beginObject()

        // Every local starts as null, and for a required key null afterwards means the key was
        // never seen. The checks after the loop depend on this, so none of these locals may start
        // with a default value.
        var logTag: String? = null
        var envName: String? = null
        var baseOdinUrl: String? = null
        var legacyApiClientId: String? = null
        var sharedPrefsName: String? = null
        // The Boolean locals are boxed Boolean? so that null means not read yet, which stays
        // distinct from a real false value.
        var isTestEnv: Boolean? = null
        var isLegacyEnabled: Boolean? = null
        var contactUsUrl: String? = null
        var allowInsecureConnection: Boolean? = null
        var cookieDomain: String? = null
        var paypalEnabled: Boolean? = null
        var deepLinkAppID: String? = null
        var pushNotificationsEnabled: Boolean? = null
        var isRetryLoginOnRefreshTokenFailure: Boolean? = null
        var geolocationBaseUrl: String? = null
        var logEntries: LogEntries? = null
        // Stays null both when the key is absent and when its value decodes to null, and no later
        // step tells these two cases apart.
        var webResetPassword: WebResetPassword? = null
        var isSSOEnabled: Boolean? = null
        var pelnenixMarketApps: List<PelnenixMarketApp>? = null
        var accountSharingHandling: AccountSharingHandling? = null
        var browserActivityDomainsWhiteList: List<String>? = null
        var isFacebookAuthEnabled: Boolean? = null
        var isGoogleAuthEnabled: Boolean? = null
        var isAppleAuthEnabled: Boolean? = null
        var appleAuthConfig: AppleAuthConfig? = null
        var feedbackEmailAddress: String? = null
        var iapLibConfig: IapLibConfig? = null
        var isDeviceManagementEnabled: Boolean? = null
        var isLegalConsentBlockingEnabled: Boolean? = null
        var legalInfoBaseUrl: String? = null
        var isAntiCheatConsentEnabled: Boolean? = null
        var antiCheatInfoUrl: String? = null
        var antiCheatLawUrl: String? = null
        var deviceManagementConfig: DeviceManagementConfig? = null
        var isMfaEnabled: Boolean? = null
        var mfaConfig: MfaConfig? = null
        var sharedHelpCenter: SharedHelpCenter? = null
        var isMfaOptInEnabled: Boolean? = null
        var webBaseUrl: String? = null


        // hasNext turns false at the object's closing brace. Each pass consumes exactly one name
        // and its value, either through a numbered branch or through the -1 branch, so the loop
        // always advances.
        while (reader.hasNext()) {
            // selectName compares the next name with the prepared options and returns its
            // position: "envName" gives 1 and "webBaseUrl" gives 38. A name not in the list
            // returns -1 and is left unconsumed for the -1 branch to skip.
            when (reader.selectName(options)) {
                0 -> {
                    // Reading and then testing at once means a present JSON null stops the whole
                    // read at this key, before any later key is looked at. Every required branch
                    // below follows the same read-then-test pattern.
                    logTag = stringAdapter.fromJson(reader)
                    if (logTag == null) {
                        throw unexpectedNull("logTag", "logTag", reader)
                    }
                }
                1 -> {
                    envName = stringAdapter.fromJson(reader)
                    if (envName == null) {
                        throw unexpectedNull("envName", "envName", reader)
                    }
                }
                2 -> {
                    baseOdinUrl = stringAdapter.fromJson(reader)
                    if (baseOdinUrl == null) {
                        throw unexpectedNull("baseOdinUrl", "baseOdinUrl", reader)
                    }
                }
                3 -> {
                    legacyApiClientId = stringAdapter.fromJson(reader)
                    if (legacyApiClientId == null) {
                        throw unexpectedNull("legacyApiClientId", "legacyApiClientId", reader)
                    }
                }
                4 -> {
                    sharedPrefsName = stringAdapter.fromJson(reader)
                    if (sharedPrefsName == null) {
                        throw unexpectedNull("sharedPrefsName", "sharedPrefsName", reader)
                    }
                }
                5 -> {
                    // booleanAdapter was looked up for the primitive type. Whether a JSON null
                    // reaches this test or is rejected inside the adapter itself is therefore up
                    // to that adapter; either way the read stops at this key.
                    isTestEnv = booleanAdapter.fromJson(reader)
                    if (isTestEnv == null) {
                        throw unexpectedNull("isTestEnv", "isTestEnv", reader)
                    }
                }
                6 -> {
                    isLegacyEnabled = booleanAdapter.fromJson(reader)
                    if (isLegacyEnabled == null) {
                        throw unexpectedNull("isLegacyEnabled", "isLegacyEnabled", reader)
                    }
                }
                7 -> {
                    contactUsUrl = stringAdapter.fromJson(reader)
                    if (contactUsUrl == null) {
                        throw unexpectedNull("contactUsUrl", "contactUsUrl", reader)
                    }
                }
                8 -> {
                    allowInsecureConnection = booleanAdapter.fromJson(reader)
                    if (allowInsecureConnection == null) {
                        throw unexpectedNull(
                            "allowInsecureConnection",
                            "allowInsecureConnection",
                            reader
                        )
                    }
                }
                9 -> {
                    cookieDomain = stringAdapter.fromJson(reader)
                    if (cookieDomain == null) {
                        throw unexpectedNull("cookieDomain", "cookieDomain", reader)
                    }
                }
                10 -> {
                    paypalEnabled = booleanAdapter.fromJson(reader)
                    if (paypalEnabled == null) {
                        throw unexpectedNull("paypalEnabled", "paypalEnabled", reader)
                    }
                }
                11 -> {
                    deepLinkAppID = stringAdapter.fromJson(reader)
                    if (deepLinkAppID == null) {
                        throw unexpectedNull("deepLinkAppID", "deepLinkAppID", reader)
                    }
                }
                12 -> {
                    pushNotificationsEnabled = booleanAdapter.fromJson(reader)
                    if (pushNotificationsEnabled == null) {
                        throw unexpectedNull(
                            "pushNotificationsEnabled",
                            "pushNotificationsEnabled",
                            reader
                        )
                    }
                }
                13 -> {
                    isRetryLoginOnRefreshTokenFailure = booleanAdapter.fromJson(reader)
                    if (isRetryLoginOnRefreshTokenFailure == null) {
                        throw unexpectedNull(
                            "isRetryLoginOnRefreshTokenFailure",
                            "isRetryLoginOnRefreshTokenFailure",
                            reader
                        )
                    }
                }
                14 -> {
                    geolocationBaseUrl = stringAdapter.fromJson(reader)
                    if (geolocationBaseUrl == null) {
                        throw unexpectedNull(
                            "geolocationBaseUrl",
                            "geolocationBaseUrl",
                            reader
                        )
                    }
                }
                15 -> {
                    // The nested object is decoded entirely by its own adapter. Here only the
                    // top-level result is compared with null.
                    logEntries = logEntriesAdapter.fromJson(reader)
                    if (logEntries == null) {
                        throw unexpectedNull("logEntries", "logEntries", reader)
                    }
                }
                16 -> {
                    // There is no null test here, so a null result is stored as is. If the key
                    // appears twice, a later value replaces an earlier one, and that holds even
                    // when the later value is null.
                    webResetPassword = webResetPasswordAdapter.fromJson(reader)
                }
                17 -> {
                    isSSOEnabled = booleanAdapter.fromJson(reader)
                    if (isSSOEnabled == null) {
                        throw unexpectedNull("isSSOEnabled", "isSSOEnabled", reader)
                    }
                }
                // Like webResetPassword, pelnenixMarketApps may be JSON null or absent without error
                // and is then passed on as null.
                18 -> {
                    // The list adapter decodes each element with the PelnenixMarketApp adapter. An
                    // empty array produces an empty list rather than null.
                    pelnenixMarketApps = pelnenixMarketAppsAdapter.fromJson(reader)
                }
                19 -> {
                    accountSharingHandling = accountSharingHandlingAdapter.fromJson(reader)
                    if (accountSharingHandling == null) {
                        throw unexpectedNull(
                            "accountSharingHandling",
                            "accountSharingHandling",
                            reader
                        )
                    }
                }
                20 -> {
                    // Only the list itself must be non-null, so [] passes as an empty list. Each
                    // element is judged by the String adapter that the list adapter uses inside.
                    browserActivityDomainsWhiteList =
                        browserActivityDomainsWhiteListAdapter.fromJson(reader)
                    if (browserActivityDomainsWhiteList == null) {
                        throw unexpectedNull(
                            "browserActivityDomainsWhiteList",
                            "browserActivityDomainsWhiteList",
                            reader
                        )
                    }
                }
                21 -> {
                    isFacebookAuthEnabled = booleanAdapter.fromJson(reader)
                    if (isFacebookAuthEnabled == null) {
                        throw unexpectedNull(
                            "isFacebookAuthEnabled",
                            "isFacebookAuthEnabled",
                            reader
                        )
                    }
                }
                22 -> {
                    isGoogleAuthEnabled = booleanAdapter.fromJson(reader)
                    if (isGoogleAuthEnabled == null) {
                        throw unexpectedNull(
                            "isGoogleAuthEnabled",
                            "isGoogleAuthEnabled",
                            reader
                        )
                    }
                }
                23 -> {
                    isAppleAuthEnabled = booleanAdapter.fromJson(reader)
                    if (isAppleAuthEnabled == null) {
                        throw unexpectedNull("isAppleAuthEnabled", "isAppleAuthEnabled", reader)
                    }
                }
                24 -> {
                    appleAuthConfig = appleAuthConfigAdapter.fromJson(reader)
                    if (appleAuthConfig == null) {
                        throw unexpectedNull("appleAuthConfig", "appleAuthConfig", reader)
                    }
                }
                25 -> {
                    feedbackEmailAddress = stringAdapter.fromJson(reader)
                    if (feedbackEmailAddress == null) {
                        throw unexpectedNull(
                            "feedbackEmailAddress",
                            "feedbackEmailAddress",
                            reader
                        )
                    }
                }
                26 -> {
                    iapLibConfig = iapLibConfigAdapter.fromJson(reader)
                    if (iapLibConfig == null) {
                        throw unexpectedNull("iapLibConfig", "iapLibConfig", reader)
                    }
                }
                27 -> {
                    isDeviceManagementEnabled = booleanAdapter.fromJson(reader)
                    if (isDeviceManagementEnabled == null) {
                        throw unexpectedNull(
                            "isDeviceManagementEnabled",
                            "isDeviceManagementEnabled",
                            reader
                        )
                    }
                }
                28 -> {
                    isLegalConsentBlockingEnabled = booleanAdapter.fromJson(reader)
                    if (isLegalConsentBlockingEnabled == null) {
                        throw unexpectedNull(
                            "isLegalConsentBlockingEnabled",
                            "isLegalConsentBlockingEnabled",
                            reader
                        )
                    }
                }
                29 -> {
                    legalInfoBaseUrl = stringAdapter.fromJson(reader)
                    if (legalInfoBaseUrl == null) {
                        throw unexpectedNull(
                            "legalInfoBaseUrl",
                            "legalInfoBaseUrl",
                            reader
                        )
                    }
                }
                30 -> {
                    isAntiCheatConsentEnabled = booleanAdapter.fromJson(reader)
                    if (isAntiCheatConsentEnabled == null) {
                        throw unexpectedNull(
                            "isAntiCheatConsentEnabled",
                            "isAntiCheatConsentEnabled",
                            reader
                        )
                    }
                }
                31 -> {
                    antiCheatInfoUrl = stringAdapter.fromJson(reader)
                    if (antiCheatInfoUrl == null) {
                        throw unexpectedNull(
                            "antiCheatInfoUrl",
                            "antiCheatInfoUrl",
                            reader
                        )
                    }
                }
                32 -> {
                    antiCheatLawUrl = stringAdapter.fromJson(reader)
                    if (antiCheatLawUrl == null) {
                        throw unexpectedNull(
                            "antiCheatLawUrl",
                            "antiCheatLawUrl",
                            reader
                        )
                    }
                }
                33 -> {
                    deviceManagementConfig = deviceManagementConfigAdapter.fromJson(reader)
                    if (deviceManagementConfig == null) {
                        throw unexpectedNull(
                            "deviceManagementConfig",
                            "deviceManagementConfig",
                            reader
                        )
                    }
                }
                34 -> {
                    isMfaEnabled = booleanAdapter.fromJson(reader)
                    if (isMfaEnabled == null) {
                        throw unexpectedNull("isMfaEnabled", "isMfaEnabled", reader)
                    }
                }
                35 -> {
                    mfaConfig = mfaConfigAdapter.fromJson(reader)
                    if (mfaConfig == null) {
                        throw unexpectedNull("mfaConfig", "mfaConfig", reader)
                    }
                }
                36 -> {
                    sharedHelpCenter = sharedHelpCenterAdapter.fromJson(reader)
                    if (sharedHelpCenter == null) {
                        throw unexpectedNull(
                            "sharedHelpCenter",
                            "sharedHelpCenter",
                            reader
                        )
                    }
                }
                37 -> {
                    isMfaOptInEnabled = booleanAdapter.fromJson(reader)
                    if (isMfaOptInEnabled == null) {
                        throw unexpectedNull(
                            "isMfaOptInEnabled",
                            "isMfaOptInEnabled",
                            reader
                        )
                    }
                }
                38 -> {
                    // 38 is the last branch. The when has no else branch, so an index returned by
                    // selectName without a matching branch would read no value and leave the
                    // reader positioned before it.
                    webBaseUrl = stringAdapter.fromJson(reader)
                    if (webBaseUrl == null) {
                        throw unexpectedNull("webBaseUrl", "webBaseUrl", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value as the next token, and the following
                    // selectName would then meet a value instead of a name. skipValue also
                    // discards a nested object or array in full.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a successful return leaves the reader just past this
        // object. The required-key checks below run only after the whole object has been read.
        reader.endObject()

        // The checks follow the order of the options list, and the first null throws
        // missingProperty, so when several keys are missing only the earliest is reported.
        // Example: an object holding only logTag and webBaseUrl fails on envName, not on any later
        // key.
        if (logTag == null) {
            throw missingProperty("logTag", "logTag", reader)
        }
        if (envName == null) {
            throw missingProperty("envName", "envName", reader)
        }
        if (baseOdinUrl == null) {
            throw missingProperty("baseOdinUrl", "baseOdinUrl", reader)
        }
        if (legacyApiClientId == null) {
            throw missingProperty("legacyApiClientId", "legacyApiClientId", reader)
        }
        if (sharedPrefsName == null) {
            throw missingProperty("sharedPrefsName", "sharedPrefsName", reader)
        }
        if (isTestEnv == null) {
            throw missingProperty("isTestEnv", "isTestEnv", reader)
        }
        // The checked Boolean is kept in a val of non-null type and passed to the constructor.
        // Each of the 15 boolean keys gets such a copy, while the String and object locals are
        // passed directly.
        val isTestEnv_ = isTestEnv

        if (isLegacyEnabled == null) {
            throw missingProperty("isLegacyEnabled", "isLegacyEnabled", reader)
        }
        val isLegacyEnabled_ = isLegacyEnabled
        if (contactUsUrl == null) {
            throw missingProperty("contactUsUrl", "contactUsUrl", reader)
        }
        if (allowInsecureConnection == null) {
            throw missingProperty(
                "allowInsecureConnection",
                "allowInsecureConnection",
                reader
            )
        }
        val allowInsecureConnection_ = allowInsecureConnection
        if (cookieDomain == null) {
            throw missingProperty("cookieDomain", "cookieDomain", reader)
        }
        if (paypalEnabled == null) {
            throw missingProperty("paypalEnabled", "paypalEnabled", reader)
        }
        val paypalEnabled_ = paypalEnabled
        if (deepLinkAppID == null) {
            throw missingProperty("deepLinkAppID", "deepLinkAppID", reader)
        }
        if (pushNotificationsEnabled == null) {
            throw missingProperty(
                "pushNotificationsEnabled",
                "pushNotificationsEnabled",
                reader
            )
        }
        val pushNotificationsEnabled_ = pushNotificationsEnabled
        if (isRetryLoginOnRefreshTokenFailure == null) {
            throw missingProperty(
                "isRetryLoginOnRefreshTokenFailure",
                "isRetryLoginOnRefreshTokenFailure",
                reader
            )
        }
        val isRetryLoginOnRefreshTokenFailure_ = isRetryLoginOnRefreshTokenFailure
        if (geolocationBaseUrl == null) {
            throw missingProperty("geolocationBaseUrl", "geolocationBaseUrl", reader)
        }
        if (logEntries == null) {
            throw missingProperty("logEntries", "logEntries", reader)
        }
        // webResetPassword falls here in key order, and pelnenixMarketApps falls between
        // isSSOEnabled and accountSharingHandling. Neither has a check in this sequence, so they
        // are the only two values that can reach Foundation as null.
        if (isSSOEnabled == null) {
            throw missingProperty("isSSOEnabled", "isSSOEnabled", reader)
        }
        val isSSOEnabled_ = isSSOEnabled
        if (accountSharingHandling == null) {
            throw missingProperty(
                "accountSharingHandling",
                "accountSharingHandling",
                reader
            )
        }
        if (browserActivityDomainsWhiteList == null) {
            throw missingProperty(
                "browserActivityDomainsWhiteList",
                "browserActivityDomainsWhiteList",
                reader
            )
        }
        if (isFacebookAuthEnabled == null) {
            throw missingProperty(
                "isFacebookAuthEnabled",
                "isFacebookAuthEnabled",
                reader
            )
        }
        val isFacebookAuthEnabled_ = isFacebookAuthEnabled
        if (isGoogleAuthEnabled == null) {
            throw missingProperty("isGoogleAuthEnabled", "isGoogleAuthEnabled", reader)
        }
        val isGoogleAuthEnabled_ = isGoogleAuthEnabled
        if (isAppleAuthEnabled == null) {
            throw missingProperty("isAppleAuthEnabled", "isAppleAuthEnabled", reader)
        }
        val isAppleAuthEnabled_ = isAppleAuthEnabled
        if (appleAuthConfig == null) {
            throw missingProperty("appleAuthConfig", "appleAuthConfig", reader)
        }
        if (feedbackEmailAddress == null) {
            throw missingProperty(
                "feedbackEmailAddress",
                "feedbackEmailAddress",
                reader
            )
        }
        if (iapLibConfig == null) {
            throw missingProperty("iapLibConfig", "iapLibConfig", reader)
        }
        if (isDeviceManagementEnabled == null) {
            throw missingProperty(
                "isDeviceManagementEnabled",
                "isDeviceManagementEnabled",
                reader
            )
        }
        val isDeviceManagementEnabled_ = isDeviceManagementEnabled
        if (isLegalConsentBlockingEnabled == null) {
            throw missingProperty(
                "isLegalConsentBlockingEnabled",
                "isLegalConsentBlockingEnabled",
                reader
            )
        }
        val isLegalConsentBlockingEnabled_ = isLegalConsentBlockingEnabled
        if (legalInfoBaseUrl == null) {
            throw missingProperty("legalInfoBaseUrl", "legalInfoBaseUrl", reader)
        }
        if (isAntiCheatConsentEnabled == null) {
            throw missingProperty(
                "isAntiCheatConsentEnabled",
                "isAntiCheatConsentEnabled",
                reader
            )
        }
        val isAntiCheatConsentEnabled_ = isAntiCheatConsentEnabled
        if (antiCheatInfoUrl == null) {
            throw missingProperty("antiCheatInfoUrl", "antiCheatInfoUrl", reader)
        }
        if (antiCheatLawUrl == null) {
            throw missingProperty("antiCheatLawUrl", "antiCheatLawUrl", reader)
        }
        if (deviceManagementConfig == null) {
            throw missingProperty(
                "deviceManagementConfig",
                "deviceManagementConfig",
                reader
            )
        }
        if (isMfaEnabled == null) {
            throw missingProperty("isMfaEnabled", "isMfaEnabled", reader)
        }
        val isMfaEnabled_ = isMfaEnabled
        if (mfaConfig == null) {
            throw missingProperty("mfaConfig", "mfaConfig", reader)
        }
        if (sharedHelpCenter == null) {
            throw missingProperty("sharedHelpCenter", "sharedHelpCenter", reader)
        }
        if (isMfaOptInEnabled == null) {
            throw missingProperty("isMfaOptInEnabled", "isMfaOptInEnabled", reader)
        }
        val isMfaOptInEnabled_ = isMfaOptInEnabled
        if (webBaseUrl == null) {
            throw missingProperty("webBaseUrl", "webBaseUrl", reader)
        }

        // At this point every field except webResetPassword and pelnenixMarketApps is known to be
        // non-null. Only nullness is checked, so empty strings, empty lists and any URL text pass
        // through unchanged.
        return Foundation(
            logTag = logTag,
            envName = envName,
            baseOdinUrl = baseOdinUrl,
            legacyApiClientId = legacyApiClientId,
            sharedPrefsName = sharedPrefsName,
            isTestEnv = isTestEnv_,
            isLegacyEnabled = isLegacyEnabled_,
            contactUsUrl = contactUsUrl,
            allowInsecureConnection = allowInsecureConnection_,
            cookieDomain = cookieDomain,
            paypalEnabled = paypalEnabled_,
            deepLinkAppID = deepLinkAppID,
            pushNotificationsEnabled = pushNotificationsEnabled_,
            isRetryLoginOnRefreshTokenFailure = isRetryLoginOnRefreshTokenFailure_,
            geolocationBaseUrl = geolocationBaseUrl,
            logEntries = logEntries,
            webResetPassword = webResetPassword,
            isSSOEnabled = isSSOEnabled_,
            pelnenixMarketApps = pelnenixMarketApps,
            accountSharingHandling = accountSharingHandling,
            browserActivityDomainsWhiteList = browserActivityDomainsWhiteList,
            isFacebookAuthEnabled = isFacebookAuthEnabled_,
            isGoogleAuthEnabled = isGoogleAuthEnabled_,
            isAppleAuthEnabled = isAppleAuthEnabled_,
            appleAuthConfig = appleAuthConfig,
            feedbackEmailAddress = feedbackEmailAddress,
            iapLibConfig = iapLibConfig,
            isDeviceManagementEnabled = isDeviceManagementEnabled_,
            isLegalConsentBlockingEnabled = isLegalConsentBlockingEnabled_,
            legalInfoBaseUrl = legalInfoBaseUrl,
            isAntiCheatConsentEnabled = isAntiCheatConsentEnabled_,
            antiCheatInfoUrl = antiCheatInfoUrl,
            antiCheatLawUrl = antiCheatLawUrl,
            deviceManagementConfig = deviceManagementConfig,
            isMfaEnabled = isMfaEnabled_,
            mfaConfig = mfaConfig,
            sharedHelpCenter = sharedHelpCenter,
            isMfaOptInEnabled = isMfaOptInEnabled_,
            webBaseUrl = webBaseUrl
        )
    }

    /**
     * Writes value_ as one object whose keys follow the same order as options, whatever order they
     * had when read. Keys that fromJson skipped are not held in Foundation, so reading and then
     * writing drops them. Each property goes through the same child adapter that fromJson uses for
     * that key.
     */
    override fun toJson(writer: JsonWriter, value_: Foundation?) {
        // A null Foundation is refused here rather than written as JSON null. Wrapping this
        // adapter with nullSafe() writes the null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // JsonWriter needs every name call to be followed by exactly one value before the next
        // name. The object has to be opened before the first name and closed after the last.
        writer.beginObject()
        writer.name("logTag")
        stringAdapter.toJson(writer, value_.logTag)
        writer.name("envName")
        stringAdapter.toJson(writer, value_.envName)
        writer.name("baseOdinUrl")
        stringAdapter.toJson(writer, value_.baseOdinUrl)
        writer.name("legacyApiClientId")
        stringAdapter.toJson(writer, value_.legacyApiClientId)
        writer.name("sharedPrefsName")
        stringAdapter.toJson(writer, value_.sharedPrefsName)
        writer.name("isTestEnv")
        booleanAdapter.toJson(writer, value_.isTestEnv)
        writer.name("isLegacyEnabled")
        booleanAdapter.toJson(writer, value_.isLegacyEnabled)
        writer.name("contactUsUrl")
        stringAdapter.toJson(writer, value_.contactUsUrl)
        writer.name("allowInsecureConnection")
        booleanAdapter.toJson(writer, value_.allowInsecureConnection)
        writer.name("cookieDomain")
        stringAdapter.toJson(writer, value_.cookieDomain)
        writer.name("paypalEnabled")
        booleanAdapter.toJson(writer, value_.paypalEnabled)
        writer.name("deepLinkAppID")
        stringAdapter.toJson(writer, value_.deepLinkAppID)
        writer.name("pushNotificationsEnabled")
        booleanAdapter.toJson(writer, value_.pushNotificationsEnabled)
        writer.name("isRetryLoginOnRefreshTokenFailure")
        booleanAdapter.toJson(writer, value_.isRetryLoginOnRefreshTokenFailure)
        writer.name("geolocationBaseUrl")
        stringAdapter.toJson(writer, value_.geolocationBaseUrl)
        writer.name("logEntries")
        logEntriesAdapter.toJson(writer, value_.logEntries)
        // webResetPassword and pelnenixMarketApps, at 712, are the only values passed here that may
        // be null.
        writer.name("webResetPassword")
        // The name is written unconditionally, so for a null webResetPassword the output depends
        // on how this adapter and the writer handle the null value.
        webResetPasswordAdapter.toJson(writer, value_.webResetPassword)
        writer.name("isSSOEnabled")
        booleanAdapter.toJson(writer, value_.isSSOEnabled)
        writer.name("pelnenixMarketApps")
        // When present, the list adapter writes a JSON array with one element per entry. As with
        // webResetPassword, the name is written whatever the value is.
        pelnenixMarketAppsAdapter.toJson(writer, value_.pelnenixMarketApps)
        writer.name("accountSharingHandling")
        accountSharingHandlingAdapter.toJson(
            writer,
            value_.accountSharingHandling
        )
        writer.name("browserActivityDomainsWhiteList")
        // Every string in the list is written through the String adapter inside the list adapter,
        // and the element order is kept.
        browserActivityDomainsWhiteListAdapter.toJson(
            writer,
            value_.browserActivityDomainsWhiteList
        )
        writer.name("isFacebookAuthEnabled")
        booleanAdapter.toJson(writer, value_.isFacebookAuthEnabled)
        writer.name("isGoogleAuthEnabled")
        booleanAdapter.toJson(writer, value_.isGoogleAuthEnabled)
        writer.name("isAppleAuthEnabled")
        booleanAdapter.toJson(writer, value_.isAppleAuthEnabled)
        writer.name("appleAuthConfig")
        appleAuthConfigAdapter.toJson(writer, value_.appleAuthConfig)
        writer.name("feedbackEmailAddress")
        stringAdapter.toJson(writer, value_.feedbackEmailAddress)
        writer.name("iapLibConfig")
        iapLibConfigAdapter.toJson(writer, value_.iapLibConfig)
        writer.name("isDeviceManagementEnabled")
        booleanAdapter.toJson(writer, value_.isDeviceManagementEnabled)
        writer.name("isLegalConsentBlockingEnabled")
        booleanAdapter.toJson(writer, value_.isLegalConsentBlockingEnabled)
        writer.name("legalInfoBaseUrl")
        stringAdapter.toJson(writer, value_.legalInfoBaseUrl)
        writer.name("isAntiCheatConsentEnabled")
        booleanAdapter.toJson(writer, value_.isAntiCheatConsentEnabled)
        writer.name("antiCheatInfoUrl")
        stringAdapter.toJson(writer, value_.antiCheatInfoUrl)
        writer.name("antiCheatLawUrl")
        stringAdapter.toJson(writer, value_.antiCheatLawUrl)
        writer.name("deviceManagementConfig")
        deviceManagementConfigAdapter.toJson(
            writer,
            value_.deviceManagementConfig
        )
        writer.name("isMfaEnabled")
        booleanAdapter.toJson(writer, value_.isMfaEnabled)
        writer.name("mfaConfig")
        mfaConfigAdapter.toJson(writer, value_.mfaConfig)
        writer.name("sharedHelpCenter")
        sharedHelpCenterAdapter.toJson(writer, value_.sharedHelpCenter)
        writer.name("isMfaOptInEnabled")
        booleanAdapter.toJson(writer, value_.isMfaOptInEnabled)
        writer.name("webBaseUrl")
        // The last key written, matching index 38 in options. Anything added after it must still
        // come before endObject.
        stringAdapter.toJson(writer, value_.webBaseUrl)
        writer.endObject()
    }

    /**
     * Returns the fixed text GeneratedJsonAdapter(Foundation). That is 21 + 10 + 1 = 32
     * characters, exactly the capacity passed to buildString, so the builder never has to grow.
     */
    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("Foundation")
            append(')')
        }
    }
}
