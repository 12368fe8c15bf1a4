/*
 * Serializes a user interaction content input in this order: a required type enum, an optional
 * nested data object from SubjectReviewInputAdapter, and required plain text.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import graphql.input.UserInteractionContent

object TextBlockInputAdapter : Adapter<UserInteractionContent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInteractionContent {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInteractionContent) {
    writer.name("type")
    // The enum goes out as its rawValue string without a separate adapter.
    writer.value(value.type.rawValue)
    if (value.data is Optional.Present) {
      writer.name("data")
      // Absent skips data and Present(null) writes null, while Present(x) writes x's fields inside
      // braces added by obj(false).
      SubjectReviewInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.data)
    }
    writer.name("plainText")
    StringAdapter.toJson(writer, customScalarAdapters, value.plainText)
  }
}
