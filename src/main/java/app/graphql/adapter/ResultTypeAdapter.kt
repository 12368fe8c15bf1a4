/*
 * Maps DeckType to its rawValue for output, and back from a string by scanning every entry for an
 * equal rawValue.
 */
package app.graphql.adapter

import graphql.input.DeckType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultTypeAdapter : Adapter<DeckType> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeckType {
        val rawValue = reader.nextString()!!
        // Unknown strings resolve to UNKNOWN__, while a null string is rejected by the !! before
        // this lookup runs.
        return DeckType.values().firstOrNull { it.rawValue == rawValue } ?: DeckType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeckType) {
        writer.value(value.rawValue)
    }

}
