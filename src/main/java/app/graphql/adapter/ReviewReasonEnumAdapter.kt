/*
 * Reads and writes ReviewReason as its raw string value. The lookup is an exact match on rawValue
 * across values(), and a string that matches none, including one that differs only in letter case,
 * gives UNKNOWN__.
 */
package app.graphql.adapter

import graphql.input.ReviewReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReviewReasonEnumAdapter : Adapter<ReviewReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewReason {
    val rawValue = reader.nextString()!!
    return ReviewReason.values().find { it.rawValue == rawValue } ?: ReviewReason.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewReason) {
    writer.value(value.rawValue)
  }
}
