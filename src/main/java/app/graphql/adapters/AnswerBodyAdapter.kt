/*
 * Reads and writes the OnTextAnswer text-answer fields of the question-by-UUID query. Each JSON
 * field is stored in a local variable as it is matched, and the object is built once the loop
 * ends; toJson emits the same three names in list order.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.OnTextAnswer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnswerBodyAdapter : Adapter<OnTextAnswer> {
  val RESPONSE_NAMES = listOf("bodyMdText", "id", "previewMdText")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTextAnswer {
    var _bodyMdText: String? = null
    var _id: String? = null
    var _previewMdText: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // bodyMdText uses NullableStringAdapter, like the nullable answerPreview in AnswerAdapter4, and may stay
        // null.
        0 -> _bodyMdText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        // id and previewMdText are required: they use StringAdapter, and the constructor below
        // applies !!, so a response missing either fails with NullPointerException.
        2 -> _previewMdText = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnTextAnswer(
      bodyMdText = _bodyMdText,
      id = _id!!,
      previewMdText = _previewMdText!!
    )
  }

  /**
   * Writes only field names and values, so the enclosing object must already be open on the
   * writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnTextAnswer) {
    writer.name("bodyMdText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyMdText)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("previewMdText")
    StringAdapter.toJson(writer, customScalarAdapters, value.previewMdText)
  }
}
