/*
 * Maps the geolocation result of GeolocationQuery to and from JSON as a country name, a country
 * code and a city. Reading collects the three fields by their index in fieldNames and leaves
 * missing ones null. Writing emits all three names in the same order.
 */
package app.graphql.adapters

import app.graphql.mobile.GeolocationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocationAdapter2: Adapter<GeolocationQuery.Geolocation2> {
    val fieldNames = listOf("countryName", "countryCode", "city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeolocationQuery.Geolocation2 {
        var countryName: String? = null
        // This is typed Any? because it is read with NullableAnyAdapter, which keeps whatever JSON
        // value arrives: a string "FR" stays a String, while a JSON object would come back as a
        // map.
        var countryCode: Any? = null
        var city: String? = null

        while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> countryCode = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GeolocationQuery.Geolocation2(
                countryName = countryName,
                countryCode = countryCode,
                city = city
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeolocationQuery.Geolocation2) {
        writer.name("countryName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
        writer.name("countryCode")
        // NullableAnyAdapter writes back whatever shape the value holds, or a JSON null.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    }
}
