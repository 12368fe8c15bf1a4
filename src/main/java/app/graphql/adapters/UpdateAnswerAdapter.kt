/*
 * Serializes the variables of the question-by-uuid query. The required uuid is always written, and
 * maxSupportedAnswerType only when it is Optional.Present. Reading is refused, since variables are
 * only sent.
 */
package app.graphql.adapters

import app.graphql.adapter.ContentTypeEnumAdapter
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object UpdateAnswerAdapter : Adapter<MobileAndroidQuestionByUuidQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery) {
    writeUpdateAnswer(writer, customScalarAdapters, value)
  }

  /**
   * Writes names and values only, leaving the surrounding object to the caller.
   */
  fun writeUpdateAnswer(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery) {
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    // An absent optional variable is left out of the written object
    if (value.maxSupportedAnswerType is Optional.Present) {
      writer.name("maxSupportedAnswerType")
      // present() unwraps the Optional.Present so that ContentTypeEnumAdapter sees its value.
      // nullable() lets a present null be written as a JSON null, unlike an Absent value, which
      // writes nothing.
      ContentTypeEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, value.maxSupportedAnswerType)
    }
  }
}
