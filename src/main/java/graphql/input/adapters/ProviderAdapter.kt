/*
 * Converts AuthProvider to and from the GraphQL enum string held in rawValue; strings that match
 * no constant decode to UNKNOWN__ rather than throwing.
 */
package graphql.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import sso.user.AuthProvider

public object ProviderAdapter : Adapter<AuthProvider> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthProvider {
    // With !!, a null string fails here with an exception instead of being matched.
    val rawValue = reader.nextString()!!
    val values = AuthProvider.values()
    val size = values.size
    for (index in 0 until size) {
      val candidate = values[index]
      if (candidate.rawValue == rawValue) {
        return candidate
      }
    }
    // Returned only when the loop has checked every constant without an exact match.
    return AuthProvider.UNKNOWN__
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthProvider) {
    writer.value(value.rawValue)
  }
}
