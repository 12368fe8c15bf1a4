/*
 * Describes a GraphQL search query whose optional SearchInput variable is written by
 * SearchInputAdapter and whose response is read by SearchQuestionsAdapter into a tree of nested
 * data classes. The tree follows the selection in OPERATION_DOCUMENT. SearchQuestionsData holds
 * SearchQuestions, which holds a connection of Edge items, each with a Node for a matched question
 * and a Cursor, plus one PageInfo for paging. Nullability is set field by field, so only a few
 * values, such as question, searchScore and the two PageInfo flags, are non-null.
 */
package app.graphql.mobile

import app.graphql.adapters.SearchQuestionsAdapter
import app.graphql.adapters.SearchInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.AnswerFormat
import graphql.input.SearchInput

data class SearchQuestionsQuery(
  val searchInput: Optional<SearchInput?> = Optional.Absent,
) : Query<SearchQuestionsQuery.SearchQuestionsData> {
  override fun adapter(): Adapter<SearchQuestionsData> =
      SearchQuestionsAdapter.obj(false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SearchInputAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String = OPERATION_ID
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun name(): String = OPERATION_NAME

  override fun toString(): String = "MobileAndroidSearchQuestionsQuery(searchInput=$searchInput)"

  companion object {
    const val OPERATION_ID: String =
        "036fad586fab1f4c5fc6bdbd4a1cf5eb294ce6feca87ccb9cddf2604225516e7"

    const val OPERATION_NAME: String = "MobileAndroidSearchQuestions"

    /**
     * Each nested selection in this string has a matching data class below. Adding or removing a
     * field here needs the same change in those classes and in SearchQuestionsAdapter.
     */
    val OPERATION_DOCUMENT: String = "query MobileAndroidSearchQuestions(\$searchInput: SearchInput) { searchQuestions(searchInput: \$searchInput) { searchId searchResultQuestionConnection { edges { node { question { uuid organicUrl isAutomatedAnswer content { body textContent transcribedData } } questionPointer questionTitle questionBody searchScore answerFormat highlight { questionBody } searchQuestionUrl questionStatus answerDisplay searchAnswerRatings { positiveCount negativeCount } searchScore matchScore { documentToQuery queryToDocument } } cursor { questionPointerCursor scoreCursor } } pageInfo { endCursor hasPreviousPage hasNextPage startCursor } } } }"
  }

  data class Content(
    val body: String,
    val textContent: String?,
    val transcribedData: String?,
  )

  data class Question(
    val uuid: String,
    val organicUrl: String?,
    val isAutomatedAnswer: Boolean?,
    val content: Content?,
  )

  data class SearchAnswerRatings(
    val positiveCount: Int?,
    val negativeCount: Int?,
  )

  data class MatchScore(
    val documentToQuery: Int?,
    val queryToDocument: Int?,
  )

  data class Highlight(
    val questionBody: String?,
  )

  /**
   * One search hit, where only question and searchScore are non-null. answerFormat can be null as
   * a whole or contain null entries, so callers must check both levels.
   */
  data class Node(
    val question: Question,
    val questionPointer: String?,
    val questionTitle: String?,
    val questionBody: String?,
    val searchScore: Double,
    val answerFormat: List<AnswerFormat?>?,
    val highlight: Highlight?,
    val searchQuestionUrl: String?,
    val questionStatus: String?,
    val answerDisplay: String?,
    val searchAnswerRatings: SearchAnswerRatings?,
    val matchScore: MatchScore?,
  )

  /**
   * Position of one edge, holding both a string pointer and a numeric score, either of which may
   * be null.
   */
  data class Cursor(
    val questionPointerCursor: String?,
    val scoreCursor: Double?,
  )

  data class Edge(
    val node: Node?,
    val cursor: Cursor?,
  )

  data class PageInfo(
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val startCursor: String?,
  )

  /**
   * edges can be null and can contain null items, while pageInfo is present whenever the
   * connection itself is.
   */
  data class SearchResultQuestionConnection(
    val edges: List<Edge?>?,
    val pageInfo: PageInfo,
  )

  data class SearchQuestions(
    val searchId: String?,
    val searchResultQuestionConnection: SearchResultQuestionConnection?,
  )

  data class SearchQuestionsData(
    val searchQuestions: SearchQuestions?,
  ) : Query.Data {
    override fun toString(): String = "Data(searchQuestions=$searchQuestions)"
  }
}
