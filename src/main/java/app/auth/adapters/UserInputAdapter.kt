/*
 * Serializes a SignupMutation's variables into request JSON: userCredentials and userProfile as
 * nested objects through adapters from graphql.input.adapters, then clientId as a string. It is
 * write-only, so fromJson always throws and toJson forwards to writeUserInput.
 */
package app.auth.adapters

import app.auth.graphql.SignupMutation
import graphql.input.adapters.CredentialsInputAdapter
import graphql.input.adapters.SignUpInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserInputAdapter : Adapter<SignupMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupMutation {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SignupMutation,
  ) {
    writeUserInput(writer, customScalarAdapters, value)
  }

  fun writeUserInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SignupMutation,
  ) {
    writer.name("userCredentials")
    // No field here is optional, so all three names are written on every call, and obj(false)
    // wraps each nested adapter's output in its own object.
    CredentialsInputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.userCredentials)
    writer.name("userProfile")
    SignUpInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.userProfile)
    writer.name("clientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
  }
}
