/*
 * Converts MeQuery.Me between JSON and Kotlin. fromJson reads five fields by their RESPONSE_NAMES
 * index and builds Me, and toJson writes them back in the same order. Four fields are nullable
 * strings, and uuid is the only required one.
 */
package app.graphql.adapters

import app.graphql.mobile.MeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAdapter : Adapter<MeQuery.Me> {

    /**
     * Each name's index here is its branch number in fromJson, so both must change together.
     */
    val RESPONSE_NAMES = listOf(
        "firstName",
        "lastName",
        "email",
        "imageLink",
        "uuid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Me {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var imageLink: String? = null
        var uuid: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> imageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // uuid is read with the non-null StringAdapter, unlike the other four fields.
                4 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing firstName, lastName, email or imageLink leaves that field null. A missing uuid
        // makes uuid!! throw NullPointerException.
        return MeQuery.Me(
            firstName = firstName,
            lastName = lastName,
            email = email,
            imageLink = imageLink,
            uuid = uuid!!,
        )
    }

    /**
     * Writes name/value pairs into an object the caller has already begun. uuid comes last,
     * matching RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Me) {
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

        writer.name("imageLink")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageLink)

        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }

}
