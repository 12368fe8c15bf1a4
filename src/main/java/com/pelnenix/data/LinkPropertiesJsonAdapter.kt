/*
 * Moshi adapter that reads and writes LinkProperties as a two-field JSON object, requiring both
 * campaign and feature as non-null strings and skipping any other keys.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkPropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkProperties>() {
    private val options: JsonReader.Options = JsonReader.Options.of("campaign",
            "feature")

    /**
     * Both fields share one String adapter because they have the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "campaign")

    override fun fromJson(reader: JsonReader): LinkProperties {
        var campaign: String? = null
        var feature: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value for either key throws at once, naming the field and the reader
                // path.
                0 -> campaign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaign",
                        "campaign", reader)
            1 -> feature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feature",
                    "feature", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Campaign is checked first, so an empty object is reported as missing campaign.
        return LinkProperties(campaign ?: throw Util.missingProperty("campaign", "campaign",
                reader), feature ?: throw Util.missingProperty("feature", "feature", reader))
    }

    override fun toJson(writer: JsonWriter, value: LinkProperties?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign")
        stringAdapter.toJson(writer, value.campaign)
        writer.name("feature")
        stringAdapter.toJson(writer, value.feature)
        writer.endObject()
    }

    /**
     * Capacity 36 fits the 21-character prefix, the 14-character class name and the closing
     * parenthesis exactly.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("LinkProperties")
        append(')')
    }
}
