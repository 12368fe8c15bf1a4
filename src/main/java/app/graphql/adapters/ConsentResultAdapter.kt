/*
 * Decodes and encodes the consent result of the consents query, which pairs an optional consent
 * record with an optional list of errors. The record is delegated to ConsentDataAdapter and each
 * error to ErrorAdapter3. Both are wrapped in obj(false), which opens and closes the inner JSON
 * object around the nested adapter.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidConsentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConsentResultAdapter: Adapter<MobileAndroidConsentsQuery.Consent> {
    val fieldNames = listOf("consent", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidConsentsQuery.Consent {
        var consent: MobileAndroidConsentsQuery.Consent1? = null
        var errors: List<MobileAndroidConsentsQuery.Error?>? = null

        while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> consent = ConsentDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // There are two nullable layers: "errors": null gives null, while [null, {...}]
                // gives a list whose first entry is null and whose second is decoded by
                // ErrorAdapter3.
                1 -> errors = ErrorAdapter3.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MobileAndroidConsentsQuery.Consent(
                consent = consent,
                errors = errors
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidConsentsQuery.Consent) {
        writer.name("consent")
        ConsentDataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
                value.consent
        )
        writer.name("errors")
        // The write uses the same adapter chain as the read, so a decoded value written back keeps
        // the same null layout.
        ErrorAdapter3.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
}
