/*
 * Reads and writes the object under mfaTokens, whose only required field is tokens. That inner
 * object is passed to MfaTokenDataAdapter, and the braces of this level are handled by the
 * obj(false) wrapper in MfaTokensAdapter.
 */
package app.auth.adapters

import app.auth.graphql.PerformMfaQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object MfaTokensWrapperAdapter : Adapter<PerformMfaQuery.MfaTokens> {
    val TOKENS_FIELDS = listOf("tokens")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformMfaQuery.MfaTokens {
        var tokens: PerformMfaQuery.Tokens? = null

        while (true) {
            when (reader.selectName(TOKENS_FIELDS)) {
                // obj(false) opens the tokens object, lets MfaTokenDataAdapter read its fields,
                // then closes it.
                0 -> tokens = MfaTokenDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing tokens key leaves the local null, and !! throws NullPointerException.
        return PerformMfaQuery.MfaTokens(
            tokens = tokens!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerformMfaQuery.MfaTokens) {
        writer.name("tokens")
        MfaTokenDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.tokens)
    }
}
