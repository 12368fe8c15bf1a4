/*
 * Reads and writes the query data, whose one field is a nullable list of subject groups, each
 * element read as an object by SubjectAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.QnaLegacySubjectsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The data of [QnaLegacySubjectsQuery]: the qnaLegacySubjects list (it may be null), each group
 * read by [SubjectAdapter].
 */
object QnaLegacySubjectGroupsAdapter : Adapter<QnaLegacySubjectsQuery.Data> {
  val RESPONSE_NAMES = listOf("qnaLegacySubjects")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QnaLegacySubjectsQuery.Data {
    var qnaLegacySubjects: List<QnaLegacySubjectsQuery.QnaLegacySubject>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps each element's object, list() reads the array, and nullable() accepts a JSON
        // null for the whole list; elements cannot be null.
        0 -> qnaLegacySubjects = SubjectAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appears, the data carries a null list, which is not the same as an empty
    // one.
    return QnaLegacySubjectsQuery.Data(qnaLegacySubjects = qnaLegacySubjects)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QnaLegacySubjectsQuery.Data) {
    writer.name("qnaLegacySubjects")
    // Writing uses the same adapter chain, so a null list goes out as JSON null.
    SubjectAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.qnaLegacySubjects)
  }
}
