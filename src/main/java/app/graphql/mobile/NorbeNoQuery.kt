/*
 * Defines a GraphQL query for an Apollo client. It holds an optional limit variable and supplies
 * the operation text and name. It hands variable writing to NorbeNoLimitInputAdapter and response
 * decoding to NorbeNoAdapter. The response is read into nested immutable data classes: NorbeNoData
 * wraps a nullable NorbeNoResult, which holds nullable lists of question and deck entries plus a
 * non-null trackingId. Each entry pairs an item with its sortOrder.
 */
package app.graphql.mobile

import app.graphql.adapters.NorbeNoAdapter
import app.graphql.adapters.NorbeNoLimitInputAdapter
import graphql.input.DeckType
import graphql.input.QuestionState2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

// norbeNo query: sorted questions and decks plus a tracking id, with an
// optional limit.

data class NorbeNoQuery(
  val norbeNoLimit: Optional<Int?> = Optional.Absent
) : Query<NorbeNoQuery.NorbeNoData> {
  override fun id(): String =
      "8a43021e331c7bd780867a7f36b2065aecdad910b32f60e28840c5a1bbea22fc"
  /**
   * Builds the root field named "data" with object type "Query"; the response is read from this
   * root.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun document(): String =
      OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * norbeNoLimit defaults to Optional.Absent. Optional<Int?> keeps a present null distinct from
   * an omitted limit.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = NorbeNoLimitInputAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Passes false as the buffered flag of obj, wrapping NorbeNoAdapter as the object adapter for
   * the whole data payload.
   */
  override fun adapter(): Adapter<NorbeNoData> = NorbeNoAdapter.obj(false)

  /**
   * Prints only the limit, since it is the single variable this query carries.
   */
  override fun toString(): String = "MobileAndroidNorbeNoQuery(norbeNoLimit=$norbeNoLimit)"

  companion object {
    /**
     * The same "$" split keeps $norbeNoLimit literal. The variable is declared as a nullable
     * Int, so the limit may be left out.
     */
    private val OPERATION_DOCUMENT: String = "query MobileAndroidNorbeNo($" + "norbeNoLimit: Int) { norbeNo(limit: $" + "norbeNoLimit) { questions { question { content { textContent transcribedData imgSrcs } publishedDate questionState uuid lastUpdated askedByMe isAutomatedAnswer } sortOrder } decks { deck { confidential deckType id numCards title } sortOrder } trackingId } }"
    /**
     * Must match the operation name declared at the start of OPERATION_DOCUMENT,
     * MobileAndroidNorbeNo.
     */
    private val OPERATION_NAME: String = "MobileAndroidNorbeNo"
  }

  /**
   * norbeNo itself may be null, so a missing result must be handled before reading trackingId.
   */
  data class NorbeNoData(
    val norbeNo: NorbeNoResult?
  ) : Query.Data {
    override fun toString(): String = "Data(norbeNo=$norbeNo)"
  }

  /**
   * Every field is nullable, so a question can arrive with no text, no transcription and no image
   * list at all.
   */
  data class Content2(
    val textContent: String?,
    val transcribedData: String?,
    val imgSrcs: List<String>?
  ) {
    override fun toString(): String =
        "Content(textContent=$textContent, transcribedData=$transcribedData, imgSrcs=$imgSrcs)"
  }

  /**
   * Only uuid is non-nullable, so it is the one field that is always present for identifying a
   * question.
   */
  data class Question(
    val content: Content2?,
    val publishedDate: String?,
    val questionState: QuestionState2?,
    val uuid: String,
    val lastUpdated: String?,
    val askedByMe: Boolean?,
    val isAutomatedAnswer: Boolean?
  ) {
    override fun toString(): String =
        "Question1(content=$content, publishedDate=$publishedDate, questionState=$questionState, uuid=$uuid" +
            ", lastUpdated=$lastUpdated, askedByMe=$askedByMe, isAutomatedAnswer=$isAutomatedAnswer)"
  }

  /**
   * Nothing here orders entries by sortOrder; callers who need that order must sort the list
   * themselves.
   */
  data class QuestionEntry(
    val question: Question,
    val sortOrder: Int
  ) {
    override fun toString(): String = "Question(question=$question, sortOrder=$sortOrder)"
  }

  /**
   * Only confidential is nullable; deckType, id, numCards and title are always present once a deck
   * is decoded.
   */
  data class DeckDetails(
    val confidential: Boolean?,
    val deckType: DeckType,
    val id: String,
    val numCards: Int,
    val title: String
  ) {
    override fun toString(): String =
        "Deck1(confidential=$confidential, deckType=$deckType, id=$id, numCards=$numCards, title=$title)"
  }

  data class DeckEntry(
    val deck: DeckDetails,
    val sortOrder: Int
  ) {
    override fun toString(): String = "Deck(deck=$deck, sortOrder=$sortOrder)"
  }

  /**
   * Both lists and their elements may be null. For example, questions = [null, entry] leaves one
   * usable entry after filterNotNull().
   */
  data class NorbeNoResult(
    val questions: List<QuestionEntry?>?,
    val decks: List<DeckEntry?>?,
    val trackingId: String
  ) {
    override fun toString(): String = "NorbeNo(questions=$questions, decks=$decks, trackingId=$trackingId)"
  }
}
