/*
 * Serializes the variables of MfaEmailCodeQuery as two required strings, mfaToken followed by
 * clientId. The adapter only writes. Its fromJson throws IllegalStateException through error()
 * whatever the reader holds, and toJson always writes both keys.
 */
package app.auth.adapters

import app.auth.graphql.MfaEmailCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object MfaTokenInputAdapter : Adapter<MfaEmailCodeQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MfaEmailCodeQuery {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MfaEmailCodeQuery) {
        writer.name("mfaToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.mfaToken)
        writer.name("clientId")
        StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
    }
}
