/*
 * Converts RateAppFeatureConfig to and from JSON objects. Reading walks the object key by key,
 * keeps each recognised value in a local, and records in a bit mask which optional limits
 * appeared. The primary constructor is called directly when all three limits were present.
 * Otherwise the Kotlin defaults constructor is looked up by reflection, cached, and given the
 * mask. Writing emits all four keys in a fixed order.
 */
package com.pelnenix.rateapp.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RateAppFeatureConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RateAppFeatureConfig>() {

    /**
     * selectName returns the position of a name in this list, so the 0–3 branches in fromJson
     * depend on this exact order.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
      "isEnabled", "questionPostedTriggerLimit", "minSessionsTriggerLimit",
      "minDaysTriggerLimit"
    )

    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
      Boolean::class.java, emptySet(),
      "isEnabled"
    )

    /**
     * The three optional Int fields all share this one nullable adapter.
     */
    @JvmField
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
      Int::class.javaObjectType, emptySet(),
      "questionPostedTriggerLimit"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RateAppFeatureConfig").append(')')
    }

    /**
     * Is filled on the first reflective lookup so that later reads skip getDeclaredConstructor; it
     * is marked volatile so other threads see the stored value.
     */
    @Volatile
    @JvmField
    var constructorCache: Constructor<RateAppFeatureConfig>? = null

    override fun fromJson(reader: JsonReader): RateAppFeatureConfig {
        var isEnabled: Boolean? = null

        reader.beginObject()
        // Starts with every bit set; bits 1, 2 and 3 stand for the three optional limits and are
        // cleared when their key is read.
        var bits = -1
        var questionPostedTriggerLimit: Int? = null
        var minSessionsTriggerLimit: Int? = null
        var minDaysTriggerLimit: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isEnabled = booleanAdapter.fromJson(reader)
                    // A present but null isEnabled fails here, while a missing one fails later
                    // with missingProperty.
                    if (isEnabled == null) {
                        throw Util.unexpectedNull(
                          "isEnabled", "isEnabled", reader)
                    }
                }

                1 -> {
                    questionPostedTriggerLimit = integerAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // rather than the default; both are null here.
                    bits = bits and 0x00000002.inv()
                }

                2 -> {
                    minSessionsTriggerLimit = integerAdapter.fromJson(reader)
                    bits = bits and 0x00000004.inv()
                }

                3 -> {
                    minDaysTriggerLimit = integerAdapter.fromJson(reader)
                    bits = bits and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        return when (bits) {
            // Only all three optional keys present gives -1 with bits 1–3 cleared, which is
            // 0xfffffff1.
            0xfffffff1.toInt() -> {
                // All parameters are available, invoke the primary constructor
                if (isEnabled == null) {
                    // Reached when the isEnabled key never appeared.
                    throw Util.missingProperty("isEnabled", "isEnabled", reader)
                }
                RateAppFeatureConfig(
                  isEnabled,
                  questionPostedTriggerLimit,
                  minSessionsTriggerLimit,
                  minDaysTriggerLimit,
                )
            }

            else -> {
                // Reflectively invoke the synthetic defaults constructor
                @Suppress("UNCHECKED_CAST")
                val localConstructor = this.constructorCache ?: RateAppFeatureConfig::class.java.getDeclaredConstructor(
                  Boolean::class.javaPrimitiveType,
                  Int::class.javaObjectType,
                  Int::class.javaObjectType,
                  Int::class.javaObjectType,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
                // For example, {"isEnabled":true,"minDaysTriggerLimit":5} leaves bits at
                // 0xfffffff7. Bits 1 and 2 are still set, so the two missing limits take their
                // declared defaults and minDaysTriggerLimit becomes 5.
                localConstructor.newInstance(
                  isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                  questionPostedTriggerLimit,
                  minSessionsTriggerLimit,
                  minDaysTriggerLimit,
                  bits,
                  null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: RateAppFeatureConfig?) {
        // A null value is rejected, because this adapter only writes non-null objects.
        if (value == null) {
            throw NullPointerException(
              "value_ was null! Wrap" + " in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value.isEnabled)

        // Null limits are still passed to integerAdapter, so whether a null is written depends on
        // the writer's settings.
        writer.name("questionPostedTriggerLimit")
        integerAdapter.toJson(writer, value.questionPostedTriggerLimit)

        writer.name("minSessionsTriggerLimit")
        integerAdapter.toJson(writer, value.minSessionsTriggerLimit)

        writer.name("minDaysTriggerLimit")
        integerAdapter.toJson(writer, value.minDaysTriggerLimit)

        writer.endObject()
    }
}
