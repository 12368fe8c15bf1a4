/*
 * Writes a RecommendationContent as a JSON object with four snake_case keys in a fixed order, and
 * parsing throws. The field adapters are fetched from Moshi once in the constructor and reused by
 * every toJson call.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class RecommendationContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendationContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "component_name",
        "recommendation_id", "profile_name", "cards"
    )

    /**
     * Serves all three string fields; the name argument labels the lookup and is not a JSON key.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "componentName")

    private val cardsAdapter: JsonAdapter<List<RioContentCard>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RioContentCard::class.java),
            emptySet(), "cards"
        )

    // This adapter only writes JSON.
    override fun fromJson(reader: JsonReader): RecommendationContent? =
        throw UnsupportedOperationException()

    override fun toJson(writer: JsonWriter, value: RecommendationContent?) {
        // A null object throws; callers wrap the adapter in nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("component_name")
        stringAdapter.toJson(writer, value.componentName)
        writer.name("recommendation_id")
        stringAdapter.toJson(writer, value.recommendationId)
        writer.name("profile_name")
        stringAdapter.toJson(writer, value.profileName)
        writer.name("cards")
        cardsAdapter.toJson(writer, value.cards)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length: 21 prefix characters, 21 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RecommendationContent").append(')')
    }
}
