/*
 * Writes a content review input as GraphQL request fields, mixing optional fields that are skipped
 * when Absent with two required fields that are written on every call. Nested metadata entries go
 * through NamedValueInputAdapter, and each is wrapped as its own JSON object. Deserializing the
 * type is rejected with IllegalStateException.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import graphql.input.ReviewForContent

object ContentReviewInputAdapter : Adapter<ReviewForContent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewForContent {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReviewForContent,
  ) {
    // Absent leaves out contentId entirely, while Present(null) sends an explicit null.
    if (value.contentId is Optional.Present) {
      writer.name("contentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contentId)
    }
    // contentReviewType and contentType have no Optional wrapper, so both keys appear in every
    // serialized review, after contentId when that is present.
    writer.name("contentReviewType")
    ModerationStateAdapter.toJson(writer, customScalarAdapters, value.contentReviewType)
    writer.name("contentType")
    ReviewContentTypeAdapter.writeEnum(writer, customScalarAdapters, value.contentType)
    if (value.tbsSolutionReviewMetadata is Optional.Present) {
      writer.name("tbsSolutionReviewMetadata")
      // Wrappers apply inside out: the elements are not null, the list itself may be null.
      // Present(listOf(a)) writes [{...}]; Present(null) writes null.
      NamedValueInputAdapter.obj(false).list().nullable().present()
          .toJson(writer, customScalarAdapters, value.tbsSolutionReviewMetadata)
    }
  }
}
