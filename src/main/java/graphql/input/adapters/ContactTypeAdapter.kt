/*
 * Converts ContactType to and from its GraphQL string by comparing each constant's rawValue, so
 * any string the enum lacks still decodes instead of failing.
 */
package graphql.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import sso.user.ContactType

public object ContactTypeAdapter : Adapter<ContactType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactType {
    // The !! makes a null string throw here rather than fall through to UNKNOWN__.
    val rawValue = reader.nextString()!!
    val values = ContactType.values()
    val size = values.size
    for (index in 0 until size) {
      val candidate = values[index]
      if (candidate.rawValue == rawValue) {
        return candidate
      }
    }
    // Reached only after every constant fails to match, e.g. for any string not in the enum.
    return ContactType.UNKNOWN__
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactType) {
    writer.value(value.rawValue)
  }
}
