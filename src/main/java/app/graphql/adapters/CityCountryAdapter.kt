/*
 * Maps a JSON object with city and countryName to and from
 * SwapDeviceMutation.SwapDeviceLastSeenGeolocation, with both fields optional in either direction.
 */
package app.graphql.adapters

import app.graphql.mobile.SwapDeviceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapter: CityCountryAdapter
object CityCountryAdapter : Adapter<SwapDeviceMutation.SwapDeviceLastSeenGeolocation> {
    val FIELD_NAMES = listOf("city", "countryName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwapDeviceMutation.SwapDeviceLastSeenGeolocation {
        var city: String? = null
        var countryName: String? = null
        // The loop stops at the first selectName result that is not 0 or 1; for example
        // {"countryName":"X"} sets countryName, then ends with city still null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return SwapDeviceMutation.SwapDeviceLastSeenGeolocation(
            city = city,
            countryName = countryName
        )
    }

    /**
     * Writes only name/value pairs without opening or closing an object, so the caller must
     * already have the object open, as an obj() wrapper does; a null field is written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SwapDeviceMutation.SwapDeviceLastSeenGeolocation) {
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("countryName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
    }
}
