/*
 * Reads and writes a geolocation object of three nullable fields, matched by their position in
 * RESPONSE_NAMES.
 */
package app.graphql.adapters

import app.graphql.mobile.GeolocationQuery.Geolocation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The geolocation object: country name, country code and city, each of them nullable.
 */
object GeolocationAdapter : Adapter<Geolocation> {
    val RESPONSE_NAMES = listOf("countryName", "countryCode", "city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Geolocation {
        var countryName: String? = null
        // countryCode is Any? and goes through NullableAnyAdapter, so its JSON value is kept as
        // read rather than converted to a string.
        var countryCode: Any? = null
        var city: String? = null
        while (true) {
            // Example: for {"city": "c"}, selectName returns 2, which sets city, and then returns
            // a value outside 0..2, which breaks the loop; countryName and countryCode stay null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> countryCode = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Geolocation(countryName = countryName, countryCode = countryCode, city = city)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Geolocation) {
        writer.name("countryName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
        writer.name("countryCode")
        // countryCode is written back through the same any-value adapter, so its stored shape goes
        // out unchanged.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    }
}
