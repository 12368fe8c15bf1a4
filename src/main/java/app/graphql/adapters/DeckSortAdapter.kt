/*
 * Converts NorbeNoQuery.DeckEntry, a deck object plus an integer sort order, to and from JSON. The
 * nested deck is delegated to DeckAdapter through obj(false), which handles the braces of that
 * inner object. This adapter itself writes only field names and values.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.NorbeNoQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object DeckSortAdapter : Adapter<NorbeNoQuery.DeckEntry> {
    val responseNames = listOf("deck", "sortOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NorbeNoQuery.DeckEntry {
        var deck: NorbeNoQuery.DeckDetails? = null
        var sortOrder: Int? = null
        while (true) {
            // 0 reads the nested deck and 1 reads the integer sortOrder. Any other result stops
            // the loop.
            when (reader.selectName(responseNames)) {
                0 -> deck = DeckAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> sortOrder = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, and a missing one makes `!!` throw NullPointerException.
        return NorbeNoQuery.DeckEntry(
            deck = deck!!,
            sortOrder = sortOrder!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NorbeNoQuery.DeckEntry) {
        writer.name("deck")
        DeckAdapter.obj(false).toJson(writer, customScalarAdapters, value.deck)
        writer.name("sortOrder")
        IntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
    }
}
