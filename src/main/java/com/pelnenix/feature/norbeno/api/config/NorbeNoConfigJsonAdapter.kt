/*
 * Reads and writes NorbeNoConfig as a JSON object through Moshi. fromJson matches each key against
 * a fixed list of names and stores the value in a nullable local. It builds the config only after
 * the object closes. toJson writes the three fields in declaration order.
 */
package com.pelnenix.feature.norbeno.api.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NorbeNoConfigJsonAdapter(moshi: Moshi) : JsonAdapter<NorbeNoConfig>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 that fromJson matches on, so
     * reordering them means changing the when branches too.
     */
    private val options: Options = Options.of("numberOfCards",
                                              "homePageNumberOfCards",
                                              "enableMyFlashcards")

    /**
     * One Int adapter serves both count fields; the name argument only labels it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "numberOfCards")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "enableMyFlashcards")

    override fun fromJson(reader: JsonReader): NorbeNoConfig {
        // Null here means the key has not been seen yet, which lets a missing key be told apart
        // from a bad value after the loop.
        var numberOfCards: Int? = null
        var homePageNumberOfCards: Int? = null
        var enableMyFlashcards: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key or -1. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here as an unexpected null, unlike an absent key,
                // which fails below.
                0 -> numberOfCards = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("numberOfCards", "numberOfCards", reader)
                1 -> homePageNumberOfCards = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("homePageNumberOfCards", "homePageNumberOfCards", reader)

                2 -> enableMyFlashcards = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("enableMyFlashcards", "enableMyFlashcards", reader)

                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the JSON do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the three keys absent from the object throws a missing-property error naming that
        // field.
        return NorbeNoConfig(
                numberOfCards = numberOfCards ?: throw Util.missingProperty("numberOfCards",
                        "numberOfCards", reader),
                homePageNumberOfCards = homePageNumberOfCards ?: throw
                Util.missingProperty("homePageNumberOfCards", "homePageNumberOfCards", reader),
                enableMyFlashcards = enableMyFlashcards ?: throw
                Util.missingProperty("enableMyFlashcards", "enableMyFlashcards", reader))
    }

    override fun toJson(writer: JsonWriter, value: NorbeNoConfig?) {
        // Only non-null values can be written; nullSafe must wrap the adapter to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numberOfCards")
        intAdapter.toJson(writer, value.numberOfCards)
        writer.name("homePageNumberOfCards")
        intAdapter.toJson(writer, value.homePageNumberOfCards)
        writer.name("enableMyFlashcards")
        booleanAdapter.toJson(writer, value.enableMyFlashcards)
        writer.endObject()
    }

    /**
     * The number passed to buildString is only an initial capacity hint.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NorbeNoConfig").append(')') }
}
