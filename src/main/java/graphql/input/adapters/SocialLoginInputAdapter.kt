/*
 * Serializes SsoUserCredentials as the body of a social-login input object, writing provider,
 * email, providerToken and tokenType. Neither enum field is written by name; each goes through its
 * adapter as the rawValue string.
 */
package graphql.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import sso.user.SsoUserCredentials

public object SocialLoginInputAdapter : Adapter<SsoUserCredentials> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoUserCredentials {
    // This type is only written outward, so any attempt to read it throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoUserCredentials) {
    // All four fields are written on every call, unlike the Optional-guarded adapters, so each
    // value is always sent.
    writer.name("provider")
    // ProviderAdapter writes AuthProvider.rawValue as a JSON string.
    ProviderAdapter.toJson(writer, customScalarAdapters, value.provider)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("providerToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerToken)
    writer.name("tokenType")
    // TokenTypeAdapter likewise writes AuthTokenType.rawValue.
    TokenTypeAdapter.toJson(writer, customScalarAdapters, value.tokenType)
  }
}
