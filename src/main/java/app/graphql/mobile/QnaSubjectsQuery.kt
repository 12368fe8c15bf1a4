/*
 * Defines a query that looks up subjects for a given question text. TextInputAdapter writes the
 * text variable, and QnaLegacySubjectsAdapter parses the returned ids and names into Data.
 */
package app.graphql.mobile

import app.graphql.adapters.QnaLegacySubjectsAdapter
import app.graphql.adapters.TextInputAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * text is required and non-null, matching the String! variable in the document, and equal texts
 * give equal query objects through the data class.
 */
data class QnaSubjectsQuery(val text: String) :
    Query<QnaSubjectsQuery.Data> {
    override fun adapter() = QnaLegacySubjectsAdapter.obj(false)
    override fun document() = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        TextInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun id() = "8c8f3fffa956db32f856c77287b05d28792f40412bc2a3008d5be9708405f3dc"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name() = "QnaLegacySubjectsByQuestionText"

    /**
     * The list is nullable, so callers must handle a missing list; its entries, and each entry's id
     * and name, are not.
     */
    data class Data(val qnaLegacySubjectsByQuestionText: List<Subject2>?) : Query.Data
    /**
     * Each subject pairs an integer id with a name, mirroring the id and name selection in the
     * document.
     */
    data class Subject2(val id: Int, val name: String)

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query QnaLegacySubjectsByQuestionText(\$text: String!) { qnaLegacySubjectsByQuestionText(text: \$text) { id name } }"
    }
}
