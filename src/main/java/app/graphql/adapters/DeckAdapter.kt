/*
 * Converts deck details between JSON and NorbeNoQuery.DeckDetails. fromJson fills five nullable
 * locals from fields in any order, then asserts that every field except confidential is present.
 * deckType is decoded through ResultTypeAdapter, while toJson writes it directly as its rawValue
 * string. The write order follows FIELD_NAMES, and confidential is the only field that may be
 * written as JSON null.
 */
package app.graphql.adapters

import app.graphql.adapter.ResultTypeAdapter
import app.graphql.mobile.NorbeNoQuery
import graphql.input.DeckType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeckAdapter : Adapter<NorbeNoQuery.DeckDetails> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NorbeNoQuery.DeckDetails {
        var confidential: Boolean? = null
        var deckType: DeckType? = null
        var id: String? = null
        var numCards: Int? = null
        var title: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> confidential = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // deckType is not parsed with a built-in adapter; it uses ResultTypeAdapter from
                // app.graphql.adapter, which yields a DeckType.
                1 -> deckType = ResultTypeAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> numCards = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each !! throws NullPointerException if its field never appeared. For example, a payload
        // with only id and title fails on deckType first, because the arguments are evaluated in
        // order.
        return NorbeNoQuery.DeckDetails(
            confidential = confidential,
            deckType = deckType!!,
            id = id!!,
            numCards = numCards!!,
            title = title!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NorbeNoQuery.DeckDetails,
    ) {
        writer.name("confidential")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.confidential)

        // fromJson reads deckType through ResultTypeAdapter.fromJson, so this rawValue string is
        // what a later read must accept.
        writer.name("deckType")
        // enum values are written as their raw string value
        writer.value(value.deckType.rawValue)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("numCards")
        IntAdapter.toJson(writer, customScalarAdapters, value.numCards)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * Positions 0 to 4 in this list match the when cases in fromJson.
     */
    val FIELD_NAMES: List<String> = listOf("confidential", "deckType", "id", "numCards", "title")
}
