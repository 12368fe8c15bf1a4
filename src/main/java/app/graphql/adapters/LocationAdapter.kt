/*
 * Maps a device's last-seen geolocation, a city and a country name that may each be null, between
 * JSON and GetDevicesQuery.GetDevicesLastSeenGeolocation. Writing always emits both names, in the
 * same order as RESPONSE_NAMES.
 */
package app.graphql.adapters

import app.graphql.mobile.GetDevicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocationAdapter : Adapter<GetDevicesQuery.GetDevicesLastSeenGeolocation> {
  /**
   * The indices in this list are what selectName returns: 0 selects city and 1 selects
   * countryName.
   */
  val RESPONSE_NAMES = listOf("city", "countryName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDevicesQuery.GetDevicesLastSeenGeolocation {
    var city: String? = null
    var countryName: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Neither field is required, so an empty object yields a location with both values null.
    return GetDevicesQuery.GetDevicesLastSeenGeolocation(
        city = city,
        countryName = countryName
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDevicesQuery.GetDevicesLastSeenGeolocation) {
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("countryName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
  }
}
