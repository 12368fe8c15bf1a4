/*
 * Converts ContentType to and from its raw string in GraphQL JSON: toJson writes rawValue, and
 * fromJson returns the first entry whose rawValue equals the string read, or UNKNOWN__ if none
 * does.
 */
package app.graphql.adapter

import graphql.input.ContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubjectTypeEnumAdapter : Adapter<ContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentType {
    val rawValue = reader.nextString()!!
    return ContentType.values().find { it.rawValue == rawValue } ?: ContentType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentType) {
    writer.value(value.rawValue)
  }
}
