/*
 * Reads and writes the four fields of RefreshTokenQuery.Tokens: three required strings and the
 * integer expires. TokensWrapperAdapter reaches it through obj(false), which handles the braces of
 * the object. fromJson and toJson therefore touch only the fields inside it.
 */
package app.auth.adapters

import app.auth.graphql.RefreshTokenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TokenDataAdapter : Adapter<RefreshTokenQuery.Tokens> {
    /**
     * The key order here differs from MfaTokenDataAdapter, with accessToken at index 0. The when
     * branches in fromJson must match this list, not that one.
     */
    val TOKEN_DATA_FIELDS = listOf("accessToken", "refreshToken", "idToken", "expires")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenQuery.Tokens {
        var accessToken: String? = null
        var refreshToken: String? = null
        var idToken: String? = null
        var expires: Int? = null

        // The loop stops at the first result outside 0 to 3. A repeated key overwrites the earlier
        // value.
        while (true) {
            when (reader.selectName(TOKEN_DATA_FIELDS)) {
                0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> idToken = StringAdapter.fromJson(reader, customScalarAdapters)
                // expires uses IntAdapter rather than StringAdapter because it holds an Int.
                3 -> expires = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required: if any of the four keys is absent, its local stays null and the
        // matching !! throws.
        return RefreshTokenQuery.Tokens(
            accessToken = accessToken!!,
            refreshToken = refreshToken!!,
            idToken = idToken!!,
            expires = expires!!
        )
    }

    /**
     * toJson writes the keys in the same order as the list.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenQuery.Tokens) {
        writer.name("accessToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
        writer.name("refreshToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        writer.name("idToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.idToken)
        writer.name("expires")
        IntAdapter.toJson(writer, customScalarAdapters, value.expires)
    }
}
