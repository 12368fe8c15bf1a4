/*
 * Converts PrepFeatureConfig to and from a JSON object for Moshi. On construction it fetches one
 * nested adapter for each distinct property type from the given Moshi instance. fromJson streams
 * the object and sends each known key, by its index in options, to the matching adapter, storing
 * the result in a local nullable variable. The config is built only after the object closes. All
 * ten properties are required and non-null, and toJson writes them back in the same fixed key
 * order.
 */
package com.pelnenix.feature.prep.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrepFeatureConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PrepFeatureConfig>() {

    /**
     * Key order here fixes the indexes that selectName returns and that the when branches in
     * fromJson match: shareDeck is 0 and enableFlashcardsDeprecation is 9. Reordering these names
     * without renumbering the branches would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shareDeck",
        "shareDeckAfterCreation", "rateAppConfig", "graphQLPath", "webSite", "bookmarksConfig",
        "ecdScreenConfig", "enableReminders", "enableFlashcardsBanner", "enableFlashcardsDeprecation")

    /**
     * Each nested type gets its own adapter with no qualifier annotations, requested under the
     * name of the property it serves.
     */
    private val shareDeckAdapter: JsonAdapter<ShareDeck> = moshi.adapter(ShareDeck::class.java,
        emptySet(), "shareDeck")

    private val shareDeckAfterCreationAdapter: JsonAdapter<ShareDeckAfterCreation> = moshi.adapter(
        ShareDeckAfterCreation::class.java, emptySet(), "shareDeckAfterCreation")

    private val rateAppConfigAdapter: JsonAdapter<PrepRateAppConfig> = moshi.adapter(
        PrepRateAppConfig::class.java, emptySet(), "rateAppConfig")

    /**
     * One string adapter serves both graphQLPath and webSite, although it is requested under
     * graphQLPath's name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "graphQLPath")

    private val bookmarksConfigAdapter: JsonAdapter<BookmarksConfig> = moshi.adapter(BookmarksConfig::class.java, emptySet(), "bookmarksConfig")

    private val ECDScreenConfigAdapter: JsonAdapter<ECDScreenConfig> = moshi.adapter(ECDScreenConfig::class.java, emptySet(), "ecdScreenConfig")

    /**
     * Likewise, one boolean adapter reads and writes all three enable flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enableReminders")

    override fun fromJson(reader: JsonReader): PrepFeatureConfig {
        // Each property starts as null, so once the object ends, null means its key never
        // appeared; a key that appears twice keeps its last value.
        var shareDeck: ShareDeck? = null
        var shareDeckAfterCreation: ShareDeckAfterCreation? = null
        var rateAppConfig: PrepRateAppConfig? = null
        var graphQLPath: String? = null
        var webSite: String? = null
        var bookmarksConfig: BookmarksConfig? = null
        var ecdScreenConfig: ECDScreenConfig? = null
        var enableReminders: Boolean? = null
        var enableFlashcardsBanner: Boolean? = null
        var enableFlashcardsDeprecation: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key that is not listed
            // there.
            when (reader.selectName(options)) {
                0 -> {
                    shareDeck = shareDeckAdapter.fromJson(reader)
                    // A JSON null for a present key fails at once, with the property name and
                    // reader path, instead of being treated as missing.
                    shareDeck ?: throw Util.unexpectedNull("shareDeck", "shareDeck", reader)
                }
                1 -> {
                    shareDeckAfterCreation = shareDeckAfterCreationAdapter.fromJson(reader)
                    shareDeckAfterCreation ?: throw Util.unexpectedNull("shareDeckAfterCreation",
                        "shareDeckAfterCreation", reader)
                }
                2 -> {
                    rateAppConfig = rateAppConfigAdapter.fromJson(reader)
                    rateAppConfig ?: throw Util.unexpectedNull("rateAppConfig", "rateAppConfig", reader)
                }
                3 -> {
                    graphQLPath = stringAdapter.fromJson(reader)
                    graphQLPath ?: throw Util.unexpectedNull("graphQLPath", "graphQLPath", reader)
                }
                4 -> {
                    webSite = stringAdapter.fromJson(reader)
                    webSite ?: throw Util.unexpectedNull("webSite", "webSite", reader)
                }
                5 -> {
                    bookmarksConfig = bookmarksConfigAdapter.fromJson(reader)
                    bookmarksConfig ?: throw Util.unexpectedNull("bookmarksConfig", "bookmarksConfig", reader)
                }
                6 -> {
                    ecdScreenConfig = ECDScreenConfigAdapter.fromJson(reader)
                    ecdScreenConfig ?: throw Util.unexpectedNull("ecdScreenConfig", "ecdScreenConfig", reader)
                }
                7 -> {
                    enableReminders = booleanAdapter.fromJson(reader)
                    enableReminders ?: throw Util.unexpectedNull("enableReminders",
                        "enableReminders", reader)
                }
                8 -> {
                    enableFlashcardsBanner = booleanAdapter.fromJson(reader)
                    enableFlashcardsBanner ?: throw Util.unexpectedNull("enableFlashcardsBanner",
                        "enableFlashcardsBanner", reader)
                }
                9 -> {
                    enableFlashcardsDeprecation = booleanAdapter.fromJson(reader)
                    enableFlashcardsDeprecation ?: throw Util.unexpectedNull("enableFlashcardsDeprecation",
                        "enableFlashcardsDeprecation", reader)
                }
                -1 -> {
                    // For an unknown key the name has not been consumed yet, so both the name and
                    // its value are skipped and the key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any property still null here was absent, and the first such one in argument order throws
        // missingProperty: an object lacking only webSite fails on webSite even though every other
        // value parsed.
        return PrepFeatureConfig(
            shareDeck ?: throw Util.missingProperty("shareDeck", "shareDeck", reader),
            shareDeckAfterCreation ?: throw Util.missingProperty("shareDeckAfterCreation",
                "shareDeckAfterCreation", reader),
            rateAppConfig ?: throw Util.missingProperty("rateAppConfig", "rateAppConfig", reader),
            graphQLPath ?: throw Util.missingProperty("graphQLPath", "graphQLPath", reader),
            webSite ?: throw Util.missingProperty("webSite", "webSite", reader),
            bookmarksConfig ?: throw Util.missingProperty("bookmarksConfig", "bookmarksConfig", reader),
            ecdScreenConfig ?: throw Util.missingProperty("ecdScreenConfig", "ecdScreenConfig", reader),
            enableReminders ?: throw Util.missingProperty("enableReminders", "enableReminders", reader),
            enableFlashcardsBanner ?: throw Util.missingProperty("enableFlashcardsBanner",
                "enableFlashcardsBanner", reader),
            enableFlashcardsDeprecation ?: throw Util.missingProperty("enableFlashcardsDeprecation",
                "enableFlashcardsDeprecation", reader))
    }

    override fun toJson(writer: JsonWriter, value: PrepFeatureConfig?) {
        // A null config cannot be written; a caller that needs null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and each value goes through the adapter
        // that reads it.
        writer.beginObject()
        writer.name("shareDeck")
        shareDeckAdapter.toJson(writer, value.shareDeck)
        writer.name("shareDeckAfterCreation")
        shareDeckAfterCreationAdapter.toJson(writer, value.shareDeckAfterCreation)
        writer.name("rateAppConfig")
        rateAppConfigAdapter.toJson(writer, value.rateAppConfig)
        writer.name("graphQLPath")
        stringAdapter.toJson(writer, value.graphQLPath)
        writer.name("webSite")
        stringAdapter.toJson(writer, value.webSite)
        writer.name("bookmarksConfig")
        bookmarksConfigAdapter.toJson(writer, value.bookmarksConfig)
        writer.name("ecdScreenConfig")
        ECDScreenConfigAdapter.toJson(writer, value.ecdScreenConfig)
        writer.name("enableReminders")
        booleanAdapter.toJson(writer, value.enableReminders)
        writer.name("enableFlashcardsBanner")
        booleanAdapter.toJson(writer, value.enableFlashcardsBanner)
        writer.name("enableFlashcardsDeprecation")
        booleanAdapter.toJson(writer, value.enableFlashcardsDeprecation)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 39 is the exact result length: 21 characters for GeneratedJsonAdapter(, 17
        // for PrepFeatureConfig and 1 for the closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("PrepFeatureConfig").append(')')
        }
    }
}
