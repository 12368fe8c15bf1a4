/*
 * Converts RioContentMetadata to and from a JSON object whose keys are snake_case deck fields plus
 * nested metadata blocks, and hands each value to an adapter that Moshi resolves once in the
 * constructor. fromJson fills one nullable local per key while walking the object, then builds the
 * result, so no key is required and any property may come back null. toJson writes all fifteen
 * keys in a fixed order, whichever values are set. The key-to-property mapping is kept in three
 * places that must agree: the options list, the when branches and the name calls in toJson.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RioContentMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RioContentMetadata>() {
    /**
     * selectName returns a key's position in this list, so index 0 is deck_title and 14 is video;
     * inserting or reordering a name shifts the meaning of every when branch in fromJson. The JSON
     * key deck_creator feeds deckIsCreator, and purchase, search and video feed the rio-prefixed
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deck_title",
            "deck_num_cards",
            "deck_num_images", "deck_creator", "deck_copy", "deck_expert_study_guide",
            "deck_is_expert",
            "deck_privacy",
            "cs", "rm", "auth", "recommendation", "purchase", "search", "video")
    /**
     * Shared by deck_title, deck_copy and deck_expert_study_guide; the last argument is only a
     * label for Moshi's lookup errors, so deckTitle does not tie the adapter to that one field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "deckTitle")
    /**
     * The boxed Integer class lets a count be carried as null; both count fields share this
     * adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "deckNumCards")
    /**
     * Shared by deck_creator and deck_is_expert, with the boxed Boolean class so either flag can
     * be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaObjectType,
                    emptySet(), "deckIsCreator")
    private val privacyAdapter: JsonAdapter<Privacy> = moshi.adapter(Privacy::class.java, emptySet(),
            "privacy")
    /**
     * Each nested block gets its own adapter here, so a type Moshi cannot adapt fails when this
     * adapter is built rather than on the first parse.
     */
    private val rioCSMetadataAdapter: JsonAdapter<RioCSMetadata> =
            moshi.adapter(RioCSMetadata::class.java, emptySet(), "cs")
    private val rioRMMetadataAdapter: JsonAdapter<RioRMMetadata> =
            moshi.adapter(RioRMMetadata::class.java, emptySet(), "rm")
    private val rioAuthMetadataAdapter: JsonAdapter<RioAuthMetadata> =
            moshi.adapter(RioAuthMetadata::class.java, emptySet(), "auth")
    private val recommendationMetadataAdapter: JsonAdapter<RecommendationMetadata> =
            moshi.adapter(RecommendationMetadata::class.java, emptySet(), "recommendation")
    private val rioPurchaseMetadataAdapter: JsonAdapter<RioPurchaseMetadata> =
            moshi.adapter(RioPurchaseMetadata::class.java, emptySet(), "rioPurchaseMetadata")
    private val rioSearchMetadataAdapter: JsonAdapter<RioSearchMetadata> =
            moshi.adapter(RioSearchMetadata::class.java, emptySet(), "rioSearchMetadata")
    private val rioVideoMetadataAdapter: JsonAdapter<RioVideoMetadata> =
            moshi.adapter(RioVideoMetadata::class.java, emptySet(), "rioVideoMetadata")

    /**
     * The builder capacity matches the output exactly: 21 characters for the prefix, 18 for
     * RioContentMetadata and 1 for the closing parenthesis make 40.
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("RioContentMetadata").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RioContentMetadata? {
        // Every local starts null and none is checked after the loop, so an absent key leaves its
        // property null and a null returned by a delegate is stored as is; if a key repeats, the
        // later value overwrites the earlier one.
        var deckTitle: String? = null
        var deckNumCards: Int? = null
        var deckNumImages: Int? = null
        var deckIsCreator: Boolean? = null
        var deckCopy: String? = null
        var deckExpertStudyGuide: String? = null
        var deckIsExpert: Boolean? = null
        var privacy: Privacy? = null
        var cs: RioCSMetadata? = null
        var rm: RioRMMetadata? = null
        var auth: RioAuthMetadata? = null
        var recommendation: RecommendationMetadata? = null
        var rioPurchaseMetadata: RioPurchaseMetadata? = null
        var rioSearchMetadata: RioSearchMetadata? = null
        var rioVideoMetadata: RioVideoMetadata? = null
        reader.beginObject()
        // For {"deck_num_cards":12,"foo":[1]} the loop stores 12 in deckNumCards through index 1,
        // discards foo through the -1 branch, and every other property stays null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deckTitle = stringAdapter.fromJson(reader)
                1 -> deckNumCards = intAdapter.fromJson(reader)
                2 -> deckNumImages = intAdapter.fromJson(reader)
                3 -> deckIsCreator = booleanAdapter.fromJson(reader)
                4 -> deckCopy = stringAdapter.fromJson(reader)
                5 -> deckExpertStudyGuide = stringAdapter.fromJson(reader)
                6 -> deckIsExpert = booleanAdapter.fromJson(reader)
                7 -> privacy = privacyAdapter.fromJson(reader)
                8 -> cs = rioCSMetadataAdapter.fromJson(reader)
                9 -> rm = rioRMMetadataAdapter.fromJson(reader)
                10 -> auth = rioAuthMetadataAdapter.fromJson(reader)
                11 -> recommendation = recommendationMetadataAdapter.fromJson(reader)
                12 -> rioPurchaseMetadata = rioPurchaseMetadataAdapter.fromJson(reader)
                13 -> rioSearchMetadata = rioSearchMetadataAdapter.fromJson(reader)
                14 -> rioVideoMetadata = rioVideoMetadataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName consumes a name only when it matches, so on -1 the name is still
                    // pending and skipName must run before skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RioContentMetadata(
                deckTitle = deckTitle,
                deckNumCards = deckNumCards,
                deckNumImages = deckNumImages,
                deckIsCreator = deckIsCreator,
                deckCopy = deckCopy,
                deckExpertStudyGuide = deckExpertStudyGuide,
                deckIsExpert = deckIsExpert,
                privacy = privacy,
                cs = cs,
                rm = rm,
                auth = auth,
                recommendation = recommendation,
                rioPurchaseMetadata = rioPurchaseMetadata,
                rioSearchMetadata = rioSearchMetadata,
                rioVideoMetadata = rioVideoMetadata
        )
    }

    /**
     * Key names here are literals that repeat the options list, so renaming a key means changing
     * both; whether a null property comes out as a JSON null or is left out depends on the
     * delegate adapter and the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RioContentMetadata?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deck_title")
        stringAdapter.toJson(writer, value.deckTitle)
        writer.name("deck_num_cards")
        intAdapter.toJson(writer, value.deckNumCards)
        writer.name("deck_num_images")
        intAdapter.toJson(writer, value.deckNumImages)
        writer.name("deck_creator")
        booleanAdapter.toJson(writer, value.deckIsCreator)
        writer.name("deck_copy")
        stringAdapter.toJson(writer, value.deckCopy)
        writer.name("deck_expert_study_guide")
        stringAdapter.toJson(writer, value.deckExpertStudyGuide)
        writer.name("deck_is_expert")
        booleanAdapter.toJson(writer, value.deckIsExpert)
        writer.name("deck_privacy")
        privacyAdapter.toJson(writer, value.privacy)
        writer.name("cs")
        rioCSMetadataAdapter.toJson(writer, value.cs)
        writer.name("rm")
        rioRMMetadataAdapter.toJson(writer, value.rm)
        writer.name("auth")
        rioAuthMetadataAdapter.toJson(writer, value.auth)
        writer.name("recommendation")
        recommendationMetadataAdapter.toJson(writer, value.recommendation)
        writer.name("purchase")
        rioPurchaseMetadataAdapter.toJson(writer, value.rioPurchaseMetadata)
        writer.name("search")
        rioSearchMetadataAdapter.toJson(writer, value.rioSearchMetadata)
        writer.name("video")
        rioVideoMetadataAdapter.toJson(writer, value.rioVideoMetadata)
        writer.endObject()
    }

}
