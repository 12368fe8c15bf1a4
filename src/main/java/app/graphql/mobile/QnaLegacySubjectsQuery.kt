/*
 * Describes a parameterless GraphQL query that fetches the legacy subject groups, each with an id,
 * a name and its nested subjects. With no variables, serializeVariables writes nothing.
 * QnaLegacySubjectGroupsAdapter parses the reply into Data.
 */
package app.graphql.mobile

import app.graphql.adapters.QnaLegacySubjectGroupsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class QnaLegacySubjectsQuery:Query<QnaLegacySubjectsQuery.Data> {
        override fun adapter(): Adapter<Data> = QnaLegacySubjectGroupsAdapter.obj(false)

        override fun document(): String {
        return "query MobileAndroidQnaLegacySubjects { qnaLegacySubjects { id name subjects { id name } } }"

        }

        override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

        }

        /**
         * The class holds no state, so any two instances compare equal and share the class hash
         * code, as a data class with no properties would.
         */
        override fun equals(other: Any?): Boolean = other != null && other::class == this::class
        override fun hashCode(): Int = this::class.hashCode()
        override fun id(): String = "5a2a4c83f30d0720f72bcfdf6317006fc491fb23b46dbdaac16418621e9dc0fb"
        override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

        override fun name(): String = "MobileAndroidQnaLegacySubjects"

        /**
         * Only the top-level list is nullable. Each group and each nested subject must have an id
         * and a name, and each group must have a subjects list.
         */
        data class Data(val qnaLegacySubjects: List<QnaLegacySubject>?):Query.Data
        data class QnaLegacySubject(val id:Int, val name:String, val subjects: List<Subject2>)
        data class Subject2(val id:Int,val name:String)

        companion object

}
