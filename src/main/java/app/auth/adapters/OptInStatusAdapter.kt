/*
 * Converts the setOptInMfa result object, which holds one required enum field, status, to and from
 * JSON. Reading and writing go through the enum's raw string form rather than a nested adapter.
 */
package app.auth.adapters

import app.auth.graphql.SetOptInMfaMutation
import app.auth.graphql.type.OptInMfaStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OptInStatusAdapter : Adapter<SetOptInMfaMutation.SetOptInMfa> {
    val OPT_IN_STATUS_FIELDS = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetOptInMfaMutation.SetOptInMfa {
        var status: OptInMfaStatus? = null

        while (true) {
            when (reader.selectName(OPT_IN_STATUS_FIELDS)) {
                // The value is read as a plain string. !! throws if reader.nextString() yields
                // null, and safeValueOf then turns the string into an OptInMfaStatus.
                0 -> status = OptInMfaStatus.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }

        // If the status key is absent, the local stays null and the !! throws.
        return SetOptInMfaMutation.SetOptInMfa(
            status = status!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetOptInMfaMutation.SetOptInMfa) {
        writer.name("status")
        // The enum is written as its raw GraphQL value
        writer.value(value.status.rawValue)
    }
}
