/*
 * Serializes UserCredentials2 as the body of a GraphQL input object, with email followed by
 * password, both as plain strings; decoding is not supported.
 */
package graphql.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import sso.user.UserCredentials2

public object CredentialsInputAdapter : Adapter<UserCredentials2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCredentials2 {
    // The adapter only ever writes this type outward, so a read is treated as misuse and throws at
    // once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCredentials2) {
    // Only name/value pairs are written, with no beginObject or endObject, so the caller must
    // already have opened the enclosing JSON object.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
