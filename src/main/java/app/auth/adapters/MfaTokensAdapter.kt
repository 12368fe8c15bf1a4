/*
 * Converts the data of PerformMfaQuery to and from JSON, with the single required field mfaTokens.
 * It delegates that field's nested object to MfaTokensWrapperAdapter, which in turn hands its
 * tokens object to MfaTokenDataAdapter.
 */
package app.auth.adapters

import app.auth.graphql.PerformMfaQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object MfaTokensAdapter : Adapter<PerformMfaQuery.Data> {
    val MFA_TOKENS_FIELDS = listOf("mfaTokens")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformMfaQuery.Data {
        var mfaTokens: PerformMfaQuery.MfaTokens? = null

        while (true) {
            when (reader.selectName(MFA_TOKENS_FIELDS)) {
                // obj(false) wraps MfaTokensWrapperAdapter so that the nested JSON object is
                // opened before its fields are read and closed after them, with no buffering
                // first.
                0 -> mfaTokens = MfaTokensWrapperAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the mfaTokens key never appears, the local stays null and the !! throws.
        return PerformMfaQuery.Data(
            mfaTokens = mfaTokens!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerformMfaQuery.Data) {
        writer.name("mfaTokens")
        MfaTokensWrapperAdapter.obj(false).toJson(writer, customScalarAdapters, value.mfaTokens)
    }
}
