package app.graphql.adapters

import app.graphql.mobile.ConsentsQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Every consent field is nullable, so a response that omits any of them still parses.
 */
object ConsentDataAdapter: b_2<ConsentsQuery.ConsentDetails> {
    /**
     * Branch numbers in fromJson follow this order: index 0 is acceptedCountry, 5 is uuid and 6 is
     * version. Inserting a name anywhere but the end shifts every later branch.
     */
    val fieldNames = listOf("acceptedCountry", "createdDate", "ipAddress", "legalCategory",
            "userCountry", "uuid", "version")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConsentsQuery.ConsentDetails {
        var acceptedCountry: String? = null
        var createdDate: String? = null
        var ipAddress: String? = null
        var legalCategory: String? = null
        var userCountry: String? = null
        var uuid: String? = null
        var version: String? = null

        // Any index outside 0..6 ends the loop, so reading stops at the first result that is not a
        // position in fieldNames.
        while(true) {
            when(reader.I0(fieldNames)) {
                0 -> acceptedCountry = d_2.i.fromJson(reader, customScalarAdapters)
                // createdDate is read through a different adapter than the other string fields.
                // toJson uses the same one, so a written value reads back alike.
                1 -> createdDate = d_2.b(d_2.a).fromJson(reader, customScalarAdapters)
                2 -> ipAddress = d_2.i.fromJson(reader, customScalarAdapters)
                3 -> legalCategory = d_2.i.fromJson(reader, customScalarAdapters)
                4 -> userCountry = d_2.i.fromJson(reader, customScalarAdapters)
                5 -> uuid = d_2.i.fromJson(reader, customScalarAdapters)
                6 -> version = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fields never seen stay null, and no default is filled in.
        return ConsentsQuery.ConsentDetails(
                acceptedCountry = acceptedCountry,
                createdDate = createdDate,
                ipAddress = ipAddress,
                legalCategory = legalCategory,
                userCountry = userCountry,
                uuid = uuid,
                version = version
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ConsentsQuery.ConsentDetails) {
        writer.c0("acceptedCountry")
        d_2.i.toJson(writer, customScalarAdapters, value.acceptedCountry)
        writer.c0("createdDate")
        d_2.b(d_2.a).toJson(writer, customScalarAdapters, value.createdDate)
        writer.c0("ipAddress")
        d_2.i.toJson(writer, customScalarAdapters, value.ipAddress)
        writer.c0("legalCategory")
        d_2.i.toJson(writer, customScalarAdapters, value.legalCategory)
        writer.c0("userCountry")
        d_2.i.toJson(writer, customScalarAdapters, value.userCountry)
        writer.c0("uuid")
        d_2.i.toJson(writer, customScalarAdapters, value.uuid)
        writer.c0("version")
        d_2.i.toJson(writer, customScalarAdapters, value.version)
    }
}
