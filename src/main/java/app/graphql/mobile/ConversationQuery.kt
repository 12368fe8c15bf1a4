/*
 * Defines a GraphQL query that fetches one conversation by its id, with its title, paging cursors
 * and messages whose content can take many shapes. ConversationQuery gives the Apollo runtime the
 * operation text, name and fixed id from its companion. It writes its one variable through
 * ConversationIdInputAdapter and reads the response into Data through the adapter from adapter().
 * The nested classes follow the document's selection tree: Data holds ConversationV2, which holds
 * PageInfo and Message2, whose Content2 has one nullable branch per inline fragment. Each class is
 * a value holder whose equals and hashCode cover the same fields in the same order. A change to a
 * selection in the document therefore needs the matching change in the classes and in the response
 * adapter.
 */
package app.graphql.mobile

import app.graphql.adapters.ConversationIdInputAdapter
import app.graphql.adapters.ConversationV2WrapperAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.ActionType
import graphql.input.ExpertQuestionStatus
import graphql.input.MessageRole as Role

/**
 * The only input is conversationId, and it also decides equality and hashing. Two query objects
 * built for the same id are interchangeable wherever queries are compared or used as keys.
 */
class ConversationQuery(
  val conversationId: String,
) : Query<ConversationQuery.Data> {
  /**
   * Returns the companion's fixed __id. It does not depend on conversationId, so every instance
   * reports the same value.
   */
  override fun id(): String = __id
  /**
   * Builds a new CompiledField on each call, named "data" and typed as the Query object type, with
   * no selections attached here. The result is not cached, so callers get equal but separate
   * objects.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * The text is the same for every instance. The conversation id is never inlined into it; it
   * travels separately through serializeVariables.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes the whole query object, not just the id, so the adapter reads conversationId off this
   * instance. The document declares the variable as a non-null UUID, and the Kotlin property is
   * non-null String as well.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ConversationIdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds the response adapter on each call by wrapping ConversationV2WrapperAdapter with
   * obj(false). The value it decodes is the Data class below.
   */
  override fun adapter(): Adapter<Data> = ConversationV2WrapperAdapter.obj(false)

  /**
   * Equality ignores everything but conversationId because that is the query's only state.
   * Identity is checked first as a shortcut, and a non-ConversationQuery argument (including null)
   * yields false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ConversationQuery) {
      return false
    }
    if (this.conversationId != other.conversationId) {
      return false
    }
    return true
  }

  /**
   * Hashes only conversationId, so it agrees with equals: equal queries always give equal hashes.
   */
  override fun hashCode(): Int = conversationId.hashCode()

  /**
   * The printed label is MobileAndroidGetConversationQuery rather than the class name. Searches
   * through log output should use that label.
   */
  override fun toString(): String = "MobileAndroidGetConversationQuery(conversationId=$conversationId)"

  /**
   * Top of the decoded response. conversationV2 is nullable, so a response whose conversationV2 is
   * null still yields a Data object, holding null.
   */
  class Data(
    val conversationV2: ConversationV2?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (this.conversationV2 != other.conversationV2) {
        return false
      }
      return true
    }

    /**
     * When conversationV2 is null, Kotlin's nullable hashCode gives 0. A Data with no conversation
     * therefore hashes to 0.
     */
    override fun hashCode(): Int = conversationV2.hashCode()

    override fun toString(): String = "Data(conversationV2=$conversationV2)"
  }

  /**
   * Holds the fields selected directly under conversationV2. title, pageInfo and messages are all
   * non-null, and messages is a list of non-null Message2 entries in the order they were decoded.
   */
  class ConversationV2(
    val title: String,
    val pageInfo: PageInfo,
    val messages: List<Message2>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ConversationV2) {
        return false
      }
      if (this.title != other.title) {
        return false
      }
      if (this.pageInfo != other.pageInfo) {
        return false
      }
      if (this.messages != other.messages) {
        return false
      }
      return true
    }

    /**
     * Combines the three fields with the usual 31 multiplier in the same order that equals checks
     * them. Int overflow simply wraps, which is fine for hashing.
     */
    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + pageInfo.hashCode()
      result = 31 * result + messages.hashCode()
      return result
    }

    override fun toString(): String = "ConversationV2(title=$title, pageInfo=$pageInfo, messages=$messages)"
  }

  /**
   * Paging state for the message list. Either cursor may be null, while both booleans are always
   * present.
   */
  class PageInfo(
    val startCursor: String?,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val endCursor: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PageInfo) {
        return false
      }
      if (this.startCursor != other.startCursor) {
        return false
      }
      if (this.hasPreviousPage != other.hasPreviousPage) {
        return false
      }
      if (this.hasNextPage != other.hasNextPage) {
        return false
      }
      if (this.endCursor != other.endCursor) {
        return false
      }
      return true
    }

    /**
     * The booleans contribute 1 or 0, and null cursors contribute 0. For example,
     * startCursor=null, hasPreviousPage=false, hasNextPage=true and endCursor=null trace as 0, 0,
     * 31*0+1=1, then 31*1+0=31.
     */
    override fun hashCode(): Int {
      var result = startCursor.hashCode()
      result = 31 * result + (if (hasPreviousPage) 1 else 0)
      result = 31 * result + (if (hasNextPage) 1 else 0)
      result = 31 * result + endCursor.hashCode()
      return result
    }

    override fun toString(): String = "PageInfo(startCursor=$startCursor, hasPreviousPage=$hasPreviousPage, hasNextPage=$hasNextPage, endCursor=$endCursor)"
  }

  /**
   * One conversation entry. content is always present, createdTs is kept as a plain String, role
   * uses the MessageRole enum imported as Role, and sourceMessage is null when the response has
   * none.
   */
  class Message2(
    val content: Content2,
    val createdTs: String,
    val id: String,
    val role: Role,
    val sourceMessage: SourceMessage?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Message2) {
        return false
      }
      if (this.content != other.content) {
        return false
      }
      if (this.createdTs != other.createdTs) {
        return false
      }
      if (this.id != other.id) {
        return false
      }
      if (this.role != other.role) {
        return false
      }
      if (this.sourceMessage != other.sourceMessage) {
        return false
      }
      return true
    }

    /**
     * A null sourceMessage contributes 0 at the last step, so two messages differing only in null
     * versus absent source are the same case here.
     */
    override fun hashCode(): Int {
      var result = content.hashCode()
      result = 31 * result + createdTs.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + role.hashCode()
      result = 31 * result + sourceMessage.hashCode()
      return result
    }

    /**
     * The printed label is Message, not Message2.
     */
    override fun toString(): String = "Message(content=$content, createdTs=$createdTs, id=$id, role=$role, sourceMessage=$sourceMessage)"
  }

  /**
   * Polymorphic message content. typename holds the response's __typename, and each remaining
   * field matches one inline fragment in the document. GraphQL only returns a fragment's fields
   * when the object's type matches that fragment, which is why every branch is nullable. To know
   * which kind of content a message carries, check typename or find the non-null branch.
   */
  class Content2(
    val typename: String,
    val pendingAnswerMessage: OnPendingAnswerMessage?,
    val exactMatchContent: OnExactMatchContent?,
    val generatedPelnenixNoSolutionContent: OnGeneratedPelnenixNoSolutionContent?,
    val generatedCodeBlockContent: OnGeneratedCodeBlockContent?,
    val generatedFlashcardsContent: OnGeneratedFlashcardsContent?,
    val generatedMultipleChoiceQuestionContent: OnGeneratedMultipleChoiceQuestionContent?,
    val generatedStepByStepSolutionContent: OnGeneratedStepByStepSolutionContent?,
    val plainTextContent: OnPlainTextContent?,
    val possibleMatchContent: OnPossibleMatchContent?,
    val questionView: OnQuestionView?,
    val solutionView: OnSolutionView?,
    val userInteraction: OnUserInteraction?,
    val generatedPelnenixSolutionContent: OnGeneratedPelnenixSolutionContent?,
    val userHtmlContent: OnUserHTMLContent?,
    val askExpertHtmlContent: OnAskExpertHTMLContent?,
    val nextStepRecommendationsContent: OnNextStepRecommendationsContent?,
  ) {
    /**
     * Compares typename and then all sixteen fragment branches one by one. Two contents are equal
     * only if the same branches are null and the non-null ones are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Content2) {
        return false
      }
      if (this.typename != other.typename) {
        return false
      }
      if (this.pendingAnswerMessage != other.pendingAnswerMessage) {
        return false
      }
      if (this.exactMatchContent != other.exactMatchContent) {
        return false
      }
      if (this.generatedPelnenixNoSolutionContent != other.generatedPelnenixNoSolutionContent) {
        return false
      }
      if (this.generatedCodeBlockContent != other.generatedCodeBlockContent) {
        return false
      }
      if (this.generatedFlashcardsContent != other.generatedFlashcardsContent) {
        return false
      }
      if (this.generatedMultipleChoiceQuestionContent != other.generatedMultipleChoiceQuestionContent) {
        return false
      }
      if (this.generatedStepByStepSolutionContent != other.generatedStepByStepSolutionContent) {
        return false
      }
      if (this.plainTextContent != other.plainTextContent) {
        return false
      }
      if (this.possibleMatchContent != other.possibleMatchContent) {
        return false
      }
      if (this.questionView != other.questionView) {
        return false
      }
      if (this.solutionView != other.solutionView) {
        return false
      }
      if (this.userInteraction != other.userInteraction) {
        return false
      }
      if (this.generatedPelnenixSolutionContent != other.generatedPelnenixSolutionContent) {
        return false
      }
      if (this.userHtmlContent != other.userHtmlContent) {
        return false
      }
      if (this.askExpertHtmlContent != other.askExpertHtmlContent) {
        return false
      }
      if (this.nextStepRecommendationsContent != other.nextStepRecommendationsContent) {
        return false
      }
      return true
    }

    /**
     * Null branches contribute 0 but still take part in each multiplication by 31. The position of
     * the one non-null branch therefore changes the final hash even when its own hash is the same.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + pendingAnswerMessage.hashCode()
      result = 31 * result + exactMatchContent.hashCode()
      result = 31 * result + generatedPelnenixNoSolutionContent.hashCode()
      result = 31 * result + generatedCodeBlockContent.hashCode()
      result = 31 * result + generatedFlashcardsContent.hashCode()
      result = 31 * result + generatedMultipleChoiceQuestionContent.hashCode()
      result = 31 * result + generatedStepByStepSolutionContent.hashCode()
      result = 31 * result + plainTextContent.hashCode()
      result = 31 * result + possibleMatchContent.hashCode()
      result = 31 * result + questionView.hashCode()
      result = 31 * result + solutionView.hashCode()
      result = 31 * result + userInteraction.hashCode()
      result = 31 * result + generatedPelnenixSolutionContent.hashCode()
      result = 31 * result + userHtmlContent.hashCode()
      result = 31 * result + askExpertHtmlContent.hashCode()
      result = 31 * result + nextStepRecommendationsContent.hashCode()
      return result
    }

    /**
     * Labels keep the GraphQL spellings, __typename and the on-prefixed fragment names, instead of
     * the Kotlin property names.
     */
    override fun toString(): String = "Content(__typename=$typename, onPendingAnswerMessage=$pendingAnswerMessage, onExactMatchContent=$exactMatchContent, onGeneratedPelnenixNoSolutionContent=$generatedPelnenixNoSolutionContent, onGeneratedCodeBlockContent=$generatedCodeBlockContent, onGeneratedFlashcardsContent=$generatedFlashcardsContent, onGeneratedMultipleChoiceQuestionContent=$generatedMultipleChoiceQuestionContent, onGeneratedStepByStepSolutionContent=$generatedStepByStepSolutionContent, onPlainTextContent=$plainTextContent, onPossibleMatchContent=$possibleMatchContent, onQuestionView=$questionView, onSolutionView=$solutionView, onUserInteraction=$userInteraction, onGeneratedPelnenixSolutionContent=$generatedPelnenixSolutionContent, onUserHTMLContent=$userHtmlContent, onAskExpertHTMLContent=$askExpertHtmlContent, onNextStepRecommendationsContent=$nextStepRecommendationsContent)"
  }

  /**
   * Fields of the PendingAnswerMessage fragment. The document aliases question to q1 and selects
   * only its uuid. questionStatus is decoded into the ExpertQuestionStatus enum, unlike the plain
   * String questionStatus in Match.
   */
  class OnPendingAnswerMessage(
    val prefixText: String,
    /**
     * Reference to the question associated with the pending answer.
     */
    val q1: QuestionUuid,
    val questionStatus: ExpertQuestionStatus,
    val suffixText: String,
    val type: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnPendingAnswerMessage) {
        return false
      }
      if (this.prefixText != other.prefixText) {
        return false
      }
      if (this.q1 != other.q1) {
        return false
      }
      if (this.questionStatus != other.questionStatus) {
        return false
      }
      if (this.suffixText != other.suffixText) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = prefixText.hashCode()
      result = 31 * result + q1.hashCode()
      result = 31 * result + questionStatus.hashCode()
      result = 31 * result + suffixText.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String = "OnPendingAnswerMessage(prefixText=$prefixText, q1=$q1, questionStatus=$questionStatus, suffixText=$suffixText, type=$type)"
  }

  /**
   * ExactMatchContent fragment. Its q1 also comes from the question-to-q1 alias, but it has its
   * own QuestionUuid1 type, so it never equals a QuestionUuid with the same uuid.
   */
  class OnExactMatchContent(
    val type: String,
    val q1: QuestionUuid1,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnExactMatchContent) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      if (this.q1 != other.q1) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = type.hashCode()
      result = 31 * result + q1.hashCode()
      return result
    }

    override fun toString(): String = "OnExactMatchContent(type=$type, q1=$q1)"
  }

  /**
   * Fragment with only a type string and plain text. Both are required, so an empty answer appears
   * as empty strings, not null.
   */
  class OnGeneratedPelnenixNoSolutionContent(
    val type: String,
    val plainText: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnGeneratedPelnenixNoSolutionContent) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      if (this.plainText != other.plainText) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = type.hashCode()
      result = 31 * result + plainText.hashCode()
      return result
    }

    override fun toString(): String = "OnGeneratedPelnenixNoSolutionContent(type=$type, plainText=$plainText)"
  }

  /**
   * A code snippet framed by markdown. To render it in order, show prefixMdText, then code, then
   * suffixMdText. language is a free-form String with no enum behind it.
   */
  class OnGeneratedCodeBlockContent(
    val code: String,
    val language: String,
    /**
     * The mdText comes before the code.
     */
    val prefixMdText: String,
    /**
     * The mdText comes after the code.
     */
    val suffixMdText: String,
    val type: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnGeneratedCodeBlockContent) {
        return false
      }
      if (this.code != other.code) {
        return false
      }
      if (this.language != other.language) {
        return false
      }
      if (this.prefixMdText != other.prefixMdText) {
        return false
      }
      if (this.suffixMdText != other.suffixMdText) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = code.hashCode()
      result = 31 * result + language.hashCode()
      result = 31 * result + prefixMdText.hashCode()
      result = 31 * result + suffixMdText.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String = "OnGeneratedCodeBlockContent(code=$code, language=$language, prefixMdText=$prefixMdText, suffixMdText=$suffixMdText, type=$type)"
  }

  /**
   * flashCardCount arrives as its own field and nothing here ties it to flashCards.size. equals
   * compares both, so lists of the same cards with different counts are unequal.
   */
  class OnGeneratedFlashcardsContent(
    /**
     * Number of flash cards.
     */
    val flashCardCount: Int,
    /**
     * A list of flash cards.
     */
    val flashCards: List<FlashCard>,
    val type: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnGeneratedFlashcardsContent) {
        return false
      }
      if (this.flashCardCount != other.flashCardCount) {
        return false
      }
      if (this.flashCards != other.flashCards) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = flashCardCount.hashCode()
      result = 31 * result + flashCards.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String = "OnGeneratedFlashcardsContent(flashCardCount=$flashCardCount, flashCards=$flashCards, type=$type)"
  }

  /**
   * correctAnswerIndex and choicesCount are plain Ints taken from the response. Nothing in this
   * class relates them to choices.size, so code indexing choices with correctAnswerIndex gets no
   * bounds check from here.
   */
  class OnGeneratedMultipleChoiceQuestionContent(
    val choices: List<Choice>,
    /**
     * Number of choices
     */
    val choicesCount: Int,
    /**
     * Index of the correct choice.
     */
    val correctAnswerIndex: Int,
    /**
     * Question text.
     */
    val questionText: String,
    val type: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnGeneratedMultipleChoiceQuestionContent) {
        return false
      }
      if (this.choices != other.choices) {
        return false
      }
      if (this.choicesCount != other.choicesCount) {
        return false
      }
      if (this.correctAnswerIndex != other.correctAnswerIndex) {
        return false
      }
      if (this.questionText != other.questionText) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = choices.hashCode()
      result = 31 * result + choicesCount.hashCode()
      result = 31 * result + correctAnswerIndex.hashCode()
      result = 31 * result + questionText.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String = "OnGeneratedMultipleChoiceQuestionContent(choices=$choices, choicesCount=$choicesCount, correctAnswerIndex=$correctAnswerIndex, questionText=$questionText, type=$type)"
  }

  /**
   * steps may contain null elements, and a list's hashCode counts each null as 0. stepsCount is
   * separate from steps.size. questionUUID here is a nullable String, not the uuid-wrapper objects
   * used by other branches.
   */
  class OnGeneratedStepByStepSolutionContent(
    /**
     * The correct answer as a string of markdown.
     */
    val correctAnswerMdText: String,
    val questionUUID: String?,
    val steps: List<Step?>,
    /**
     * Number of Steps
     */
    val stepsCount: Int,
    val type: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnGeneratedStepByStepSolutionContent) {
        return false
      }
      if (this.correctAnswerMdText != other.correctAnswerMdText) {
        return false
      }
      if (this.questionUUID != other.questionUUID) {
        return false
      }
      if (this.steps != other.steps) {
        return false
      }
      if (this.stepsCount != other.stepsCount) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = correctAnswerMdText.hashCode()
      result = 31 * result + questionUUID.hashCode()
      result = 31 * result + steps.hashCode()
      result = 31 * result + stepsCount.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String = "OnGeneratedStepByStepSolutionContent(correctAnswerMdText=$correctAnswerMdText, questionUUID=$questionUUID, steps=$steps, stepsCount=$stepsCount, type=$type)"
  }

  /**
   * Plain text content. questionUUID is optional, while text and type are always present.
   */
  class OnPlainTextContent(
    val questionUUID: String?,
    val text: String,
    val type: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnPlainTextContent) {
        return false
      }
      if (this.questionUUID != other.questionUUID) {
        return false
      }
      if (this.text != other.text) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = questionUUID.hashCode()
      result = 31 * result + text.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String = "OnPlainTextContent(questionUUID=$questionUUID, text=$text, type=$type)"
  }

  /**
   * Holds the candidate matches in response order. An empty list is a valid, non-null value
   * distinct from a null branch in Content2.
   */
  class OnPossibleMatchContent(
    val matches: List<Match>,
    val type: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnPossibleMatchContent) {
        return false
      }
      if (this.matches != other.matches) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = matches.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String = "OnPossibleMatchContent(matches=$matches, type=$type)"
  }

  /**
   * Has the same three fields as OnSolutionView, but the classes are separate. equals checks the
   * exact class, so a question view never equals a solution view with the same values.
   */
  class OnQuestionView(
    val id: String,
    val prefixText: String,
    val type: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnQuestionView) {
        return false
      }
      if (this.id != other.id) {
        return false
      }
      if (this.prefixText != other.prefixText) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + prefixText.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String = "OnQuestionView(id=$id, prefixText=$prefixText, type=$type)"
  }

  /**
   * Counterpart of OnQuestionView for the SolutionView fragment, with the same field-by-field
   * comparison.
   */
  class OnSolutionView(
    val id: String,
    val prefixText: String,
    val type: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnSolutionView) {
        return false
      }
      if (this.id != other.id) {
        return false
      }
      if (this.prefixText != other.prefixText) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + prefixText.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String = "OnSolutionView(id=$id, prefixText=$prefixText, type=$type)"
  }

  /**
   * actionType uses the same ActionType enum as Recommendation, so both can be handled by one
   * switch over that enum.
   */
  class OnUserInteraction(
    val actionType: ActionType,
    val plainText: String,
    val type: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnUserInteraction) {
        return false
      }
      if (this.actionType != other.actionType) {
        return false
      }
      if (this.plainText != other.plainText) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = actionType.hashCode()
      result = 31 * result + plainText.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String = "OnUserInteraction(actionType=$actionType, plainText=$plainText, type=$type)"
  }

  /**
   * Another fragment that uses the question-to-q1 alias, with its own QuestionUuid2 type. Equality
   * with the other uuid wrappers is impossible even for the same uuid.
   */
  class OnGeneratedPelnenixSolutionContent(
    val type: String,
    val q1: QuestionUuid2,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnGeneratedPelnenixSolutionContent) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      if (this.q1 != other.q1) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = type.hashCode()
      result = 31 * result + q1.hashCode()
      return result
    }

    override fun toString(): String = "OnGeneratedPelnenixSolutionContent(type=$type, q1=$q1)"
  }

  /**
   * Richest HTML branch: replyText appears here but not in OnAskExpertHTMLContent or in the
   * reduced OnUserHTMLContent1 used under sourceMessage. moderationMetadata, promptMetadata and
   * question may each be null independently.
   */
  class OnUserHTMLContent(
    val HTMLContent: String,
    val moderationMetadata: ModerationMetadata?,
    val prefixText: String,
    val replyText: String?,
    val promptMetadata: PromptMetadata?,
    val question: QuestionRef1?,
    val type: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnUserHTMLContent) {
        return false
      }
      if (this.HTMLContent != other.HTMLContent) {
        return false
      }
      if (this.moderationMetadata != other.moderationMetadata) {
        return false
      }
      if (this.prefixText != other.prefixText) {
        return false
      }
      if (this.replyText != other.replyText) {
        return false
      }
      if (this.promptMetadata != other.promptMetadata) {
        return false
      }
      if (this.question != other.question) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      return true
    }

    /**
     * Each of the four nullable fields contributes 0 when absent. For example, with everything
     * optional null, only HTMLContent, prefixText and type change the running value.
     */
    override fun hashCode(): Int {
      var result = HTMLContent.hashCode()
      result = 31 * result + moderationMetadata.hashCode()
      result = 31 * result + prefixText.hashCode()
      result = 31 * result + replyText.hashCode()
      result = 31 * result + promptMetadata.hashCode()
      result = 31 * result + question.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String = "OnUserHTMLContent(HTMLContent=$HTMLContent, moderationMetadata=$moderationMetadata, prefixText=$prefixText, replyText=$replyText, promptMetadata=$promptMetadata, question=$question, type=$type)"
  }

  /**
   * Same fields as OnUserHTMLContent except replyText. It uses its own ModerationMetadata1,
   * PromptMetadata1 and QuestionRef2 types, so objects from the two branches are never equal to
   * each other.
   */
  class OnAskExpertHTMLContent(
    val HTMLContent: String,
    val moderationMetadata: ModerationMetadata1?,
    val prefixText: String,
    val promptMetadata: PromptMetadata1?,
    val question: QuestionRef2?,
    val type: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnAskExpertHTMLContent) {
        return false
      }
      if (this.HTMLContent != other.HTMLContent) {
        return false
      }
      if (this.moderationMetadata != other.moderationMetadata) {
        return false
      }
      if (this.prefixText != other.prefixText) {
        return false
      }
      if (this.promptMetadata != other.promptMetadata) {
        return false
      }
      if (this.question != other.question) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = HTMLContent.hashCode()
      result = 31 * result + moderationMetadata.hashCode()
      result = 31 * result + prefixText.hashCode()
      result = 31 * result + promptMetadata.hashCode()
      result = 31 * result + question.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String = "OnAskExpertHTMLContent(HTMLContent=$HTMLContent, moderationMetadata=$moderationMetadata, prefixText=$prefixText, promptMetadata=$promptMetadata, question=$question, type=$type)"
  }

  /**
   * Suggested follow-up actions. Each Recommendation pairs display text with an ActionType.
   */
  class OnNextStepRecommendationsContent(
    val recommendations: List<Recommendation>,
    val type: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnNextStepRecommendationsContent) {
        return false
      }
      if (this.recommendations != other.recommendations) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = recommendations.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String = "OnNextStepRecommendationsContent(recommendations=$recommendations, type=$type)"
  }

  /**
   * Both sides are markdown strings and both are required.
   */
  class FlashCard(
    /**
     * Text displayed on the front of the flash card.
     */
    val frontMdText: String,
    /**
     * Text displayed on the back of the flash card.
     */
    val backMdText: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is FlashCard) {
        return false
      }
      if (this.frontMdText != other.frontMdText) {
        return false
      }
      if (this.backMdText != other.backMdText) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = frontMdText.hashCode()
      result = 31 * result + backMdText.hashCode()
      return result
    }

    override fun toString(): String = "FlashCard(frontMdText=$frontMdText, backMdText=$backMdText)"
  }

  /**
   * Field order matches the document's selection order, feedbackMdText before choiceMdText. equals
   * and hashCode use that same order.
   */
  class Choice(
    val feedbackMdText: String,
    /**
     * The text of this multiple choice option.
     */
    val choiceMdText: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Choice) {
        return false
      }
      if (this.feedbackMdText != other.feedbackMdText) {
        return false
      }
      if (this.choiceMdText != other.choiceMdText) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = feedbackMdText.hashCode()
      result = 31 * result + choiceMdText.hashCode()
      return result
    }

    override fun toString(): String = "Choice(feedbackMdText=$feedbackMdText, choiceMdText=$choiceMdText)"
  }

  /**
   * One solution step, holding its text and its explanation. The step's position is its index
   * within the parent's steps list.
   */
  class Step(
    /**
     * Text to display for this step.
     */
    val stepMdText: String,
    /**
     * Text used to explain this step.
     */
    val explanationMdText: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Step) {
        return false
      }
      if (this.stepMdText != other.stepMdText) {
        return false
      }
      if (this.explanationMdText != other.explanationMdText) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = stepMdText.hashCode()
      result = 31 * result + explanationMdText.hashCode()
      return result
    }

    override fun toString(): String = "Step(stepMdText=$stepMdText, explanationMdText=$explanationMdText)"
  }

  /**
   * plainText is the label to show, and actionType is the enum value to act on.
   */
  class Recommendation(
    val plainText: String,
    val actionType: ActionType,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Recommendation) {
        return false
      }
      if (this.plainText != other.plainText) {
        return false
      }
      if (this.actionType != other.actionType) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = plainText.hashCode()
      result = 31 * result + actionType.hashCode()
      return result
    }

    override fun toString(): String = "Recommendation(plainText=$plainText, actionType=$actionType)"
  }

  /**
   * The message a Message2 refers to, decoded with its own timestamps, role and a reduced content
   * shape. isDeleted is nullable, so null, false and true are three distinct states in equals.
   */
  class SourceMessage(
    val createdTs: String,
    val id: String,
    val role: Role,
    val lastUpdatedTs: String,
    val content: ContentHtmlOnly,
    val isDeleted: Boolean?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is SourceMessage) {
        return false
      }
      if (this.createdTs != other.createdTs) {
        return false
      }
      if (this.id != other.id) {
        return false
      }
      if (this.role != other.role) {
        return false
      }
      if (this.lastUpdatedTs != other.lastUpdatedTs) {
        return false
      }
      if (this.content != other.content) {
        return false
      }
      if (this.isDeleted != other.isDeleted) {
        return false
      }
      return true
    }

    /**
     * A null isDeleted contributes 0. Non-null Boolean values hash through Boolean.hashCode,
     * unlike PageInfo, which maps booleans to 1 or 0 by hand.
     */
    override fun hashCode(): Int {
      var result = createdTs.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + role.hashCode()
      result = 31 * result + lastUpdatedTs.hashCode()
      result = 31 * result + content.hashCode()
      result = 31 * result + isDeleted.hashCode()
      return result
    }

    override fun toString(): String = "SourceMessage(createdTs=$createdTs, id=$id, role=$role, lastUpdatedTs=$lastUpdatedTs, content=$content, isDeleted=$isDeleted)"
  }

  /**
   * The document selects only the UserHTMLContent fragment under sourceMessage content. This shape
   * therefore carries just __typename and that one optional branch, and for other types only
   * typename has a value.
   */
  class ContentHtmlOnly(
    val typename: String,
    val userHtmlContent: OnUserHTMLContent1?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ContentHtmlOnly) {
        return false
      }
      if (this.typename != other.typename) {
        return false
      }
      if (this.userHtmlContent != other.userHtmlContent) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + userHtmlContent.hashCode()
      return result
    }

    /**
     * The printed label is Content1, not ContentHtmlOnly.
     */
    override fun toString(): String = "Content1(__typename=$typename, onUserHTMLContent=$userHtmlContent)"
  }

  /**
   * Question reference used only by Match, holding just the uuid selected in the document.
   */
  class QuestionRef(
    val uuid: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is QuestionRef) {
        return false
      }
      if (this.uuid != other.uuid) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = uuid.hashCode()

    /**
     * The printed label is Question.
     */
    override fun toString(): String = "Question(uuid=$uuid)"
  }

  /**
   * answerFormats may be null as well as empty. questionStatus is a raw String here, not the
   * ExpertQuestionStatus enum used by OnPendingAnswerMessage.
   */
  class Match(
    val answerFormats: List<String>?,
    val questionHTML: String,
    val questionHighlightHTML: String,
    val questionStatus: String,
    val question: QuestionRef,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Match) {
        return false
      }
      if (this.answerFormats != other.answerFormats) {
        return false
      }
      if (this.questionHTML != other.questionHTML) {
        return false
      }
      if (this.questionHighlightHTML != other.questionHighlightHTML) {
        return false
      }
      if (this.questionStatus != other.questionStatus) {
        return false
      }
      if (this.question != other.question) {
        return false
      }
      return true
    }

    /**
     * A null answerFormats hashes to 0, while an empty list hashes to 1 because a list hash starts
     * at 1. The two cases also fail equals against each other.
     */
    override fun hashCode(): Int {
      var result = answerFormats.hashCode()
      result = 31 * result + questionHTML.hashCode()
      result = 31 * result + questionHighlightHTML.hashCode()
      result = 31 * result + questionStatus.hashCode()
      result = 31 * result + question.hashCode()
      return result
    }

    override fun toString(): String = "Match(answerFormats=$answerFormats, questionHTML=$questionHTML, questionHighlightHTML=$questionHighlightHTML, questionStatus=$questionStatus, question=$question)"
  }

  /**
   * uuid wrapper for OnPendingAnswerMessage.q1. Its hash equals uuid.hashCode(), but it is never
   * equal to a bare String or to another wrapper class.
   */
  class QuestionUuid(
    /**
     * The question’s UUID.
     */
    val uuid: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is QuestionUuid) {
        return false
      }
      if (this.uuid != other.uuid) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = uuid.hashCode()

    /**
     * The printed label is Q1, after the alias in the document.
     */
    override fun toString(): String = "Q1(uuid=$uuid)"
  }

  /**
   * uuid wrapper for OnExactMatchContent.q1, compared only against other QuestionUuid1 objects.
   */
  class QuestionUuid1(
    val uuid: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is QuestionUuid1) {
        return false
      }
      if (this.uuid != other.uuid) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = uuid.hashCode()

    override fun toString(): String = "Q11(uuid=$uuid)"
  }

  /**
   * uuid wrapper for OnGeneratedPelnenixSolutionContent.q1, with the same single-field equality as
   * the other wrappers.
   */
  class QuestionUuid2(
    val uuid: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is QuestionUuid2) {
        return false
      }
      if (this.uuid != other.uuid) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = uuid.hashCode()

    override fun toString(): String = "Q12(uuid=$uuid)"
  }

  /**
   * Both fields are required strings with no enum behind them. Example hash: reason "a" and status
   * "b" give 31*97+98 = 3105.
   */
  class ModerationMetadata(
    val reason: String,
    val status: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ModerationMetadata) {
        return false
      }
      if (this.reason != other.reason) {
        return false
      }
      if (this.status != other.status) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = reason.hashCode()
      result = 31 * result + status.hashCode()
      return result
    }

    override fun toString(): String = "ModerationMetadata(reason=$reason, status=$status)"
  }

  /**
   * Attached to OnUserHTMLContent. Its twin PromptMetadata1 serves the ask-expert branch.
   */
  class PromptMetadata(
    /**
     * The id of the prompt metadata.
     */
    val id: String,
    /**
     * The source of the prompt metadata.
     */
    val source: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PromptMetadata) {
        return false
      }
      if (this.id != other.id) {
        return false
      }
      if (this.source != other.source) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + source.hashCode()
      return result
    }

    override fun toString(): String = "PromptMetadata(id=$id, source=$source)"
  }

  /**
   * uuid wrapper for OnUserHTMLContent.question. It is nullable at the use site, not here.
   */
  class QuestionRef1(
    val uuid: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is QuestionRef1) {
        return false
      }
      if (this.uuid != other.uuid) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = uuid.hashCode()

    override fun toString(): String = "Question1(uuid=$uuid)"
  }

  /**
   * Same shape as ModerationMetadata, but the class check in equals keeps the two types from ever
   * comparing equal.
   */
  class ModerationMetadata1(
    val reason: String,
    val status: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ModerationMetadata1) {
        return false
      }
      if (this.reason != other.reason) {
        return false
      }
      if (this.status != other.status) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = reason.hashCode()
      result = 31 * result + status.hashCode()
      return result
    }

    override fun toString(): String = "ModerationMetadata1(reason=$reason, status=$status)"
  }

  /**
   * Same shape as PromptMetadata, used only by OnAskExpertHTMLContent.
   */
  class PromptMetadata1(
    val id: String,
    val source: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PromptMetadata1) {
        return false
      }
      if (this.id != other.id) {
        return false
      }
      if (this.source != other.source) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + source.hashCode()
      return result
    }

    override fun toString(): String = "PromptMetadata1(id=$id, source=$source)"
  }

  /**
   * uuid wrapper for OnAskExpertHTMLContent.question.
   */
  class QuestionRef2(
    val uuid: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is QuestionRef2) {
        return false
      }
      if (this.uuid != other.uuid) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = uuid.hashCode()

    override fun toString(): String = "Question2(uuid=$uuid)"
  }

  /**
   * Reduced HTML content inside SourceMessage. It has HTMLContent, prefixText, type and an
   * optional question, but no moderation, prompt or reply fields, because the document selects
   * none for it.
   */
  class OnUserHTMLContent1(
    val HTMLContent: String,
    val prefixText: String,
    val type: String,
    val question: QuestionRef3?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnUserHTMLContent1) {
        return false
      }
      if (this.HTMLContent != other.HTMLContent) {
        return false
      }
      if (this.prefixText != other.prefixText) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      if (this.question != other.question) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = HTMLContent.hashCode()
      result = 31 * result + prefixText.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + question.hashCode()
      return result
    }

    override fun toString(): String = "OnUserHTMLContent1(HTMLContent=$HTMLContent, prefixText=$prefixText, type=$type, question=$question)"
  }

  /**
   * uuid wrapper for OnUserHTMLContent1.question, separate from QuestionRef1 even though both wrap
   * a single uuid.
   */
  class QuestionRef3(
    val uuid: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is QuestionRef3) {
        return false
      }
      if (this.uuid != other.uuid) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = uuid.hashCode()

    override fun toString(): String = "Question3(uuid=$uuid)"
  }

  /**
   * Holds the operation's name, text and fixed id. id(), name() and document() all read from here,
   * so every instance shares them.
   */
  companion object {
    /**
     * Used both by name() and inside OPERATION_DOCUMENT through string interpolation, so changing
     * it renames the operation in both places at once.
     */
    val OPERATION_NAME: String = "MobileAndroidGetConversation"

    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
     * template, while $OPERATION_NAME is interpolated on purpose. Every piece after the first
     * starts with a space so tokens do not run together when joined. The q1 aliases and field
     * names here must match the Kotlin properties above.
     */
    val OPERATION_DOCUMENT: String = 
        "query $OPERATION_NAME(${'$'}conversationId: UUID!) { conversationV2(id: ${'$'}conversationId)"+
        " { title pageInfo { startCursor hasPreviousPage hasNextPage endCursor } messages {" +
        " content { __typename ... on PendingAnswerMessage { prefixText q1: question { uuid }" +
        " questionStatus suffixText type } ... on ExactMatchContent { type q1: question { uuid }" +
        " } ... on GeneratedPelnenixNoSolutionContent { type plainText } ... on GeneratedCodeBlockContent { code language prefixMdText" +
        " suffixMdText type } ... on GeneratedFlashcardsContent { flashCardCount flashCards {" +
        " frontMdText backMdText } type } ... on GeneratedMultipleChoiceQuestionContent { choices { feedbackMdText choiceMdText" +
        " } choicesCount correctAnswerIndex questionText type } ... on GeneratedStepByStepSolutionContent {" +
        " correctAnswerMdText questionUUID steps { stepMdText explanationMdText } stepsCount" +
        " type } ... on PlainTextContent { questionUUID text type } ... on PossibleMatchContent {" +
        " matches { answerFormats questionHTML questionHighlightHTML questionStatus question {" +
        " uuid } } type } ... on QuestionView { id prefixText type } ... on SolutionView {" +
        " id prefixText type } ... on UserInteraction { actionType plainText type } ... on" +
        " GeneratedPelnenixSolutionContent { type q1: question { uuid } } ... on UserHTMLContent" +
        " { HTMLContent moderationMetadata { reason status } prefixText replyText promptMetadata" +
        " { id source } question { uuid } type } ... on AskExpertHTMLContent { HTMLContent" +
        " moderationMetadata { reason status } prefixText promptMetadata { id source } question" +
        " { uuid } type } ... on NextStepRecommendationsContent { recommendations { plainText" +
        " actionType } type } } createdTs id role sourceMessage { createdTs id role lastUpdatedTs" +
        " content { __typename ... on UserHTMLContent { HTMLContent prefixText type question" +
        " { uuid } } } isDeleted id createdTs } } } }"

    /**
     * A compile-time constant returned by id() for every instance. It is kept separately from
     * OPERATION_DOCUMENT, so editing the document text does not change it.
     */
    const val __id: String = "442dbbddb9e80d9dbab9342cbd2bfd1d796437da7cfd47430dd596520775b2fd"
  }
}
