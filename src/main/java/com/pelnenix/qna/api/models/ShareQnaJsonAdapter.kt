/*
 * Converts ShareQna to and from a JSON object with four string fields. Moshi resolves a
 * @JsonClass(generateAdapter = true) type to the class named after it with a JsonAdapter suffix
 * and a Moshi constructor. Reading gathers each field into a nullable local, skips unknown keys,
 * and builds the object only after the closing brace. Explicit nulls and missing keys both throw,
 * so every ShareQna it returns has all four values.
 */
package com.pelnenix.qna.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareQnaJsonAdapter(moshi: Moshi) : JsonAdapter<ShareQna>() {
    /**
     * The order of these names fixes the indexes that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentImageUrl", "campaign", "feature", "webSite")
    /**
     * One String adapter serves all four fields; the last argument only names the field in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentImageUrl")

    override fun fromJson(reader: JsonReader): ShareQna {
        var contentImageUrl: String? = null
        var campaign: String? = null
        var feature: String? = null
        var webSite: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the key against options, returning 0 to 3 for known names and -1
            // otherwise.
            when (reader.selectName(options)) {
                0 -> contentImageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentImageUrl", "contentImageUrl", reader)
                1 -> campaign = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("campaign", "campaign", reader)
                2 -> feature =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feature", "feature", reader)
                3 -> webSite =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webSite", "webSite", reader)
                -1 -> {
                    // Unknown keys are consumed with their values so the loop can advance to the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object has been read.
        return ShareQna(
            contentImageUrl = contentImageUrl ?: throw Util.missingProperty("contentImageUrl", "contentImageUrl", reader),
            campaign = campaign ?: throw Util.missingProperty("campaign", "campaign", reader),
            feature = feature ?: throw Util.missingProperty("feature", "feature", reader),
            webSite = webSite ?: throw Util.missingProperty("webSite", "webSite", reader)
        )
    }

    override fun toJson(writer: JsonWriter, qna: ShareQna?) {
        if (qna == null) {
            // A null ShareQna cannot be written directly; nullSafe() is required for nullable
            // values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in the same order as the options list.
        writer.beginObject()
        writer.name("contentImageUrl")
        stringAdapter.toJson(writer, qna.contentImageUrl)
        writer.name("campaign")
        stringAdapter.toJson(writer, qna.campaign)
        writer.name("feature")
        stringAdapter.toJson(writer, qna.feature)
        writer.name("webSite")
        stringAdapter.toJson(writer, qna.webSite)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShareQna)"
    }
}
