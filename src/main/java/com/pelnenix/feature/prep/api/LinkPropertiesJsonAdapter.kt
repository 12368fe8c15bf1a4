/*
 * Reads and writes LinkProperties as a JSON object with two required string keys, campaign and
 * feature, using one String adapter for both. fromJson collects both values while scanning, then
 * builds the object only if both were seen.
 */
package com.pelnenix.feature.prep.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LinkPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<LinkProperties>() {
    private val options: JsonReader.Options = JsonReader.Options.of("campaign", "feature")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "campaign")

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LinkProperties").append(')')
    }

    public override fun fromJson(reader: JsonReader): LinkProperties {
        reader.beginObject()
        var campaign: String? = null
        var feature: String? = null
        while (reader.hasNext()) {
            // selectName returns the index in options (0 for campaign, 1 for feature) or -1 for an
            // unknown key, which is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws, and if a key is repeated, the last value wins.
                0 -> campaign = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("campaign", "campaign", reader)
                1 -> feature = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("feature", "feature", reader)
            }
        }
        reader.endObject()
        // Missing keys are reported only after the whole object is consumed, so {"campaign":"x"}
        // fails with missingProperty for feature.
        return LinkProperties(
            campaign ?: throw Util.missingProperty("campaign", "campaign", reader),
            feature ?: throw Util.missingProperty("feature", "feature", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LinkProperties?) {
        // A null value throws, so callers must use nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes campaign first, then feature, both on every call.
        writer.name("campaign")
        stringAdapter.toJson(writer, value_.campaign)
        writer.name("feature")
        stringAdapter.toJson(writer, value_.feature)
        writer.endObject()
    }
}
