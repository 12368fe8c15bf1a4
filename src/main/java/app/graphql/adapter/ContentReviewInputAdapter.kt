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
import graphql.input.ReviewForContentInput

object ContentReviewInputAdapter : Adapter<ReviewForContentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewForContentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReviewForContentInput,
  ) {
    // Only a Present contentId is written; Absent leaves the key out.
    if (value.contentId is Optional.Present) {
      writer.name("contentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contentId)
    }
    // contentReviewType and contentType are required and always written.
    writer.name("contentReviewType")
    ModerationStateAdapter.writeValue(writer, customScalarAdapters, value.contentReviewType)
    writer.name("contentType")
    ReviewContentTypeAdapter.writeEnum(writer, customScalarAdapters, value.contentType)
    if (value.tbsSolutionReviewMetadata is Optional.Present) {
      writer.name("tbsSolutionReviewMetadata")
      // Wrappers apply inside out: each element may be null, then the list itself may be null.
      // Present(listOf(a, null)) writes [{...}, null]; Present(null) writes null.
      NamedValueInputAdapter.obj(false).nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.tbsSolutionReviewMetadata)
    }
  }
}
