/*
 * Reads and writes the single nullable activatedDevicesCount field of the devices state, working
 * on the fields of an object the reader or writer is already inside.
 */
package app.graphql.adapters

import app.graphql.mobile.GetDevicesQuery.GetDevicesUserDevicesState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The devices query's userDevicesState { activatedDevicesCount }. */
internal object ActivatedDevicesAdapter : Adapter<GetDevicesUserDevicesState> {
    private val RESPONSE_NAMES = listOf("activatedDevicesCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDevicesUserDevicesState {
        var activatedDevicesCount: Int? = null
        // Each return of 0 reads the count, and any other result ends the loop; when the field
        // never appears, the count stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            activatedDevicesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        }
        return GetDevicesUserDevicesState(activatedDevicesCount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDevicesUserDevicesState) {
        writer.name("activatedDevicesCount")
        // A null count is written as JSON null, so the key is always present.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.activatedDevicesCount)
    }
}
