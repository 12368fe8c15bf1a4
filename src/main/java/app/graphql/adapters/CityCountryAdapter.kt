package app.graphql.adapters

import app.graphql.mobile.SwapDeviceMutation
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

// Adapter: CityCountryAdapter
object CityCountryAdapter : b_2<SwapDeviceMutation.SwapDeviceLastSeenGeolocation> {
    val FIELD_NAMES = listOf("city", "countryName")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SwapDeviceMutation.SwapDeviceLastSeenGeolocation {
        var city: String? = null
        var countryName: String? = null
        while (true) {
            // Branch numbers follow FIELD_NAMES order, so the list and the branches must change
            // together. Either field may be absent and then stays null.
            when (reader.I0(FIELD_NAMES)) {
                0 -> city = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> countryName = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return SwapDeviceMutation.SwapDeviceLastSeenGeolocation(
            city = city,
            countryName = countryName
        )
    }

    /**
     * Keys written here must match the FIELD_NAMES spelling to be read back by fromJson.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SwapDeviceMutation.SwapDeviceLastSeenGeolocation) {
        writer.c0("city")
        d_2.i.toJson(writer, customScalarAdapters, value.city)
        writer.c0("countryName")
        d_2.i.toJson(writer, customScalarAdapters, value.countryName)
    }
}
