package app.graphql.adapters

import app.graphql.mobile.GeolocationQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object LocationAdapter2: b_2<GeolocationQuery.Geolocation2> {
    val fieldNames = listOf("countryName", "countryCode", "city")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): GeolocationQuery.Geolocation2 {
        var countryName: String? = null
        // Typed Any?, so whatever value the adapter yields is kept as it is. Callers must not
        // assume a String.
        var countryCode: Any? = null
        var city: String? = null

        while(true) {
            when(reader.I0(fieldNames)) {
                0 -> countryName = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> countryCode = d_2.m.fromJson(reader, customScalarAdapters)
                2 -> city = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields may be null. A missing key leaves null rather than failing.
        return GeolocationQuery.Geolocation2(
                countryName = countryName,
                countryCode = countryCode,
                city = city
        )
    }

    /**
     * Keys are written in the same order as fieldNames.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: GeolocationQuery.Geolocation2) {
        writer.c0("countryName")
        d_2.i.toJson(writer, customScalarAdapters, value.countryName)
        writer.c0("countryCode")
        d_2.m.toJson(writer, customScalarAdapters, value.countryCode)
        writer.c0("city")
        d_2.i.toJson(writer, customScalarAdapters, value.city)
    }
}
