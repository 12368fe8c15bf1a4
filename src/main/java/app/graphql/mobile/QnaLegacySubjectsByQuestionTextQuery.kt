package app.graphql.mobile

import app.graphql.adapters.QnaLegacySubjectsAdapter
import app.graphql.adapters.TextInputAdapter
import l8.d_2
import l8.e0_2
import l8.j0_2
import l8.q_2
import p8.g_2

/**
 * text is required and non-null, matching $text: String! in the document.
 */
data class QnaLegacySubjectsByQuestionTextQuery(val text: String) :
    j0_2<QnaLegacySubjectsByQuestionTextQuery.Data> {
    override fun a() = d_2.c(QnaLegacySubjectsAdapter, false)
    override fun b() = OPERATION_DOCUMENT

    override fun c(writer: g_2, customScalarAdapters: q_2) {
        TextInputAdapter.writeText(writer, customScalarAdapters, this)
    }

    override fun id() = "8c8f3fffa956db32f856c77287b05d28792f40412bc2a3008d5be9708405f3dc"

    override fun name() = "QnaLegacySubjectsByQuestionText"

    /**
     * Both the list and its entries are nullable, so callers must handle a missing list and null
     * elements. Each present entry has a non-null id and name.
     */
    data class Data(val qnaLegacySubjectsByQuestionText: List<QnaLegacySubjectsByQuestionText?>?) : e0_2.a_2
    data class QnaLegacySubjectsByQuestionText(val id: Int, val name: String)

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query QnaLegacySubjectsByQuestionText(\$text: String!) { qnaLegacySubjectsByQuestionText(text: \$text) { id name } }"
    }
}
