/*
 * Converts FeatureConfig to and from JSON with Moshi, matching field names through a fixed options
 * table and handing values to the Boolean and Long adapters. fromJson records in a bitmask which
 * defaultable fields were seen, then calls either the plain constructor or Kotlin's synthetic
 * default constructor. That constructor is looked up by reflection only once and then cached.
 */
package com.pelnenix.featureconfiguration.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureConfigJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureConfig>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is the flag and 1 is the
     * interval.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isFeatureConfigurationEnabled",
            "datafileDownloadIntervalMinutes")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(),
            "isFeatureConfigurationEnabled")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(),
            "datafileDownloadIntervalMinutes")

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("FeatureConfig").append(')')
        }
    }

    /**
     * This is filled lazily by the first object that omits the interval. It is volatile so other
     * threads see the cached lookup, though two threads racing may each perform it once.
     */
    @Volatile
    private var constructorRef: Constructor<FeatureConfig>? = null

    override fun fromJson(reader: JsonReader): FeatureConfig {
        var isFeatureConfigurationEnabled: Boolean? = null
        // This is only a placeholder: when the key is absent, the default constructor ignores this
        // 0 and applies the declared 15.
        var datafileDownloadIntervalMinutes: Long = 0L
        // With all bits set, every defaultable parameter counts as missing, and bit 1 (value 2)
        // stands for the interval.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected instead of being treated as absent, and a
                    // repeated key simply overwrites the earlier value.
                    val value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFeatureConfigurationEnabled",
                        "isFeatureConfigurationEnabled", reader)

                    isFeatureConfigurationEnabled = value
                }
                1 -> {
                    val value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "datafileDownloadIntervalMinutes",
                        "datafileDownloadIntervalMinutes", reader)

                    datafileDownloadIntervalMinutes = value
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bit 1 of -1 gives -3, which means the interval was present. For example, an
        // object with only isFeatureConfigurationEnabled true leaves mask0 at -1, so the else
        // branch runs and the interval becomes 15.
        return if (mask0 == -3) {
            FeatureConfig(
                isFeatureConfigurationEnabled = isFeatureConfigurationEnabled ?: throw Util.missingProperty("isFeatureConfigurationEnabled", "isFeatureConfigurationEnabled", reader),
                datafileDownloadIntervalMinutes = datafileDownloadIntervalMinutes
            )
        } else {
            // Arguments follow the synthetic constructor's layout: the two fields, then the mask
            // of defaulted parameters, then a marker passed as null.
            val localConstructor: Constructor<FeatureConfig> = this.constructorRef ?: FeatureConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The flag has no default, so a missing flag throws in either branch.
            localConstructor.newInstance(
                isFeatureConfigurationEnabled ?: throw Util.missingProperty("isFeatureConfigurationEnabled", "isFeatureConfigurationEnabled", reader),
                datafileDownloadIntervalMinutes,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are always written, even when the interval equals its default.
     */
    override fun toJson(writer: JsonWriter, value_: FeatureConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isFeatureConfigurationEnabled")
        booleanAdapter.toJson(writer, value_.isFeatureConfigurationEnabled)
        writer.name("datafileDownloadIntervalMinutes")
        longAdapter.toJson(writer, value_.datafileDownloadIntervalMinutes)
        writer.endObject()
    }
}
