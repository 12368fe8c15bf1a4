/*
 * Unwraps and rewraps the geolocation object of the geolocation query. The outer GeolocationData
 * holds one required field, and GeolocationAdapter handles its contents.
 */
package app.graphql.adapters

import app.graphql.mobile.GeolocationQuery.Geolocation
import app.graphql.mobile.GeolocationQuery.GeolocationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GeolocationWrapperAdapter : Adapter<GeolocationData> {
    val RESPONSE_NAMES = listOf("geolocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeolocationData {
        var geolocation: Geolocation? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes GeolocationAdapter's call open and close the nested object, so
                // GeolocationAdapter itself only sees the fields inside it.
                0 -> geolocation = GeolocationAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response without a geolocation key throws NullPointerException here rather than
        // producing an empty wrapper.
        return GeolocationData(geolocation = geolocation!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeolocationData) {
        writer.name("geolocation")
        GeolocationAdapter.obj().toJson(writer, customScalarAdapters, value.geolocation)
    }
}
