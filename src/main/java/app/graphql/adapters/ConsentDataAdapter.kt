/*
 * Maps one consent record of the consents query, made of seven string fields, between JSON and
 * MobileAndroidConsentsQuery.Consent1. Reading loops over selectName and assigns each value by
 * index until an unlisted index ends the loop, then passes whatever was found to the constructor.
 * Writing emits all seven names in the listed order with their values, nulls included. Because
 * every field is nullable, a partial object still decodes.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidConsentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConsentDataAdapter: Adapter<MobileAndroidConsentsQuery.Consent1> {
    /**
     * Indices 0 to 6 of this list match the when branches in fromJson, so a new field is added by
     * appending its name here and adding a branch with the matching index.
     */
    val fieldNames = listOf("acceptedCountry", "createdDate", "ipAddress", "legalCategory",
            "userCountry", "uuid", "version")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidConsentsQuery.Consent1 {
        var acceptedCountry: String? = null
        var createdDate: String? = null
        var ipAddress: String? = null
        var legalCategory: String? = null
        var userCountry: String? = null
        var uuid: String? = null
        // All seven start as null, so any field the JSON leaves out comes back as null instead of
        // raising an error.
        var version: String? = null

        while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> acceptedCountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // StringAdapter.nullable() behaves like the NullableStringAdapter used for the
                // other fields: a JSON null becomes null, and a string is read unchanged.
                1 -> createdDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> ipAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> legalCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> userCountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MobileAndroidConsentsQuery.Consent1(
                acceptedCountry = acceptedCountry,
                createdDate = createdDate,
                ipAddress = ipAddress,
                legalCategory = legalCategory,
                userCountry = userCountry,
                uuid = uuid,
                version = version
        )
    }

    /**
     * Every key is written even when its value is null, so the output always has all seven names,
     * with a JSON null wherever the model has null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidConsentsQuery.Consent1) {
        writer.name("acceptedCountry")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.acceptedCountry)
        writer.name("createdDate")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.createdDate)
        writer.name("ipAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ipAddress)
        writer.name("legalCategory")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.legalCategory)
        writer.name("userCountry")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userCountry)
        writer.name("uuid")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
        writer.name("version")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
    }
}
