/*
 * Describes a paginated GraphQL query that reads myAskedQuestions with a required limit and an
 * optional offset. serializeVariables hands the query itself to PaginationInputAdapter to write
 * those variables, and adapter parses the reply into Data, MyAskedQuestions, PageInfo and the
 * per-question classes. Equality and hashing use both variables, so two instances with the same
 * limit and offset are interchangeable.
 */
package app.graphql.mobile

import app.graphql.adapters.MyAskedQuestionsAdapter
import app.graphql.adapters.PaginationInputAdapter
import graphql.input.QuestionState2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class MyAskedQuestionsQuery(
  val limit: Int,
  val offset: Optional<String>,
) : Query<MyAskedQuestionsQuery.Data> {
  override fun name(): String = "MobileAndroidMyAskedQuestions"

  override fun id(): String = "360058b2625cd4b5716c134a427facd91fa42f0c2cdccf17c292f7b84db7f06e"
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun document(): String =
      "query MobileAndroidMyAskedQuestions(${'$'}limit: Int!, ${'$'}offset: String) { myAskedQuestions(limit: ${'$'}limit, offset: ${'$'}offset) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } totalCount questions { askedByMe content { imgSrcs textContent transcribedData } lastUpdated organicUrl publishedDate questionState uuid breadcrumb { subjectName subjectId } isAutomatedAnswer } } }"

  override fun adapter(): Adapter<Data> = MyAskedQuestionsAdapter.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MyAskedQuestionsQuery) return false
    return limit == other.limit &&
        offset == other.offset
  }

  /**
   * Combines both variables with the usual 31 multiplier, e.g. limit 20 gives 620 plus offset's
   * hash, so queries equal under equals hash alike.
   */
  override fun hashCode(): Int {
    var result = limit.hashCode()
    result = 31 * result + offset.hashCode()
    return result
  }

  /**
   * PaginationInputAdapter receives the whole query rather than the separate limit and offset
   * values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PaginationInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun toString(): String =
      "MobileAndroidMyAskedQuestionsQuery(" +
      "limit=$limit, " +
      "offset=$offset)"

  data class Data(
    val myAskedQuestions: MyAskedQuestions?
  ) : Query.Data

  /**
   * pageInfo and totalCount are non-null once myAskedQuestions is present, but single entries in
   * questions may be null.
   */
  data class MyAskedQuestions(
    val pageInfo: PageInfo,
    val totalCount: Int,
    val questions: List<Question?>
  )

  /**
   * Either cursor may be null, while both has-page flags are always set.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
  )

  data class Question(
    val askedByMe: Boolean?,
    val content: Content2?,
    val lastUpdated: String?,
    val organicUrl: String?,
    val publishedDate: String?,
    val questionState: QuestionState2?,
    val uuid: String,
    val breadcrumb: Breadcrumb?,
    val isAutomatedAnswer: Boolean?
  )

  data class Content2(
    val imgSrcs: List<String>?,
    val textContent: String?,
    val transcribedData: String?
  )

  /**
   * subjectName and subjectId are non-null whenever a breadcrumb is present.
   */
  data class Breadcrumb(
    val subjectName: String,
    val subjectId: Int
  )

  companion object
}
