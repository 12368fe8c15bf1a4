package com.pelnenix.data

import androidx.concurrent.futures.a_2

import com.pelnenix.braze.model.SprigConfig

import hs.l_2
import hs.q_2
import hs.w_2
import hs.z_2

import `is`.c_2

import qu.j0_2

/**
 * Every BrazeConfig field is required and non-null, so reading fails on the first missing or null
 * value instead of building a partial config.
 */
class BrazeConfigJsonAdapter(moshi: z_2) : l_2<BrazeConfig>() {
     /**
      * The branch numbers in fromJson follow the position of each name here, from 0 for enabled to
      * 8 for sprigConfig, so reordering or inserting a name means renumbering those branches.
      */
     val options: q_2.a_2 = q_2.a_2.a("enabled", "apiKey", "customEndpoint", "pushNotificationServiceEnabled", "pelnenixPushServiceEnabled", "contentCardServiceEnabled", "inAppMessagingEnabled", "productMessages", "sprigConfig")
     /**
      * This one adapter reads and writes all five boolean fields, not just enabled;
      * javaPrimitiveType is never null for Boolean, so the !! cannot throw.
      */
     val booleanAdapter: l_2<Boolean> = moshi.b(Boolean::class.javaPrimitiveType!!, j0_2.b, "enabled")
     /**
      * Also used for customEndpoint.
      */
     val stringAdapter: l_2<String> = moshi.b(String::class.java, j0_2.b, "apiKey")
     val productMessagesAdapter: l_2<ProductMessagesConfig> = moshi.b(ProductMessagesConfig::class.java, j0_2.b, "productMessages")
     val sprigConfigAdapter: l_2<SprigConfig> = moshi.b(SprigConfig::class.java, j0_2.b, "sprigConfig")

