/*
 * Maps a deck found by search to and from MobileAndroidSearchQuery.OnSearchDeck, and every one of
 * its eight fields is optional. fromJson keeps one nullable local for each entry in FIELD_NAMES
 * and sets it when selectName returns that entry's index. It leaves the loop on any other result
 * and builds the object afterwards, so keys that never arrived stay null and cause no failure.
 * toJson writes all eight names in list order and emits JSON null for null properties, so its
 * output always contains every key.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object CardSetAdapter : Adapter<MobileAndroidSearchQuery.OnSearchDeck> {
    /**
     * The when in fromJson matches positions in this list, for example 5 for cardImages and 7 for
     * isExpert. Reordering the list without reordering those branches would put values into the
     * wrong properties.
     */
    val FIELD_NAMES =
        listOf(
            "id",
            "title",
            "cardCount",
            "authorUuid",
            "authorName",
            "cardImages",
            "cards",
            "isExpert",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MobileAndroidSearchQuery.OnSearchDeck {
        var id: String? = null
        var title: String? = null
        var cardCount: Int? = null
        var authorUuid: String? = null
        var authorName: String? = null
        var cardImages: List<String?>? = null
        var cards: List<String?>? = null
        var isExpert: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // StringAdapter.nullable() and NullableStringAdapter both turn a JSON null into a
                // Kotlin null. id and title are therefore read the same way even though they are
                // spelled differently.
                0 -> id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> cardCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> authorUuid = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> authorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // list().nullable() accepts a null list and also null elements. "cardImages": null
                // gives null, and ["a", null] gives listOf("a", null).
                5 -> cardImages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                6 -> cards = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                7 -> isExpert = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No field is asserted. An empty object {} still produces an OnSearchDeck whose eight
        // properties are all null, and cardCount is taken as sent without being compared with the
        // size of cards.
        return MobileAndroidSearchQuery.OnSearchDeck(
            id = id,
            title = title,
            cardCount = cardCount,
            authorUuid = authorUuid,
            authorName = authorName,
            cardImages = cardImages,
            cards = cards,
            isExpert = isExpert,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MobileAndroidSearchQuery.OnSearchDeck,
    ) {
        writer.name("id")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("cardCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.cardCount)
        writer.name("authorUuid")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.authorUuid)
        writer.name("authorName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorName)
        writer.name("cardImages")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.cardImages)
        writer.name("cards")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.cards)
        writer.name("isExpert")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isExpert)
    }
}
