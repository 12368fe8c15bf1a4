/*
 * Reads and writes TbsFeatureConfig as a JSON object with four string fields. fromJson matches
 * each name by its index in a fixed options list and skips unknown names. It requires every field
 * to be present and non-null, throwing otherwise, and a repeated name keeps its last value. toJson
 * writes the four fields in the same order through one shared String adapter.
 */
package com.pelnenix.tbs.screens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


internal class TbsFeatureConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TbsFeatureConfig>() {
    /**
     * The index order here must match the branches in fromJson, from 0 for contentImageUrl to 3
     * for webSite.
     */
    private val options = JsonReader.Options.of("contentImageUrl", "campaign", "feature", "webSite")

    /**
     * One String adapter is reused for all four fields because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentImageUrl")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TbsFeatureConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): TbsFeatureConfig {
        var contentImageUrl: String? = null
        var campaign: String? = null
        var feature: String? = null
        var webSite: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not one of the options; skipping both the name and
            // the value keeps the reader on the next pair.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contentImageUrl = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, separately from an absent field,
                    // which is caught after the loop.
                    if (contentImageUrl == null) {
                        throw Util.unexpectedNull("contentImageUrl", "contentImageUrl", reader)
                    }
                }
                1 -> {
                    campaign = stringAdapter.fromJson(reader)
                    if (campaign == null) {
                        throw Util.unexpectedNull("campaign", "campaign", reader)
                    }
                }
                2 -> {
                    feature = stringAdapter.fromJson(reader)
                    if (feature == null) {
                        throw Util.unexpectedNull("feature", "feature", reader)
                    }
                }
                3 -> {
                    webSite = stringAdapter.fromJson(reader)
                    if (webSite == null) {
                        throw Util.unexpectedNull("webSite", "webSite", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A field never seen raises a missing-property error. For example, {"campaign":"x"} fails
        // on contentImageUrl first, because the checks run in argument order.
        return TbsFeatureConfig(
            contentImageUrl = contentImageUrl ?: throw Util.missingProperty("contentImageUrl",
                    "contentImageUrl", reader),
            campaign = campaign ?: throw Util.missingProperty("campaign", "campaign", reader),
            feature = feature ?: throw Util.missingProperty("feature", "feature", reader),
            webSite = webSite ?: throw Util.missingProperty("webSite", "webSite", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TbsFeatureConfig?) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentImageUrl")
        stringAdapter.toJson(writer, value_.contentImageUrl)
        writer.name("campaign")
        stringAdapter.toJson(writer, value_.campaign)
        writer.name("feature")
        stringAdapter.toJson(writer, value_.feature)
        writer.name("webSite")
        stringAdapter.toJson(writer, value_.webSite)
        writer.endObject()
    }
}
