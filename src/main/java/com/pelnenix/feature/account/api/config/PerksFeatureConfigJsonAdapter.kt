/*
 * Converts PerksFeatureConfig to and from a JSON object with the keys enabled, mWebPartnerBaseUrl
 * and partners. Each value goes through a Moshi adapter that is built once when this adapter is
 * constructed. While reading, a bit mask records which parameters that have defaults were actually
 * present. If both were present, the primary constructor is called directly. Otherwise the
 * synthetic defaults constructor is found by reflection, cached, and passed the mask. Writing
 * emits all three keys in the same order every time.
 */
package com.pelnenix.feature.account.api.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PerksFeatureConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PerksFeatureConfig>() {
    /**
     * The order of these names fixes the indices that selectName returns: 0 for enabled, 1 for
     * mWebPartnerBaseUrl and 2 for partners, with -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
        "mWebPartnerBaseUrl", "partners")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "mWebPartnerBaseUrl")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "partners")

    /**
     * Volatile makes a constructor looked up on one thread visible to other threads; two first
     * calls that race may both do the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PerksFeatureConfig>? = null

    override fun fromJson(reader: JsonReader): PerksFeatureConfig {
        var enabled: Boolean? = false
        var mWebPartnerBaseUrl: String? = null
        var partners: List<String>? = null
        // All bits start set, and bit N is cleared once parameter N is read. Only bits 0 (enabled)
        // and 2 (partners) are ever cleared, because mWebPartnerBaseUrl has no default and no bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        // An explicit JSON null throws here instead of falling back to the
                        // default; only a missing key leaves the default in place.
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    mWebPartnerBaseUrl = stringAdapter.fromJson(reader)
                    if (mWebPartnerBaseUrl == null) {
                        throw Util.unexpectedNull("mWebPartnerBaseUrl",
                            "mWebPartnerBaseUrl", reader)
                    }
                }
                2 -> {
                    partners = listOfStringAdapter.fromJson(reader)
                    if (partners == null) {
                        throw Util.unexpectedNull("partners", "partners", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffa is -1 with bits 0 and 2 cleared. For example, if only partners was present,
        // the mask is 0xfffffffb, which does not match, so the reflective path runs and the set
        // bit 0 tells it to use the default for enabled.
        return if (mask == 0xfffffffa.toInt()) {
            // All parameters with defaults were set, invoke the constructor directly
            PerksFeatureConfig(
                enabled = enabled!!,
                mWebPartnerBaseUrl = mWebPartnerBaseUrl ?: throw Util.missingProperty("mWebPartnerBaseUrl", "mWebPartnerBaseUrl", reader),
                partners = partners!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<PerksFeatureConfig> = this.constructorRef
                ?: PerksFeatureConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask says which arguments to replace with their defaults, so the placeholder
            // false or null passed for a missing key is ignored. The final null fills the marker
            // parameter, and a missing mWebPartnerBaseUrl still throws missingProperty.
            localConstructor.newInstance(
                enabled,
                mWebPartnerBaseUrl ?: throw Util.missingProperty("mWebPartnerBaseUrl", "mWebPartnerBaseUrl", reader),
                partners,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PerksFeatureConfig?) {
        if (value == null) {
            // Null input is rejected; callers have to wrap this adapter with nullSafe() to write
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("mWebPartnerBaseUrl")
        stringAdapter.toJson(writer, value.mWebPartnerBaseUrl)
        writer.name("partners")
        listOfStringAdapter.toJson(writer, value.partners)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("PerksFeatureConfig")
            append(')') }
}
