package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Breadcrumb
import p8.f_2
import p8.g_2

/**
 * Reads and writes a Breadcrumb. Both fields are required, so a payload missing either one cannot
 * produce a value.
 */
object SubjectInfoAdapter : b_2<Breadcrumb> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): Breadcrumb {
        var subjectId: Int? = null
        var subjectName: String? = null

        loop@ while (true) {
            // Branch numbers follow the order of FIELD_NAMES. Any other result ends the loop.
            when (reader.I0(FIELD_NAMES)) {
                0 -> subjectId = d_2.b.fromJson(reader, customScalarAdapters)
                1 -> subjectName = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each !! throws NullPointerException if that field was never read.
        return Breadcrumb(
            subjectId = subjectId!!,
            subjectName = subjectName!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: Breadcrumb) {
        writer.c0("subjectId")
        d_2.b.toJson(writer, customScalarAdapters, value.subjectId)
        writer.c0("subjectName")
        d_2.a.toJson(writer, customScalarAdapters, value.subjectName)
    }

    val FIELD_NAMES: List<String> = listOf("subjectId", "subjectName")
}
