package app.graphql.adapters

import app.graphql.adapter.ResultTypeAdapter
import app.graphql.mobile.NorbeNoQuery
import graphql.input.DeckType
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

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
            // Indices follow FIELD_NAMES order, from confidential at 0 to title at 4. Inserting a
            // name in the middle shifts every later index, so these branches must be renumbered
            // with it.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> confidential = Adapters.l.fromJson(reader, customScalarAdapters)
                1 -> deckType = ResultTypeAdapter.readValue(reader, customScalarAdapters)
                2 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
                3 -> numCards = Adapters.b.fromJson(reader, customScalarAdapters)
                4 -> title = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only confidential may be missing. deckType, id, numCards and title each throw
        // NullPointerException through !! when absent.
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
        writer.c0("confidential")
        Adapters.l.toJson(writer, customScalarAdapters, value.confidential)

        // fromJson reads deckType through ResultTypeAdapter.readValue, so this rawValue string is
        // what a later read must accept.
        writer.c0("deckType")
        // enum values are written as their raw string value
        writer.p0(value.deckType.rawValue)

        writer.c0("id")
        Adapters.a.toJson(writer, customScalarAdapters, value.id)

        writer.c0("numCards")
        Adapters.b.toJson(writer, customScalarAdapters, value.numCards)

        writer.c0("title")
        Adapters.a.toJson(writer, customScalarAdapters, value.title)
    }

    val FIELD_NAMES: List<String> = listOf("confidential", "deckType", "id", "numCards", "title")
}
