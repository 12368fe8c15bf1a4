/*
 * Serializes an SsoSignInInput's fields into request JSON, handing nested objects to adapters from
 * graphql.input.adapters. The output order is ssoUserCredentials, clientId, the optional
 * userDetails, then userProfile. Writing is the only direction: fromJson always throws and toJson
 * forwards to writeSsoInput.
 */
package app.auth.adapters

import app.auth.graphql.SsoSignInInput
import graphql.input.adapters.SignUpInputAdapter
import graphql.input.adapters.NameAndEmailInputAdapter
import graphql.input.adapters.SocialLoginInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SsoInputAdapter : Adapter<SsoSignInInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoSignInInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SsoSignInInput,
  ) {
    writeSsoInput(writer, customScalarAdapters, value)
  }

  fun writeSsoInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SsoSignInInput,
  ) {
    writer.name("ssoUserCredentials")
    // Each nested input is wrapped with obj(false), so its fields are enclosed in their own JSON
    // object under the name just written.
    SocialLoginInputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.ssoUserCredentials)
    writer.name("clientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
    // userDetails is written only in the Optional.Present case. Otherwise the key is omitted rather than
    // written with an empty value.
    if (value.userDetails is Optional.Present) {
      writer.name("userDetails")
      // The chain reads from the inside out: present() unwraps the Optional, nullable() lets
      // Present(null) become JSON null, and obj(false) writes a non-null value as a nested object.
      NameAndEmailInputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.userDetails)
    }
    writer.name("userProfile")
    SignUpInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.userProfile)
  }
}
