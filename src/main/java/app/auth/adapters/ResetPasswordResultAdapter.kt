/*
 * Converts the sendResetPasswordEmail result object, with fields status and token, to and from
 * JSON. Both fields are nullable here. Neither fromJson nor toJson throws when a field is missing
 * or null, unlike the required-field adapters in this package.
 */
package app.auth.adapters

import app.auth.graphql.SendResetPasswordEmailQuery
import graphql.input.adapters.CountryCodeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import sso.user.CountryCode

internal object ResetPasswordResultAdapter : Adapter<SendResetPasswordEmailQuery.SendResetPasswordEmail> {
    /**
     * The when branches depend on this order: index 0 is status and index 1 is token.
     */
    val RESET_PASSWORD_RESULT_FIELDS = listOf("status", "token")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SendResetPasswordEmailQuery.SendResetPasswordEmail {
        var status: CountryCode? = null
        var token: String? = null

        while (true) {
            when (reader.selectName(RESET_PASSWORD_RESULT_FIELDS)) {
                // status is typed CountryCode and read through CountryCodeAdapter wrapped in
                // nullable(), so a JSON null gives null instead of calling the inner adapter.
                0 -> status = CountryCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No !! is applied, so a result missing either key is still built, with that field left
        // null.
        return SendResetPasswordEmailQuery.SendResetPasswordEmail(
            status = status,
            token = token
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SendResetPasswordEmailQuery.SendResetPasswordEmail,
    ) {
        // Both keys are always written, and a null value becomes JSON null rather than an omitted
        // key.
        writer.name("status")
        CountryCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("token")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
