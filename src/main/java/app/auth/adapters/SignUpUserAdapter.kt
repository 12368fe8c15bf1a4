/*
 * Decodes and encodes the data of SignupMutation, which has one field, signUpUser, whose object is
 * handled by TokensAdapter wrapped with obj(false). fromJson keeps reading names until selectName
 * returns anything other than index 0, and toJson writes only the name and nested value, leaving
 * the enclosing object to its caller.
 */
package app.auth.adapters

import app.auth.graphql.SignupMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SignUpUserAdapter: Adapter<SignupMutation.Data> {

    val FIELD_NAMES: List<String> = listOf("signUpUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupMutation.Data {
        var signUpUser: SignupMutation.SignUpUser? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> signUpUser = TokensAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is required: a response with no signUpUser name makes this !! throw a
        // NullPointerException.
        return SignupMutation.Data(signUpUser!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupMutation.Data) {
        writer.name("signUpUser")
        TokensAdapter.obj(false).toJson(writer, customScalarAdapters, value.signUpUser)
    }
}
