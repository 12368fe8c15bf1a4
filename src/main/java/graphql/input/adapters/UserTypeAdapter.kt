/*
 * Converts UserType to and from its GraphQL string form by rawValue lookup, falling back to
 * UNKNOWN__ for strings the enum does not list.
 */
package graphql.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import sso.user.UserType

public object UserTypeAdapter : Adapter<UserType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserType {
    // If the reader yields null, !! throws here.
    val rawValue = reader.nextString()!!
    val values = UserType.values()
    val size = values.size
    for (index in 0 until size) {
      val candidate = values[index]
      if (candidate.rawValue == rawValue) {
        return candidate
      }
    }
    // An unrecognized string, compared case-sensitively, produces UNKNOWN__.
    return UserType.UNKNOWN__
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserType) {
    writer.value(value.rawValue)
  }
}
