/*
 * Converts the HtmlAnswer2 answer object of the question-by-UUID query to and from JSON. fromJson
 * collects the four fields into local nullable variables in whatever order they arrive, then
 * builds HtmlAnswer2, handing the nested answerData object to AnswerAdapter. toJson writes the
 * same four names in a fixed order, each with the adapter its read side uses.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.AnswerData
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.HtmlAnswer2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnswerAdapter4 : Adapter<HtmlAnswer2> {
  /**
   * selectName returns an index into this list, so each when branch number must match the position
   * of its name here.
   */
  val RESPONSE_NAMES = listOf("answerData", "answerPreview", "legacyId", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HtmlAnswer2 {
    var _answerData: AnswerData? = null
    var _answerPreview: String? = null
    var _legacyId: Int? = null
    var _id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _answerData = AnswerAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        1 -> _answerPreview = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _legacyId = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // answerData and answerPreview may stay null, but if legacyId or id never appeared, the !!
    // throws NullPointerException here.
    return HtmlAnswer2(
      answerData = _answerData,
      answerPreview = _answerPreview,
      legacyId = _legacyId!!,
      id = _id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HtmlAnswer2) {
    writer.name("answerData")
    // nullable() writes a JSON null when answerData is null, and obj(false) opens and closes the
    // nested object around AnswerAdapter's fields.
    AnswerAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.answerData)
    writer.name("answerPreview")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.answerPreview)
    writer.name("legacyId")
    IntAdapter.toJson(writer, customScalarAdapters, value.legacyId)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
