/*
 * Converts the JSON data of the email-code query to and from MfaEmailCodeQuery.Data, which holds
 * one required string, mfaEmailCode. fromJson reads the fields of an object its caller has already
 * opened. toJson writes only the key and value and opens or closes no object itself.
 */
package app.auth.adapters

import app.auth.graphql.MfaEmailCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object MfaEmailCodeAdapter : Adapter<MfaEmailCodeQuery.Data> {
    val MFA_EMAIL_CODE_FIELDS = listOf("mfaEmailCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MfaEmailCodeQuery.Data {
        var mfaEmailCode: String? = null

        while (true) {
            when (reader.selectName(MFA_EMAIL_CODE_FIELDS)) {
                0 -> mfaEmailCode = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing mfaEmailCode key leaves the local null, so the !! throws NullPointerException
        // instead of building Data.
        return MfaEmailCodeQuery.Data(
            mfaEmailCode = mfaEmailCode!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MfaEmailCodeQuery.Data) {
        writer.name("mfaEmailCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.mfaEmailCode)
    }
}
