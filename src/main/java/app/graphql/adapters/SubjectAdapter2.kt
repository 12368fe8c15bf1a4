package app.graphql.adapters

import app.graphql.mobile.MyAskedQuestionsQuery.Breadcrumb
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Maps a Breadcrumb to subjectName and subjectId, both required.
 */
object SubjectAdapter2 : b_2<Breadcrumb> {
  val RESPONSE_NAMES = listOf("subjectName", "subjectId")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): Breadcrumb {
    var _subjectName: String? = null
    var _subjectId: Int? = null
    while (true) {
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> _subjectName = d_2.a.fromJson(reader, customScalarAdapters)
        // subjectId goes through d_2.b while subjectName uses d_2.a; toJson must pair each field
        // with the same adapter.
        1 -> _subjectId = d_2.b.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Missing either field throws NullPointerException.
    return Breadcrumb(
      subjectName = _subjectName!!,
      subjectId = _subjectId!!
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: Breadcrumb) {
    writer.c0("subjectName")
    d_2.a.toJson(writer, customScalarAdapters, value.subjectName)
    writer.c0("subjectId")
    d_2.b.toJson(writer, customScalarAdapters, value.subjectId)
  }
}
