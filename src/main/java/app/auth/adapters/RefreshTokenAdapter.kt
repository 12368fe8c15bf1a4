/*
 * Converts the data of RefreshTokenQuery to and from JSON, with the single required field
 * refreshToken. That field's object is read and written by TokensWrapperAdapter, which passes its
 * tokens object on to TokenDataAdapter.
 */
package app.auth.adapters

import app.auth.graphql.RefreshTokenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object RefreshTokenAdapter : Adapter<RefreshTokenQuery.Data> {
    val REFRESH_TOKEN_FIELDS = listOf("refreshToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenQuery.Data {
        var refreshToken: RefreshTokenQuery.RefreshToken? = null

        while (true) {
            when (reader.selectName(REFRESH_TOKEN_FIELDS)) {
                // obj(false) makes the wrapper open the refreshToken object before its fields and
                // close it afterwards, without buffering.
                0 -> refreshToken = TokensWrapperAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent refreshToken key leaves the local null, so !! throws rather than returning
        // partial data.
        return RefreshTokenQuery.Data(
            refreshToken = refreshToken!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenQuery.Data) {
        writer.name("refreshToken")
        TokensWrapperAdapter.obj(false).toJson(writer, customScalarAdapters, value.refreshToken)
    }
}
