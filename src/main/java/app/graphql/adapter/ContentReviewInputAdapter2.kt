/*
 * Writes a StoreUserContentReviewInput as the fields of one JSON object. Required fields are
 * always written, and optional ones are written only when set. Required strings and enums go
 * straight through their adapters, and optional values are unwrapped by present(). The two nested
 * inputs are wrapped by obj(false) so that each becomes its own JSON object, and one of them is a
 * list. Parsing is refused.
 */
package app.graphql.adapter

import graphql.input.StoreUserContentReviewInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentReviewInputAdapter2 : Adapter<StoreUserContentReviewInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreUserContentReviewInput {
    // Input objects are never parsed from a response, so any call fails with an
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreUserContentReviewInput) {
    // The required fields contentId, contentReviewType, contentReviewValue and contentType are
    // written without any check, each as a name followed at once by its value.
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
    // Optional fields are emitted only when the value is a Optional.Present. Otherwise both the name and
    // the value are left out entirely, not written as null.
    if (value.contentReviewComment is Optional.Present) {
      writer.name("contentReviewComment")
      // present() unwraps the Optional.Present checked above and hands the inner String to
      // StringAdapter.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.contentReviewComment)
    }
    if (value.contentReviewReasonLegacyId is Optional.Present) {
      writer.name("contentReviewReasonLegacyId")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.contentReviewReasonLegacyId)
    }
    writer.name("contentReviewType")
    ModerationStateAdapter.toJson(writer, customScalarAdapters, value.contentReviewType)
    writer.name("contentReviewValue")
    ContentFormatAdapter.toJson(writer, customScalarAdapters, value.contentReviewValue)
    if (value.contentReviewerDeviceType is Optional.Present) {
      writer.name("contentReviewerDeviceType")
      DeviceTypeEnumAdapter.present()
          .toJson(writer, customScalarAdapters, value.contentReviewerDeviceType)
    }
    writer.name("contentType")
    ReviewContentTypeAdapter.toJson(writer, customScalarAdapters, value.contentType)
    if (value.contentUuid is Optional.Present) {
      writer.name("contentUuid")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.contentUuid)
    }
    if (value.partner is Optional.Present) {
      writer.name("partner")
      NotNullPartnerEnumAdapter.present()
          .toJson(writer, customScalarAdapters, value.partner)
    }
    if (value.questionReroutingMetadata is Optional.Present) {
      writer.name("questionReroutingMetadata")
      // obj(false) places QuestionRefInputAdapter's fields inside their own nested JSON object and
      // writes them directly rather than buffering them.
      QuestionRefInputAdapter.obj(false).present().toJson(writer, customScalarAdapters, value.questionReroutingMetadata)
    }
    if (value.tbsSolutionReviewMetadata is Optional.Present) {
      // The value is a list: present() unwraps the Optional, list() writes a JSON array, and
      // obj(false) wraps each element's fields in its own object, so two entries give
      // [{...},{...}].
      writer.name("tbsSolutionReviewMetadata")
      // The same `false` flag and NamedValueInputAdapter wrapping as the other object fields,
      // with extra layers around it.
      NamedValueInputAdapter.obj(false).list().present().toJson(writer, customScalarAdapters, value.tbsSolutionReviewMetadata)
    }
    if (value.updateContentReview is Optional.Present) {
      writer.name("updateContentReview")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.updateContentReview)
    }
  }
}
