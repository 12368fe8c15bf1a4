/*
 * Maps a single optional boolean field to and from a Me value.
 */
package app.graphql.adapters

import app.graphql.mobile.HasPelnenixStudyQuery.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object HasPelnenixStudyAdapter : Adapter<Me> {
    private val FIELD_NAMES = listOf("hasPelnenixStudy")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Me {
        // No !! is applied to this value, so an absent "hasPelnenixStudy" gives a Me holding null
        // instead of an error.
        var hasPelnenixStudy: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // NullableBooleanAdapter accepts JSON null as well as true or false, so
                // "hasPelnenixStudy": null and an absent key both end as null.
                0 -> hasPelnenixStudy =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return Me(
            hasPelnenixStudy = hasPelnenixStudy
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Me
    ) {
        // The key is written on every call. A null value becomes JSON null, so a field that was
        // absent on input comes back out as an explicit null.
        writer.name("hasPelnenixStudy")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPelnenixStudy)
    }
}
