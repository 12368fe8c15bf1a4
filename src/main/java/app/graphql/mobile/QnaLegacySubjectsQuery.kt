package app.graphql.mobile

import app.graphql.adapters.QnaLegacySubjectsAdapter
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.j0_2
import l8.q_2
import p8.g_2

/**
 * No constructor values, because the query declares no variables.
 */
class QnaLegacySubjectsQuery:j0_2<QnaLegacySubjectsQuery.Data> {
        override fun a(): d0_2<Data> = d_2.c(QnaLegacySubjectsAdapter, false)

        override fun b(): String {
        return "query MobileAndroidQnaLegacySubjects { qnaLegacySubjects { id name subjects { id name } } }"

        }

        /**
         * Left empty because the query has no variables to write.
         */
        override fun c(writer: g_2, customScalarAdapters: q_2) {

        }

        /**
         * With no state, any two instances are equal; hashCode uses the class so it agrees with
         * equals.
         */
        override fun equals(other: Any?): Boolean = other != null && other::class == this::class
        override fun hashCode(): Int = this::class.hashCode()
        override fun id(): String = "5a2a4c83f30d0720f72bcfdf6317006fc491fb23b46dbdaac16418621e9dc0fb"

        override fun name(): String = "MobileAndroidQnaLegacySubjects"

        /**
         * The top-level list may be null, but each entry and its subjects list are non-null.
         */
        data class Data(val qnaLegacySubjects: List<QnaLegacySubject>?):e0_2.a_2
        data class QnaLegacySubject(val id:Int, val name:String, val subjects: List<Subject>)
        data class Subject(val id:Int,val name:String)

        companion object

}
