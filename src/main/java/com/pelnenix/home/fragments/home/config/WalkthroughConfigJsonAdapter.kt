/*
 * Reads and writes WalkthroughConfig as a JSON object with three required boolean fields, using
 * Moshi. fromJson matches each key against the options table by index, skips unknown keys, and
 * collects the values in nullable locals. After the loop it builds the object, failing if any
 * field was null in the JSON or never appeared. toJson writes all three fields in a fixed order.
 * One boolean adapter serves all three fields.
 */
package com.pelnenix.home.fragments.home.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class WalkthroughConfigJsonAdapter(moshi: Moshi) : JsonAdapter<WalkthroughConfig>() {
    /**
     * The position of each name here is the index that selectName returns, so 0, 1 and 2 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nonSubscriberTooltipEnabled", "mtcOnboardingToolTipEnabled",
        "firstQuestionAskedTooltipEnabled")

    /**
     * A single adapter for the primitive boolean type is reused for every field, even though it is
     * created with the first field's name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "nonSubscriberTooltipEnabled")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(WalkthroughConfig)") }

    override fun fromJson(reader: JsonReader): WalkthroughConfig {
        reader.beginObject()
        // Null means the key has not been seen yet, and a key that appears twice keeps its last
        // value.
        var nonSubscriberTooltipEnabled: Boolean? = null
        var mtcOnboardingToolTipEnabled: Boolean? = null
        var firstQuestionAskedTooltipEnabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value must be skipped, so extra keys such as
                    // "a":1 are ignored without desynchronising the reader.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here at once, so it is reported differently from a
                // key that is absent.
                0 -> nonSubscriberTooltipEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "nonSubscriberTooltipEnabled", "nonSubscriberTooltipEnabled", reader
                    )
                1 -> mtcOnboardingToolTipEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "mtcOnboardingToolTipEnabled", "mtcOnboardingToolTipEnabled", reader
                    )
                2 -> firstQuestionAskedTooltipEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "firstQuestionAskedTooltipEnabled", "firstQuestionAskedTooltipEnabled",
                        reader
                    )
            }
        }
        reader.endObject()

        // A field that never appeared throws missingProperty; for example, an object with only two
        // of the three keys fails here.
        return WalkthroughConfig(
            nonSubscriberTooltipEnabled = nonSubscriberTooltipEnabled ?: throw Util.missingProperty(
                "nonSubscriberTooltipEnabled", "nonSubscriberTooltipEnabled", reader
            ),
            mtcOnboardingToolTipEnabled = mtcOnboardingToolTipEnabled ?: throw Util.missingProperty(
                "mtcOnboardingToolTipEnabled", "mtcOnboardingToolTipEnabled", reader
            ),
            firstQuestionAskedTooltipEnabled = firstQuestionAskedTooltipEnabled ?: throw Util.missingProperty(
                "firstQuestionAskedTooltipEnabled", "firstQuestionAskedTooltipEnabled", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: WalkthroughConfig?) {
        // A null value is rejected, so callers writing nullable configs need the adapter wrapped
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        writer.beginObject()
        writer.name("nonSubscriberTooltipEnabled")
        booleanAdapter.toJson(writer, value.nonSubscriberTooltipEnabled)
        writer.name("mtcOnboardingToolTipEnabled")
        booleanAdapter.toJson(writer, value.mtcOnboardingToolTipEnabled)
        writer.name("firstQuestionAskedTooltipEnabled")
        booleanAdapter.toJson(writer, value.firstQuestionAskedTooltipEnabled)
        writer.endObject()
    }
}
