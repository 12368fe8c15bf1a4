/*
 * Decodes and encodes the signUpUser object of SignupMutation, which holds a nested tokens object
 * and a string. The tokens object goes to AuthTokensAdapter wrapped with obj(false), and the
 * string is stored in the encryptedUserId property. fromJson matches each name by its position in
 * FIELD_NAMES, so reordering that list changes which branch reads each value.
 */
package app.auth.adapters

import app.auth.graphql.SignupMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokensAdapter: Adapter<SignupMutation.SignUpUser> {

    val FIELD_NAMES: List<String> = listOf("tokens", "encryptedPelnenixId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupMutation.SignUpUser {
        var tokens: SignupMutation.Tokens? = null
        var encryptedUserId: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> tokens = (AuthTokensAdapter.obj(false).fromJson(reader, customScalarAdapters))
                1 -> encryptedUserId = (StringAdapter.fromJson(reader, customScalarAdapters))
                else -> break
            }
        }
        // Both fields are required: if either name never appeared, its !! throws a
        // NullPointerException.
        return SignupMutation.SignUpUser(tokens!!, encryptedUserId!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupMutation.SignUpUser) {
        writer.name("tokens")
        AuthTokensAdapter.obj(false).toJson(writer, customScalarAdapters, value.tokens)
        // The JSON key is encryptedPelnenixId in both directions, though the Kotlin property is
        // named encryptedUserId.
        writer.name("encryptedPelnenixId")
        StringAdapter.toJson(writer, customScalarAdapters, value.encryptedUserId)
    }
}
