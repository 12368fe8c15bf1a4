/*
 * Moshi adapter for RecommendationMetadata's single content_recommendations key, nesting the
 * adapter Moshi supplies for RecommendationContent. fromJson reads one object, keeps the last
 * content_recommendations value, and skips any other name with its value. toJson throws on a null
 * object and otherwise always writes the one key.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes RecommendationMetadata; unknown names are skipped and a missing key stays null.
 */
class RecommendationMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content_recommendations")

    /**
     * Resolved through moshi, so the nested object uses whatever adapter that Moshi instance has
     * for RecommendationContent.
     */
    private val contentRecommendationsAdapter: JsonAdapter<RecommendationContent?> = moshi.adapter(RecommendationContent::class.java, emptySet(), "contentRecommendations")

    override fun toString(): String = "GeneratedJsonAdapter(RecommendationMetadata)"

    override fun fromJson(reader: JsonReader): RecommendationMetadata {
        var contentRecommendations: RecommendationContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentRecommendations = contentRecommendationsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as an empty one, yields metadata whose
        // contentRecommendations is null.
        return RecommendationMetadata(contentRecommendations = contentRecommendations)
    }

    override fun toJson(writer: JsonWriter, value: RecommendationMetadata?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_recommendations")
        contentRecommendationsAdapter.toJson(writer, value.contentRecommendations)
        writer.endObject()
    }
}
