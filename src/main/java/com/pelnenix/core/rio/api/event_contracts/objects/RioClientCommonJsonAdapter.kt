/*
 * Converts RioClientCommon to and from a JSON object with snake_case keys, handing each value to a
 * Moshi delegate adapter fetched once when the adapter is built. fromJson matches each incoming
 * key against options by index and keeps the value in a local. It rejects a JSON null for a
 * required key at once, and for each key whose constructor parameter has a default it clears a bit
 * in one of two Int masks. After the object closes, the masks choose between calling the primary
 * constructor directly and calling the reflective defaults constructor, which is looked up once
 * and cached in constructorRef. toJson writes all 41 keys in the same order as options.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.AuthProviderType
import models.ReferralType

/**
 * All delegate adapters are resolved from the given Moshi while this object is built, so a type
 * with no available adapter makes construction fail rather than the first read. The only mutable
 * field is the cached constructor, so one instance can serve repeated calls.
 */
class RioClientCommonJsonAdapter(moshi: Moshi) :
    JsonAdapter<RioClientCommon>() {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * use those indices. A key's position must therefore match its branch, its constructor
     * argument position and, from 22 on, its mask bit. Example: "os" sits at index 26, is handled
     * by branch 26, is passed as constructor argument 26 counting from zero, and is tracked by bit
     * 26 of maskFirst. toJson writes the keys in this same order.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "mobile_app_session_id",
            "new_relic_session_id",
            "view",
            "auth_state",
            "app_name",
            "app_ver",
            "app_build",
            "os_ver",
            "platform",
            "device_carrier",
            "device_radio",
            "device_id",
            "device_manufacturer",
            "device_model",
            "device_orientation",
            "device_network",
            "device_wifi",
            "googplay_inst",
            "language",
            "language_script",
            "language_locale",
            "app_language",
            "view_previous",
            "auth_service",
            "experiments",
            "base_event_type",
            "os",
            "base_event_version",
            "pelnenix_uuid",
            "dfid",
            "pelnenix_visitor_id",
            "pelnenix_session_id",
            "push_notification_status",
            "alternate_user_id",
            "alternate_user_id_label",
            "user_agent",
            "app_referral_url",
            "app_referral_type",
            "user_subscription_status",
            "client_cookie_consent",
            "is_internal_user"
        )

    /**
     * Shared by every non-null String value, both the plain required ones and defaulted ones such
     * as base_event_type. A JSON null read through it comes back as null, and each caller turns
     * that into Util.unexpectedNull. The third argument is only the field name Moshi reports if it
     * cannot create an adapter.
     */
    val sessionIdAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "sessionId")

    /**
     * Declared non-null, yet fromJson still null-checks its result and raises Util.unexpectedNull
     * for the required view key.
     */
    val viewAdapter: JsonAdapter<RioView> =
        moshi.adapter<RioView>(RioView::class.java, emptySet(), "view")

    /**
     * Primitive boolean adapter shared by the four required flags device_network, device_wifi,
     * googplay_inst and push_notification_status. Each read is followed by a null check.
     */
    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isNetworkConnected")

    /**
     * Nullable String adapter for the optional text keys, used by eleven keys from language to
     * client_cookie_consent. Its result is stored without any null check, so a JSON null simply
     * becomes null.
     */
    val languageAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "language")

    /**
     * Differs from viewAdapter only in declared nullability: view_previous may be null, so its
     * result is never checked.
     */
    val viewPreviousAdapter: JsonAdapter<RioView?> =
        moshi.adapter<RioView?>(RioView::class.java, emptySet(), "viewPrevious")

    val authServiceAdapter: JsonAdapter<AuthProviderType?> =
        moshi.adapter<AuthProviderType?>(AuthProviderType::class.java, emptySet(), "authService")

    /**
     * Built from the parameterized List<RioExperiment> type so each array element goes through
     * RioExperiment's adapter. The reflective constructor lookup below only names the erased List
     * class.
     */
    val experimentsAdapter: JsonAdapter<List<RioExperiment>?> =
        moshi.adapter<List<RioExperiment>?>(
            Types.newParameterizedType(List::class.java, RioExperiment::class.java),
            emptySet(), "experiments"
        )

    /**
     * Serves only pelnenix_session_id, which is required and non-null, hence the primitive long type.
     */
    val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "session_id")

    /**
     * Uses the boxed Integer type so alternate_user_id can hold null. The defaults constructor
     * signature below names the same boxed type at that position.
     */
    val alternateUserIdAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "alternateUserId")

    val appReferralTypeAdapter: JsonAdapter<ReferralType?> =
        moshi.adapter<ReferralType?>(ReferralType::class.java, emptySet(), "appReferralType")

    /**
     * Parameterized over UserSubscriptionStatus for the same reason as experimentsAdapter.
     * Whatever it returns, null included, is stored as is.
     */
    val userSubscriptionStatusAdapter: JsonAdapter<List<UserSubscriptionStatus>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserSubscriptionStatus::class.java),
            emptySet(), "userSubscriptionStatus"
        )

    /**
     * Boxed Boolean, unlike booleanAdapter, so is_internal_user keeps a JSON null as null. The
     * defaults constructor lists Boolean::class.javaObjectType at the matching position.
     */
    val isInternalUserAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isInternalUser")

    @Volatile
    var constructorRef: Constructor<RioClientCommon>? = null

    /**
     * Keys may come in any order. Unknown keys are ignored, and a repeated key overwrites the
     * earlier value. Required keys throw Util.missingProperty when absent and Util.unexpectedNull when present with a JSON
     * null.
     */
    override fun fromJson(reader: JsonReader): RioClientCommon {
        reader.beginObject()
        // These hold parameters 23 and 33 to 40, which are all nullable and defaulted. Their
        // presence is tracked by mask bits rather than by null, because an explicit JSON null must
        // still reach the constructor instead of the default.
        var authProvider: AuthProviderType? = null
        var alternateId: Int? = null
        var alternateLabel: String? = null
        var userAgent: String? = null
        var referralUrl: String? = null
        var referralType: ReferralType? = null
        var subscriptions: List<UserSubscriptionStatus>? = null
        var cookieConsent: String? = null
        var isInternalUser: Boolean? = null
        // Bits cleared for each defaulted parameter that was present in the JSON
        var maskFirst = -1
        // maskFirst bit n stands for constructor parameter n (0 to 31), and maskSecond bit i for
        // parameter 32 + i. Both start all ones, meaning nothing seen yet.
        var maskSecond = -1

        // Null here means the key has not been seen. Required keys reject a JSON null on read, so
        // a required local still null after the loop can only mean its key was absent. That is
        // what separates missingProperty from unexpectedNull.
        var sessionId: String? = null
        var newRelicSessionId: String? = null
        var rioView: RioView? = null
        var authState: String? = null
        var appName: String? = null
        var appVersion: String? = null
        var appBuild: String? = null
        var osVersion: String? = null
        var platform: String? = null
        var carrier: String? = null
        var radioModel: String? = null
        var deviceId: String? = null
        var deviceManufacturer: String? = null
        var deviceModel: String? = null
        var deviceOrientation: String? = null
        var isNetworkConnected: Boolean? = null
        var language: String? = null
        var languageScript: String? = null
        var languageLocale: String? = null
        var appLanguage: String? = null
        var viewPrevious: RioView? = null
        var experiments: List<RioExperiment>? = null
        var isWifiConnected: Boolean? = null
        var isGooglePlayAvailable: Boolean? = null
        var baseEventType: String? = null
        var os: String? = null
        var baseEventVersion: String? = null
        var uuid: String? = null
        var dfid: String? = null
        var pelnenixId: String? = null
        var sessionIdLong: Long? = null
        var isNotificationsEnable: Boolean? = null

        // Runs until the closing brace. Key order does not matter, since each value lands in its
        // own local.
        while (reader.hasNext()) {
            val selection = reader.selectName(options)
            when (selection) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value, of any shape, must be skipped to leave the reader on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    sessionId = sessionIdAdapter.fromJson(reader)
                    // Example: {"mobile_app_session_id": null} fails here with unexpectedNull
                    // naming both sessionId and the JSON key. A body without that key gets past
                    // the loop and fails later with missingProperty.
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "mobile_app_session_id", reader)
                    }
                }

                1 -> {
                    newRelicSessionId = sessionIdAdapter.fromJson(reader)
                    if (newRelicSessionId == null) {
                        throw Util.unexpectedNull("newRelicSessionId", "new_relic_session_id", reader)
                    }
                }

                2 -> {
                    // Read through the non-null RioView adapter; view_previous below uses the
                    // nullable one.
                    rioView = viewAdapter.fromJson(reader)
                    if (rioView == null) {
                        throw Util.unexpectedNull("view", "view", reader)
                    }
                }

                3 -> {
                    // auth_state is stored in authState here, passed as the fourth constructor
                    // argument, and written back from authStateString in toJson.
                    authState = sessionIdAdapter.fromJson(reader)
                    if (authState == null) {
                        throw Util.unexpectedNull("authStateString", "auth_state", reader)
                    }
                }

                4 -> {
                    appName = sessionIdAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("appName", "app_name", reader)
                    }
                }

                5 -> {
                    appVersion = sessionIdAdapter.fromJson(reader)
                    if (appVersion == null) {
                        throw Util.unexpectedNull("appVersion", "app_ver", reader)
                    }
                }

                6 -> {
                    appBuild = sessionIdAdapter.fromJson(reader)
                    if (appBuild == null) {
                        throw Util.unexpectedNull("appBuild", "app_build", reader)
                    }
                }

                7 -> {
                    osVersion = sessionIdAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull("osVersion", "os_ver", reader)
                    }
                }

                8 -> {
                    platform = sessionIdAdapter.fromJson(reader)
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "platform", reader)
                    }
                }

                9 -> {
                    carrier = sessionIdAdapter.fromJson(reader)
                    if (carrier == null) {
                        throw Util.unexpectedNull("carrier", "device_carrier", reader)
                    }
                }

                10 -> {
                    radioModel = sessionIdAdapter.fromJson(reader)
                    if (radioModel == null) {
                        throw Util.unexpectedNull("radio", "device_radio", reader)
                    }
                }

                11 -> {
                    deviceId = sessionIdAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "device_id", reader)
                    }
                }

                12 -> {
                    deviceManufacturer = sessionIdAdapter.fromJson(reader)
                    if (deviceManufacturer == null) {
                        throw Util.unexpectedNull("deviceManufacturer", "device_manufacturer", reader)
                    }
                }

                13 -> {
                    deviceModel = sessionIdAdapter.fromJson(reader)
                    if (deviceModel == null) {
                        throw Util.unexpectedNull("deviceModel", "device_model", reader)
                    }
                }

                14 -> {
                    deviceOrientation = sessionIdAdapter.fromJson(reader)
                    if (deviceOrientation == null) {
                        throw Util.unexpectedNull("orientation", "device_orientation", reader)
                    }
                }

                15 -> {
                    // Same pattern as the strings above, but through the primitive boolean adapter
                    // shared by indices 15, 16, 17 and 32.
                    isNetworkConnected = booleanAdapter.fromJson(reader)
                    if (isNetworkConnected == null) {
                        throw Util.unexpectedNull("isNetworkConnected", "device_network", reader)
                    }
                }

                16 -> {
                    isWifiConnected = booleanAdapter.fromJson(reader)
                    if (isWifiConnected == null) {
                        throw Util.unexpectedNull("isWifiConnected", "device_wifi", reader)
                    }
                }

                17 -> {
                    isGooglePlayAvailable = booleanAdapter.fromJson(reader)
                    if (isGooglePlayAvailable == null) {
                        throw Util.unexpectedNull("isGooglePlayInstalled", "googplay_inst", reader)
                    }
                }

                18 -> {
                    // Indices 18 to 21 touch no mask bit, so an absent key and a JSON null both
                    // leave the local null.
                    language = languageAdapter.fromJson(reader)
                }

                19 -> {
                    languageScript = languageAdapter.fromJson(reader)
                }

                20 -> {
                    languageLocale = languageAdapter.fromJson(reader)
                }

                21 -> {
                    appLanguage = languageAdapter.fromJson(reader)
                }

                22 -> {
                    viewPrevious = viewPreviousAdapter.fromJson(reader)
                    // 0xffbfffff has only bit 22 cleared, matching view_previous's index 22. The
                    // bit is cleared even when the value read is null, so an explicit
                    // "view_previous": null reaches the constructor as null instead of the
                    // parameter's default.
                    maskFirst = maskFirst and 0xffbfffff.toInt()
                }

                23 -> {
                    authProvider = authServiceAdapter.fromJson(reader)
                    // Bit 23 for auth_service; as with view_previous, a present null still counts
                    // as present.
                    maskFirst = maskFirst and 0xff7fffff.toInt()
                }

                24 -> {
                    experiments = experimentsAdapter.fromJson(reader)
                    maskFirst = maskFirst and 0xfeffffff.toInt()
                }

                25 -> {
                    baseEventType = sessionIdAdapter.fromJson(reader)
                    if (baseEventType == null) {
                        throw Util.unexpectedNull("baseEventType", "base_event_type", reader)
                    }
                    // The bit is cleared only after the null check passes. So base_event_type, os
                    // and base_event_version fall back to their defaults when absent, but throw
                    // when sent as JSON null.
                    maskFirst = maskFirst and 0xfdffffff.toInt()
                }

                26 -> {
                    os = sessionIdAdapter.fromJson(reader)
                    if (os == null) {
                        throw Util.unexpectedNull("os", "os", reader)
                    }
                    maskFirst = maskFirst and 0xfbffffff.toInt()
                }

                27 -> {
                    baseEventVersion = sessionIdAdapter.fromJson(reader)
                    if (baseEventVersion == null) {
                        throw Util.unexpectedNull("baseEventVersion", "base_event_version", reader)
                    }
                    maskFirst = maskFirst and 0xf7ffffff.toInt()
                }

                28 -> {
                    uuid = languageAdapter.fromJson(reader)
                    maskFirst = maskFirst and 0xefffffff.toInt()
                }

                29 -> {
                    dfid = languageAdapter.fromJson(reader)
                    maskFirst = maskFirst and 0xdfffffff.toInt()
                }

                // pelnenix_visitor_id lands in pelnenixId here and is written back from visitor_id
                // in toJson. Bit 30 is the last defaulted bit in maskFirst.
                30 -> {
                    pelnenixId = languageAdapter.fromJson(reader)
                    maskFirst = maskFirst and 0xbfffffff.toInt()
                }

                // Index 31 is required and has no default, so bit 31 of maskFirst is never
                // cleared. That is why the expected value below keeps its top bit on.
                31 -> {
                    sessionIdLong = longAdapter.fromJson(reader)
                    if (sessionIdLong == null) {
                        throw Util.unexpectedNull("session_id", "pelnenix_session_id", reader)
                    }
                }

                // Parameter 32, the first one tracked by maskSecond. It has no default, so bit 0
                // of maskSecond always stays set.
                32 -> {
                    isNotificationsEnable = booleanAdapter.fromJson(reader)
                    if (isNotificationsEnable == null) {
                        throw Util.unexpectedNull(
                            "isNotificationsEnabled",
                            "push_notification_status",
                            reader
                        )
                    }
                }

                33 -> {
                    alternateId = alternateUserIdAdapter.fromJson(reader)
                    // From here each key clears bit (index − 32) of maskSecond. Example:
                    // alternate_user_id at index 33 clears bit 1 via 0xfffffffd, and
                    // is_internal_user at index 40 clears bit 8 via 0xfffffeff.
                    maskSecond = maskSecond and 0xfffffffd.toInt()
                }

                34 -> {
                    alternateLabel = languageAdapter.fromJson(reader)
                    maskSecond = maskSecond and 0xfffffffb.toInt()
                }

                35 -> {
                    userAgent = languageAdapter.fromJson(reader)
                    maskSecond = maskSecond and 0xfffffff7.toInt()
                }

                36 -> {
                    referralUrl = languageAdapter.fromJson(reader)
                    maskSecond = maskSecond and 0xffffffef.toInt()
                }

                37 -> {
                    referralType = appReferralTypeAdapter.fromJson(reader)
                    maskSecond = maskSecond and 0xffffffdf.toInt()
                }

                38 -> {
                    subscriptions = userSubscriptionStatusAdapter.fromJson(reader)
                    maskSecond = maskSecond and 0xffffffbf.toInt()
                }

                39 -> {
                    cookieConsent = languageAdapter.fromJson(reader)
                    maskSecond = maskSecond and 0xffffff7f.toInt()
                }

                40 -> {
                    isInternalUser = isInternalUserAdapter.fromJson(reader)
                    maskSecond = maskSecond and 0xfffffeff.toInt()
                }
            }
        }

        // The expected masks are what remains once every defaulted key was read: 0x803FFFFF has
        // exactly bits 22 to 30 clear, and 0xFFFFFE01 exactly bits 1 to 8. Example: a body missing
        // only "os" leaves bit 26 set, so maskFirst is 0x843FFFFF, the comparison below fails, and
        // the defaults constructor runs.
        reader.endObject()
        // When any defaulted parameter is missing, go through the synthetic defaults constructor
        if (maskFirst != 0x803FFFFF.toInt() || maskSecond != 0xFFFFFE01.toInt()) {
            // The parameter list must equal RioClientCommon's primary constructor in order and
            // type, followed by one Int per 32 parameters and the trailing Util.DEFAULT_CONSTRUCTOR_MARKER marker. Adding,
            // removing or reordering a property requires updating this list, options, the when
            // indices and the mask constants together.
            val localConstructor: Constructor<RioClientCommon> = constructorRef
                ?: RioClientCommon::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    RioView::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    RioView::class.java,
                    AuthProviderType::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ReferralType::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Arguments follow constructor order. Required values can be null here only when their
            // key was absent, so each ?: throw reports missingProperty. Absent defaulted values
            // are passed as null placeholders; the constructor substitutes defaults for every
            // parameter whose mask bit is still set. The two masks fill the Int slots, and the
            // final null fills the marker slot.
            val constructedObject = localConstructor.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "mobile_app_session_id", reader),
                newRelicSessionId ?: throw Util.missingProperty("newRelicSessionId", "new_relic_session_id", reader),
                rioView ?: throw Util.missingProperty("view", "view", reader),
                authState ?: throw Util.missingProperty("authStateString", "auth_state", reader),
                appName ?: throw Util.missingProperty("appName", "app_name", reader),
                appVersion ?: throw Util.missingProperty("appVersion", "app_ver", reader),
                appBuild ?: throw Util.missingProperty("appBuild", "app_build", reader),
                osVersion ?: throw Util.missingProperty("osVersion", "os_ver", reader),
                platform ?: throw Util.missingProperty("platform", "platform", reader),
                carrier ?: throw Util.missingProperty("carrier", "device_carrier", reader),
                radioModel ?: throw Util.missingProperty("radio", "device_radio", reader),
                deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
                deviceManufacturer ?: throw Util.missingProperty("deviceManufacturer", "device_manufacturer", reader),
                deviceModel ?: throw Util.missingProperty("deviceModel", "device_model", reader),
                deviceOrientation ?: throw Util.missingProperty("orientation", "device_orientation", reader),
                isNetworkConnected ?: throw Util.missingProperty("isNetworkConnected", "device_network", reader),
                isWifiConnected ?: throw Util.missingProperty("isWifiConnected", "device_wifi", reader),
                isGooglePlayAvailable ?: throw Util.missingProperty("isGooglePlayInstalled", "googplay_inst", reader),
                language,
                languageScript,
                languageLocale,
                appLanguage,
                viewPrevious,
                authProvider,
                experiments,
                baseEventType,
                os,
                baseEventVersion,
                uuid,
                dfid,
                pelnenixId,
                sessionIdLong ?: throw Util.missingProperty("session_id", "pelnenix_session_id", reader),
                isNotificationsEnable ?: throw Util.missingProperty(
                    "isNotificationsEnabled",
                    "push_notification_status",
                    reader
                ),
                alternateId,
                alternateLabel,
                userAgent,
                referralUrl,
                referralType,
                subscriptions,
                cookieConsent,
                isInternalUser,
                maskFirst,
                maskSecond,
                null
            )
            // Returning here keeps the direct path below for bodies that contained every defaulted
            // key.
            return constructedObject

        }
        // Reached only when every defaulted key was present, so a plain constructor call is
        // enough. The required checks run in the same order as in the reflective path, so the
        // first absent required key in options order is the one reported.
        if (sessionId == null) {
            throw Util.missingProperty("sessionId", "mobile_app_session_id", reader)
        }
        if (newRelicSessionId == null) {
            throw Util.missingProperty("newRelicSessionId", "new_relic_session_id", reader)
        }
        if (rioView == null) {
            throw Util.missingProperty("view", "view", reader)
        }
        if (authState == null) {
            throw Util.missingProperty("authStateString", "auth_state", reader)
        }
        if (appName == null) {
            throw Util.missingProperty("appName", "app_name", reader)
        }
        if (appVersion == null) {
            throw Util.missingProperty("appVersion", "app_ver", reader)
        }
        if (appBuild == null) {
            throw Util.missingProperty("appBuild", "app_build", reader)
        }
        if (osVersion == null) {
            throw Util.missingProperty("osVersion", "os_ver", reader)
        }
        if (platform == null) {
            throw Util.missingProperty("platform", "platform", reader)
        }
        if (carrier == null) {
            throw Util.missingProperty("carrier", "device_carrier", reader)
        }
        if (radioModel == null) {
            throw Util.missingProperty("radio", "device_radio", reader)
        }
        if (deviceId == null) {
            throw Util.missingProperty("deviceId", "device_id", reader)
        }
        if (deviceManufacturer == null) {
            throw Util.missingProperty("deviceManufacturer", "device_manufacturer", reader)
        }
        if (deviceModel == null) {
            throw Util.missingProperty("deviceModel", "device_model", reader)
        }
        if (deviceOrientation == null) {
            throw Util.missingProperty("orientation", "device_orientation", reader)
        }
        if (isNetworkConnected == null) {
            throw Util.missingProperty("isNetworkConnected", "device_network", reader)
        }
        if (isWifiConnected == null) {
            throw Util.missingProperty("isWifiConnected", "device_wifi", reader)
        }
        if (isGooglePlayAvailable == null) {
            throw Util.missingProperty("isGooglePlayInstalled", "googplay_inst", reader)
        }
        // Bits 25 to 27 are clear on this path, and each of those cases clears its bit only after
        // rejecting null, so these casts cannot fail. They smart-cast the locals to String for the
        // call below.
        baseEventType as String
        os as String
        baseEventVersion as String
        if (sessionIdLong == null) {
            throw Util.missingProperty("session_id", "pelnenix_session_id", reader)
        }
        if (isNotificationsEnable == null) {
            throw Util.missingProperty(
                "isNotificationsEnabled",
                "push_notification_status",
                reader
            )
        }
        // Same argument order as the reflective call, minus the masks and marker.
        val result = RioClientCommon(
            sessionId,
            newRelicSessionId,
            rioView,
            authState,
            appName,
            appVersion,
            appBuild,
            osVersion,
            platform,
            carrier,
            radioModel,
            deviceId,
            deviceManufacturer,
            deviceModel,
            deviceOrientation,
            isNetworkConnected,
            isWifiConnected,
            isGooglePlayAvailable,
            language,
            languageScript,
            languageLocale,
            appLanguage,
            viewPrevious,
            authProvider,
            experiments,
            baseEventType,
            os,
            baseEventVersion,
            uuid,
            dfid,
            pelnenixId,
            sessionIdLong,
            isNotificationsEnable,
            alternateId,
            alternateLabel,
            userAgent,
            referralUrl,
            referralType,
            subscriptions,
            cookieConsent,
            isInternalUser
        )

        return result
    }

    /**
     * A null value throws instead of being written; wrapping with nullSafe() handles null values
     * outside this method. Each property is handed to the same delegate adapter that reads its key
     * in fromJson.
     */
    override fun toJson(writer: JsonWriter, rioClientCommon: RioClientCommon?) {
        if (rioClientCommon == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Several keys are written from properties with different names: auth_state from
        // authStateString, device_radio from radio, device_orientation from orientation,
        // googplay_inst from isGooglePlayInstalled, and pelnenix_uuid from userId. Each key string
        // must match its options entry exactly, or fromJson will skip it as unknown.
        writer.beginObject()
        writer.name("mobile_app_session_id")
        sessionIdAdapter.toJson(writer, rioClientCommon.sessionId)
        writer.name("new_relic_session_id")
        sessionIdAdapter.toJson(writer, rioClientCommon.newRelicSessionId)
        writer.name("view")
        viewAdapter.toJson(writer, rioClientCommon.view)
        writer.name("auth_state")
        sessionIdAdapter.toJson(writer, rioClientCommon.authStateString)
        writer.name("app_name")
        sessionIdAdapter.toJson(writer, rioClientCommon.appName)
        writer.name("app_ver")
        sessionIdAdapter.toJson(writer, rioClientCommon.appVersion)
        writer.name("app_build")
        sessionIdAdapter.toJson(writer, rioClientCommon.appBuild)
        writer.name("os_ver")
        sessionIdAdapter.toJson(writer, rioClientCommon.osVersion)
        writer.name("platform")
        sessionIdAdapter.toJson(writer, rioClientCommon.platform)
        writer.name("device_carrier")
        sessionIdAdapter.toJson(writer, rioClientCommon.carrier)
        writer.name("device_radio")
        sessionIdAdapter.toJson(writer, rioClientCommon.radio)
        writer.name("device_id")
        sessionIdAdapter.toJson(writer, rioClientCommon.deviceId)
        writer.name("device_manufacturer")
        sessionIdAdapter.toJson(writer, rioClientCommon.deviceManufacturer)
        writer.name("device_model")
        sessionIdAdapter.toJson(writer, rioClientCommon.deviceModel)
        writer.name("device_orientation")
        sessionIdAdapter.toJson(writer, rioClientCommon.orientation)
        writer.name("device_network")
        booleanAdapter.toJson(writer, rioClientCommon.isNetworkConnected)
        writer.name("device_wifi")
        booleanAdapter.toJson(writer, rioClientCommon.isWifiConnected)
        writer.name("googplay_inst")
        booleanAdapter.toJson(writer, rioClientCommon.isGooglePlayInstalled)
        writer.name("language")
        // Nullable properties go through the nullable adapters, so a null here is handed on to the
        // writer rather than rejected.
        languageAdapter.toJson(writer, rioClientCommon.language)
        writer.name("language_script")
        languageAdapter.toJson(writer, rioClientCommon.languageScript)
        writer.name("language_locale")
        languageAdapter.toJson(writer, rioClientCommon.languageLocale)
        writer.name("app_language")
        languageAdapter.toJson(writer, rioClientCommon.appLanguage)
        writer.name("view_previous")
        viewPreviousAdapter.toJson(writer, rioClientCommon.viewPrevious)
        writer.name("auth_service")
        authServiceAdapter.toJson(writer, rioClientCommon.authService)
        writer.name("experiments")
        experimentsAdapter.toJson(writer, rioClientCommon.experiments)
        writer.name("base_event_type")
        sessionIdAdapter.toJson(writer, rioClientCommon.baseEventType)
        writer.name("os")
        sessionIdAdapter.toJson(writer, rioClientCommon.os)
        writer.name("base_event_version")
        sessionIdAdapter.toJson(writer, rioClientCommon.baseEventVersion)
        writer.name("pelnenix_uuid")
        // pelnenix_uuid comes from userId, while fromJson stores the same key in the local uuid.
        languageAdapter.toJson(writer, rioClientCommon.userId)
        writer.name("dfid")
        languageAdapter.toJson(writer, rioClientCommon.dfid)
        writer.name("pelnenix_visitor_id")
        languageAdapter.toJson(writer, rioClientCommon.visitor_id)
        writer.name("pelnenix_session_id")
        // Written through the primitive long adapter, because session_id is read back as the
        // required pelnenix_session_id.
        longAdapter.toJson(writer, rioClientCommon.session_id)
        writer.name("push_notification_status")
        booleanAdapter.toJson(writer, rioClientCommon.isNotificationsEnabled)
        writer.name("alternate_user_id")
        // The boxed Integer adapter accepts a null alternateUserId.
        alternateUserIdAdapter.toJson(writer, rioClientCommon.alternateUserId)
        writer.name("alternate_user_id_label")
        languageAdapter.toJson(writer, rioClientCommon.alternateUserIdLabel)
        writer.name("user_agent")
        languageAdapter.toJson(writer, rioClientCommon.userAgent)
        writer.name("app_referral_url")
        languageAdapter.toJson(writer, rioClientCommon.appReferralUrl)
        writer.name("app_referral_type")
        appReferralTypeAdapter.toJson(writer, rioClientCommon.appReferralType)
        writer.name("user_subscription_status")
        userSubscriptionStatusAdapter.toJson(writer, rioClientCommon.userSubscriptionStatus)
        writer.name("client_cookie_consent")
        languageAdapter.toJson(writer, rioClientCommon.clientCookieConsent)
        writer.name("is_internal_user")
        isInternalUserAdapter.toJson(writer, rioClientCommon.isInternalUser)
        // Closes the object opened by beginObject above; every name written in between is followed
        // by exactly one value.
        writer.endObject()
    }

    /**
     * Fixed label naming the adapted type; it includes no instance data.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RioClientCommon)"
    }
}
