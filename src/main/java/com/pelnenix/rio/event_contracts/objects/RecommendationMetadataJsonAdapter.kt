/*
 * Writes a RecommendationMetadata as a JSON object whose only key is content_recommendations. The
 * nested value goes to the RecommendationContent adapter, which Moshi resolves in the constructor,
 * and reading always throws.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RecommendationMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendationMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content_recommendations")

    private val recommendationContentAdapter: JsonAdapter<RecommendationContent?> =
        moshi.adapter(
            RecommendationContent::class.java, emptySet(),
            "contentRecommendations"
        )

    // This adapter only writes JSON.
    override fun fromJson(reader: JsonReader): RecommendationMetadata? =
        throw UnsupportedOperationException()

    override fun toJson(writer: JsonWriter, value: RecommendationMetadata?) {
        // A null object throws, so a nullable write needs nullSafe(); a null nested field is left
        // to the delegated adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_recommendations")
        recommendationContentAdapter.toJson(writer, value.contentRecommendations)
        writer.endObject()
    }

    /**
     * 44 is the 21-character prefix plus the 22-character type name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RecommendationMetadata").append(')')
    }
}