    override fun fromJson(reader: q_2): BrazeConfig? {
        reader.c()
        var enabled: Boolean? = null
        var pushNotificationServiceEnabled: Boolean? = null
        var pelnenixPushServiceEnabled: Boolean? = null
        var contentCardServiceEnabled: Boolean? = null
        var inAppMessagingEnabled: Boolean? = null
        var apiKey: String? = null
        var customEndpoint: String? = null
        var productMessages: ProductMessagesConfig? = null
        var sprigConfig: SprigConfig? = null
        // A key that appears twice is read twice, and the later value replaces the earlier one.
        while (reader.hasNext()) {
            val t = reader.t(options)
            val stringAdapter = stringAdapter
            val booleanAdapter = booleanAdapter
            when (t) {
                -1 -> {
                    // -1 is the only result not tied to a field; its value is skipped so the keys
                    // after it are still read.
                    reader.H()
                    reader.skipValue()
                }
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    // An explicit null throws here as soon as it is read, through a different call
                    // from the absent-key checks after the loop.
                    if (enabled == null) {
                        throw c_2.m("enabled", "enabled", reader)
                    }
                }
                1 -> {
                    apiKey = stringAdapter.fromJson(reader)
                    if (apiKey == null) {
                        throw c_2.m("apiKey", "apiKey", reader)
                    }
                }
                2 -> {
                    customEndpoint = stringAdapter.fromJson(reader)
                    if (customEndpoint == null) {
                        throw c_2.m("customEndpoint", "customEndpoint", reader)
                    }
                }
                3 -> {
                    pushNotificationServiceEnabled = booleanAdapter.fromJson(reader)
                    if (pushNotificationServiceEnabled == null) {
                        throw c_2.m("pushNotificationServiceEnabled", "pushNotificationServiceEnabled", reader)
                    }
                }
                4 -> {
                    pelnenixPushServiceEnabled = booleanAdapter.fromJson(reader)
                    if (pelnenixPushServiceEnabled == null) {
                        throw c_2.m("pelnenixPushServiceEnabled", "pelnenixPushServiceEnabled", reader)
                    }
                }
                5 -> {
                    contentCardServiceEnabled = booleanAdapter.fromJson(reader)
                    if (contentCardServiceEnabled == null) {
                        throw c_2.m("contentCardServiceEnabled", "contentCardServiceEnabled", reader)
                    }
                }
                6 -> {
                    inAppMessagingEnabled = booleanAdapter.fromJson(reader)
                    if (inAppMessagingEnabled == null) {
                        throw c_2.m("inAppMessagingEnabled", "inAppMessagingEnabled", reader)
                    }
                }
                7 -> {
                    productMessages = productMessagesAdapter.fromJson(reader)
                    if (productMessages == null) {
                        throw c_2.m("productMessages", "productMessages", reader)
                    }
                }
                8 -> {
                    sprigConfig = sprigConfigAdapter.fromJson(reader)
                    if (sprigConfig == null) {
                        throw c_2.m("sprigConfig", "sprigConfig", reader)
                    }
                }
            }
        }
        reader.l()
        // These checks catch keys that never appeared at all; they run in declaration order, so
        // with several keys absent the first one in that order is reported.
        if (enabled == null) {
            throw c_2.g("enabled", "enabled", reader)
        }
        val booleanValue = enabled
        if (apiKey == null) {
            throw c_2.g("apiKey", "apiKey", reader)
        }
        if (customEndpoint == null) {
            throw c_2.g("customEndpoint", "customEndpoint", reader)
        }
        if (pushNotificationServiceEnabled == null) {
            throw c_2.g("pushNotificationServiceEnabled", "pushNotificationServiceEnabled", reader)
        }
        val booleanValue1 = pushNotificationServiceEnabled
        if (pelnenixPushServiceEnabled == null) {
            throw c_2.g("pelnenixPushServiceEnabled", "pelnenixPushServiceEnabled", reader)
        }
        val booleanValue2 = pelnenixPushServiceEnabled
        if (contentCardServiceEnabled == null) {
            throw c_2.g("contentCardServiceEnabled", "contentCardServiceEnabled", reader)
        }
        val booleanValue3 = contentCardServiceEnabled
        if (inAppMessagingEnabled == null) {
            throw c_2.g("inAppMessagingEnabled", "inAppMessagingEnabled", reader)
        }
        val booleanValue4 = inAppMessagingEnabled
        if (productMessages == null) {
            throw c_2.g("productMessages", "productMessages", reader)
        }
        if (sprigConfig == null) {
            throw c_2.g("sprigConfig", "sprigConfig", reader)
        }
        return BrazeConfig(
            booleanValue, apiKey, customEndpoint, booleanValue1, booleanValue2, booleanValue3,
            booleanValue4, productMessages, sprigConfig
        )
    }

    override fun toJson(writer: w_2, value_: BrazeConfig?) {
        // This adapter never writes a null config and throws instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same names as in options, so fromJson can read this output
        // back and fill every field.
        writer.c()
        writer.p("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.p("apiKey")
        stringAdapter.toJson(writer, value_.apiKey)
        writer.p("customEndpoint")
        stringAdapter.toJson(writer, value_.customEndpoint)
        writer.p("pushNotificationServiceEnabled")
        booleanAdapter.toJson(writer, value_.pushNotificationServiceEnabled)
        writer.p("pelnenixPushServiceEnabled")
        booleanAdapter.toJson(writer, value_.pelnenixPushServiceEnabled)
        writer.p("contentCardServiceEnabled")
        booleanAdapter.toJson(writer, value_.contentCardServiceEnabled)
        writer.p("inAppMessagingEnabled")
        booleanAdapter.toJson(writer, value_.inAppMessagingEnabled)
        writer.p("productMessages")
        productMessagesAdapter.toJson(writer, value_.productMessages)
        writer.p("sprigConfig")
        sprigConfigAdapter.toJson(writer, value_.sprigConfig)
        writer.o()
    }

    /**
     * 33 is the length of "GeneratedJsonAdapter(BrazeConfig)"; keep the number in step if the
     * string changes.
     */
    override fun toString(): String = a_2.b(33, "GeneratedJsonAdapter(BrazeConfig)", "toString(...)")
}
