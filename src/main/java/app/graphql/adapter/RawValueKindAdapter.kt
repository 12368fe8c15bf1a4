/*
 * Maps RawValueKind to and from its JSON string: fromJson goes through readEnum, and toJson writes
 * rawValue directly.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.RawValueKind

object RawValueKindAdapter : Adapter<RawValueKind> {
  fun readEnum(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RawValueKind {
    val rawValue = reader.nextString()!!
    // find returns the first entry whose rawValue equals the string, or null, which the elvis
    // operator turns into UNKNOWN__.
    return RawValueKind.values().find { it.rawValue == rawValue } ?: RawValueKind.UNKNOWN__
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RawValueKind
      = readEnum(reader, customScalarAdapters)


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RawValueKind,
  ) {
    writer.value(value.rawValue)
  }
}
