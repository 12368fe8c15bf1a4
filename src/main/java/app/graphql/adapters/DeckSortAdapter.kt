package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.NorbeNoQuery
import p8.f_2
import p8.g_2

internal object DeckSortAdapter : b_2<NorbeNoQuery.DeckSort> {
    val responseNames = listOf("deck", "sortOrder")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): NorbeNoQuery.DeckSort {
        var deck: NorbeNoQuery.Deck2? = null
        var sortOrder: Int? = null
        while (true) {
            // Branch numbers are positions in responseNames, so reordering that list without
            // renumbering these branches would swap deck and sortOrder.
            when (reader.I0(responseNames)) {
                0 -> deck = d_2.c(DeckAdapter, false).fromJson(reader, customScalarAdapters)
                1 -> sortOrder = d_2.b.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, and a missing or null deck or sortOrder throws
        // NullPointerException here.
        return NorbeNoQuery.DeckSort(
            deck = deck!!,
            sortOrder = sortOrder!!,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: NorbeNoQuery.DeckSort) {
        writer.c0("deck")
        d_2.c(DeckAdapter, false).toJson(writer, customScalarAdapters, value.deck)
        writer.c0("sortOrder")
        d_2.b.toJson(writer, customScalarAdapters, value.sortOrder)
    }
}
