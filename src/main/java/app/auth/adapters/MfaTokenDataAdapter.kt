/*
 * Reads and writes the four fields of PerformMfaQuery.Tokens: three required strings and the
 * integer expires. MfaTokensWrapperAdapter reaches this adapter through obj(false), which opens
 * and closes the surrounding JSON object. fromJson and toJson therefore deal only with the fields
 * inside that object.
 */
package app.auth.adapters

import app.auth.graphql.PerformMfaQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object MfaTokenDataAdapter : Adapter<PerformMfaQuery.Tokens> {
    /**
     * selectName returns the position of the matched key in this list, so the when branches 0 to 3
     * must follow this order. For example, listing expires first without renumbering the branches
     * would pass its number to StringAdapter.
     */
    val MFA_TOKEN_DATA_FIELDS = listOf("idToken", "accessToken", "refreshToken", "expires")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformMfaQuery.Tokens {
        var idToken: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var expires: Int? = null

        // The loop ends as soon as selectName returns anything other than 0 to 3. A key that
        // appears twice keeps its last value.
        while (true) {
            when (reader.selectName(MFA_TOKEN_DATA_FIELDS)) {
                0 -> idToken = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                // expires uses IntAdapter rather than StringAdapter because it holds an Int, not a String.
                3 -> expires = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required. Any key absent from the object leaves its local null, and
        // the matching !! throws NullPointerException.
        return PerformMfaQuery.Tokens(
            idToken = idToken!!,
            accessToken = accessToken!!,
            refreshToken = refreshToken!!,
            expires = expires!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerformMfaQuery.Tokens) {
        writer.name("idToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.idToken)
        writer.name("accessToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
        writer.name("refreshToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        writer.name("expires")
        IntAdapter.toJson(writer, customScalarAdapters, value.expires)
    }
}
