/*
 * Converts AuthTokenType to and from its GraphQL string by matching rawValue, returning UNKNOWN__
 * when nothing matches instead of failing the whole response.
 */
package graphql.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import sso.user.AuthTokenType

public object TokenTypeAdapter : Adapter<AuthTokenType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthTokenType {
    // The !! makes a null reader value throw rather than map to UNKNOWN__.
    val rawValue = reader.nextString()!!
    val values = AuthTokenType.values()
    val size = values.size
    for (index in 0 until size) {
      val candidate = values[index]
      if (candidate.rawValue == rawValue) {
        return candidate
      }
    }
    // The fallback is reached only after a full pass finds no equal rawValue.
    return AuthTokenType.UNKNOWN__
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthTokenType) {
    writer.value(value.rawValue)
  }
}
