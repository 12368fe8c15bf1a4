/*
 * Converts the root data of RioHostNameQuery, which holds one required rioHostNames object that
 * EventSessionAdapter reads and writes inside obj(). fromJson loops until selectName returns
 * something other than 0. toJson writes that key and then the nested object.
 */
package app.graphql.adapters

import app.graphql.mobile.RioHostNameQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RioHostNamesAdapter : Adapter<RioHostNameQuery.Data> {
    val FIELD_NAMES =
        listOf(
            "rioHostNames",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RioHostNameQuery.Data {
        var rioHostNames: RioHostNameQuery.RioHostNames? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> rioHostNames = EventSessionAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response without rioHostNames makes !! throw NullPointerException. A key sent twice
        // keeps the last object parsed.
        return RioHostNameQuery.Data(
            rioHostNames = rioHostNames!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RioHostNameQuery.Data,
    ) {
        writer.name("rioHostNames")
        EventSessionAdapter.obj().toJson(writer, customScalarAdapters, value.rioHostNames)
    }
}
