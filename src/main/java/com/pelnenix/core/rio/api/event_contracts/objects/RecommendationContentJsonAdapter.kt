/*
 * Moshi adapter that maps RecommendationContent's four snake_case JSON keys to its fields.
 * fromJson reads one object and matches each name against options by index. Values go to a shared
 * nullable string adapter or to a list-of-RioContentCard adapter, and unmatched names are skipped
 * with their values. toJson writes all four names in order, hands null fields to those adapters,
 * and throws on a null object.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes RecommendationContent; unknown names are skipped and a missing key stays null.
 */
class RecommendationContentJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationContent>() {
    /**
     * This order is the contract with fromJson's when branches, index 0 for component_name through
     * 3 for cards; changing one without the other swaps fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("component_name", "recommendation_id", "profile_name", "cards")

    /**
     * One adapter serves all three string fields; the last argument only names a field for Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "componentName")

    private val cardsAdapter: JsonAdapter<List<RioContentCard>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RioContentCard::class.java), emptySet(), "cards")

    override fun toString(): String = "GeneratedJsonAdapter(RecommendationContent)"

    override fun fromJson(reader: JsonReader): RecommendationContent {
        var componentName: String? = null
        var recommendationId: String? = null
        var profileName: String? = null
        var cards: List<RioContentCard>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that appears twice keeps its last value, since each match overwrites the
            // local.
            when (reader.selectName(options)) {
                0 -> componentName = stringAdapter.fromJson(reader)
                1 -> recommendationId = stringAdapter.fromJson(reader)
                2 -> profileName = stringAdapter.fromJson(reader)
                3 -> cards = cardsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the JSON stay null; for example, an object holding only an empty cards
        // array gives three null strings and an empty card list.
        return RecommendationContent(componentName, recommendationId, profileName, cards)
    }

    override fun toJson(writer: JsonWriter, value: RecommendationContent?) {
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
}
