/*
 * Reads and writes the object under refreshToken, whose only required field is tokens. That inner
 * object is delegated to TokenDataAdapter, and the braces of this level come from the obj(false)
 * wrapper in RefreshTokenAdapter.
 */
package app.auth.adapters

import app.auth.graphql.RefreshTokenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TokensWrapperAdapter : Adapter<RefreshTokenQuery.RefreshToken> {
    val TOKENS_WRAPPER_FIELDS = listOf("tokens")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenQuery.RefreshToken {
        var tokens: RefreshTokenQuery.Tokens? = null

        while (true) {
            when (reader.selectName(TOKENS_WRAPPER_FIELDS)) {
                // obj(false) opens the tokens object, lets TokenDataAdapter read its four fields,
                // and then closes it.
                0 -> tokens = TokenDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the tokens key is missing, the local stays null and the !! throws.
        return RefreshTokenQuery.RefreshToken(
            tokens = tokens!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenQuery.RefreshToken) {
        writer.name("tokens")
        TokenDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.tokens)
    }
}
