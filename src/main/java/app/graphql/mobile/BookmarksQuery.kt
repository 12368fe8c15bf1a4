/*
 * Defines a GraphQL query with no variables that fetches the current user's bookmarked questions
 * and bookmarked problems, together with the Kotlin types the response is read into. The Query
 * methods return the operation text, name and id from companion constants, and adapter() passes
 * the JSON response to MeNodeAdapter to build ResponseData. The nested data classes follow the
 * selection: ResponseData holds me, which splits into question edges (with page info) and problem
 * edges, and each edge wraps a nullable node.
 */
package app.graphql.mobile

import app.graphql.adapters.MeNodeAdapter
import graphql.input.QuestionState2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class BookmarksQuery : Query<BookmarksQuery.ResponseData> {
    override fun document(): String = DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID
    /**
     * The root is a field named data of type Query, built with no arguments or sub-selections; the
     * selection itself exists only in DOCUMENT.
     */
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // This query declares no variables.
    }

    /**
     * MeNodeAdapter, wrapped by obj with false, reads the response, so the data classes below only
     * declare its shape and must stay in step with that adapter.
     */
    override fun adapter(): Adapter<ResponseData> = MeNodeAdapter.obj(false)

    /**
     * The query has no variables, so every instance asks for the same data and any two
     * BookmarksQuery objects compare equal; the exact class check keeps subclasses unequal, and
     * hashCode uses the class hash so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == BookmarksQuery::class

    override fun hashCode(): Int = BookmarksQuery::class.hashCode()

    companion object {
        // id() returns this fixed text. It is not computed from DOCUMENT, so editing DOCUMENT
        // leaves it unchanged.
        val OPERATION_ID = "1c7e8ca887de6bf9fb3c5f393a0694f10e15be5a1c17cbdc0cbbeb23793bfd87"

        val OPERATION_NAME = "MobileAndroidGetBookmarks"

        // The response types below must match this selection. Only bookmarkedQuestions requests
        // pageInfo, so problem bookmarks carry no hasNextPage.
        val DOCUMENT = "query MobileAndroidGetBookmarks { me { bookmarkedQuestions { pageInfo { hasNextPage } edges { node { bookmarkId question { uuid content { textContent imgSrcs transcribedData } publishedDate questionState askedByMe lastUpdated isAutomatedAnswer } legacyQuestion { uuid content { imgSrcs textContent transcribedData } } } } } bookmarkedProblems { edges { node { bookmarkId problem { chapter { id name } book { title imgThumb ean authors } preview { firstStepContent { textContent } } content { textContent } id name } } } } } }"
    }

    data class ResponseData(
        val me: CurrentUser?,
    ) : Query.Data

    data class CurrentUser(
        val bookmarkedQuestions: BookmarkedQuestions?,
        val bookmarkedProblems: BookmarkedProblems?,
    )

    /**
     * Both the edges list and each entry in it may be null, so callers must skip null edges as
     * well as null nodes.
     */
    data class BookmarkedQuestions(
        val pageInfo: PageInfo?,
        val edges: kotlin.collections.List<BookmarkedQuestionEdge?>?,
    )

    data class PageInfo(
        val hasNextPage: Boolean,
    )

    data class BookmarkedQuestionEdge(
        val node: BookmarkedQuestionNode?,
    )

    /**
     * question and legacyQuestion are both requested and both nullable, so a node may carry
     * either, both or neither.
     */
    data class BookmarkedQuestionNode(
        val bookmarkId: String,
        val question: Question?,
        val legacyQuestion: LegacyQuestion?,
    )

    data class Question(
        val uuid: String,
        val content: QuestionContent2?,
        val publishedDate: String?,
        val questionState: QuestionState2?,
        val askedByMe: Boolean?,
        val lastUpdated: String?,
        val isAutomatedAnswer: Boolean?,
    )

    data class QuestionContent2(
        val textContent: String?,
        val imgSrcs: kotlin.collections.List<String>?,
        val transcribedData: String?,
    )

    data class LegacyQuestion(
        val uuid: String,
        val content: Content?,
    )

    /**
     * Same fields as QuestionContent2, listed in the order the legacyQuestion selection requests them.
     */
    data class Content(
        val imgSrcs: kotlin.collections.List<String>?,
        val textContent: String?,
        val transcribedData: String?,
    )

    data class BookmarkedProblems(
        val edges: kotlin.collections.List<BookmarkedProblemEdge?>?,
    )

    data class BookmarkedProblemEdge(
        val node: BookmarkedProblemNode?,
    )

    /**
     * Unlike question in BookmarkedQuestionNode, problem is non-null, so a problem bookmark always carries its
     * problem.
     */
    data class BookmarkedProblemNode(
        val bookmarkId: String,
        val problem: Problem,
    )

    data class Problem(
        val chapter: Chapter?,
        val book: Book?,
        val preview: Preview?,
        val content: ProblemContent?,
        val id: String,
        val name: String?,
    )

    data class ProblemContent(
        val textContent: String?,
    )

    /**
     * DOCUMENT selects the chapter's id and name, and the adapter maps them to chapterId and
     * chapterName.
     */
    data class Chapter(
        val chapterId: String,
        val chapterName: String,
    )

    /**
     * authors is a nullable list whose entries may also be null, unlike imgSrcs, whose entries are
     * non-null.
     */
    data class Book(
        val title: String?,
        val imgThumb: String?,
        val ean: String?,
        val authors: kotlin.collections.List<String?>?,
    )

    data class Preview(
        val firstStepContent: FirstStepContent?,
    )

    data class FirstStepContent(
        val textContent: String?,
    )
}
