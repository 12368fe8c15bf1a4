package app.graphql.adapters

import app.graphql.mobile.QnaLegacySubjectsQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object SubjectAdapter : Adapter<QnaLegacySubjectsQuery.QnaLegacySubject> {
  /**
   * The when branches read indexes 0, 1 and 2 in this order. Reordering the list without them
   * mixes up the fields.
   */
  val RESPONSE_NAMES = listOf<String>("id", "name", "subjects")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QnaLegacySubjectsQuery.QnaLegacySubject {
    var id: Int? = null
    var name: String? = null
    var subjects: List<QnaLegacySubjectsQuery.Subject2>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        1 ->
      name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 ->
      subjects = Adapters.list(Adapters.obj(IdNameAdapter2, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required. A missing or null id, name or subjects throws
    // NullPointerException at the !!.
    return QnaLegacySubjectsQuery.QnaLegacySubject(
      id = id!!,
      name = name!!,
      subjects = subjects!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QnaLegacySubjectsQuery.QnaLegacySubject
  ) {
    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("subjects")
    // Every list element goes through IdNameAdapter2, so each element must itself carry an id and
    // a name.
    Adapters.list(Adapters.obj(IdNameAdapter2, false)).toJson(writer, customScalarAdapters, value.subjects)
  }
}
