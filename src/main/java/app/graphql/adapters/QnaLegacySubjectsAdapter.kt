/*
 * Reads and writes the data of the subjects query: one optional list of subjects found for a
 * question text, where IdNameAdapter handles each subject.
 */
package app.graphql.adapters

import app.graphql.mobile.QnaSubjectsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object QnaLegacySubjectsAdapter : Adapter<QnaSubjectsQuery.Data> {
  val RESPONSE_NAMES = listOf("qnaLegacySubjectsByQuestionText")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QnaSubjectsQuery.Data {
    var qnaLegacySubjectsByQuestionText: List<QnaSubjectsQuery.Subject2>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Adapter order matters here. list().nullable() lets the whole list be null while its
        // items stay non-null, and nullable().list() would mean the opposite.
        0 -> qnaLegacySubjectsByQuestionText = IdNameAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing field and a JSON null both leave the list null.
    return QnaSubjectsQuery.Data(
        qnaLegacySubjectsByQuestionText = qnaLegacySubjectsByQuestionText
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QnaSubjectsQuery.Data) {
    writer.name("qnaLegacySubjectsByQuestionText")
    IdNameAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.qnaLegacySubjectsByQuestionText)
  }
}
