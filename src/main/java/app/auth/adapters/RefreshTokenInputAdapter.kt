/*
 * Serializes the variables of RefreshTokenQuery for sending. Only clientId is mandatory, and the
 * other two are Optional. fromJson does not read anything: it throws IllegalStateException through
 * error().
 */
package app.auth.adapters

import app.auth.graphql.RefreshTokenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object RefreshTokenInputAdapter : Adapter<RefreshTokenQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenQuery {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenQuery) {
        // refreshToken and idToken are written only when they are a Optional.Present; otherwise their keys
        // are left out. clientId is always written.
        if (value.refreshToken is Optional.Present) {
            writer.name("refreshToken")
            // present() writes the value inside the Present. Because the inner adapter is
            // NullableStringAdapter, a Present holding null is written as JSON null. For example,
            // refreshToken Absent and idToken Present("x") give the keys clientId and then idToken
            // with "x".
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.refreshToken)
        }
        writer.name("clientId")
        StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
        if (value.idToken is Optional.Present) {
            writer.name("idToken")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.idToken)
        }
    }
}
