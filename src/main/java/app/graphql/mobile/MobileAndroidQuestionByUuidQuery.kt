package app.graphql.mobile

import app.graphql.adapters.QuestionByUuidAdapter
import app.graphql.adapters.QuestionByUuidVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.BodyType
import graphql.input.DeviceActivationInput
import graphql.input.QuestionState2
import graphql.input.QuestionTemplateName

/**
 * Query for a question by UUID, including all answer types of the displayAnswers field:
 * HTMLAnswers, SqnaAnswers, SBSAnswer and TextAnswer.
 */
data class MobileAndroidQuestionByUuidQuery(
  val uuid: String,
  val maxSupportedAnswerType: Optional<DeviceActivationInput?>,
) : Query<MobileAndroidQuestionByUuidQuery.Data> {
  override fun id(): String = OPERATION_ID
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    QuestionByUuidVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = QuestionByUuidAdapter.obj(false)

  data class Data(
    val questionByUuid: QuestionByUuid?,
  ) : Query.Data

  data class QuestionByUuid(
    val content: Content?,
    val breadcrumb: Breadcrumb?,
    val editable: Boolean?,
    val lastUpdated: String?,
    val organicUrl: String?,
    val publishedDate: String?,
    val questionState: QuestionState2?,
    val uuid: String,
    val askedByMe: Boolean?,
    val questionTemplateName: QuestionTemplateName?,
    val isAutomatedAnswer: Boolean?,
    val expertFeedback: String?,
    val honorShield: HonorShield?,
    val displayAnswers: DisplayAnswers?,
  )

  data class Content(
    val body: String,
    val textContent: String?,
    val transcribedData: String?,
  )

  data class Breadcrumb(
    val subjectId: Int,
    val subjectName: String,
  )

  data class HonorShield(
    val expirationDate: String?,
  )

  data class DisplayAnswers(
    val __typename: String,
    // HTMLAnswers
    val onHTMLAnswers: OnHTMLAnswers?,
    // SqnaAnswers
    val onSqnaAnswers: OnSqnaAnswers?,
    // SBSAnswer
    val onSBSAnswer: OnSBSAnswer?,
    // TextAnswer
    val onTextAnswer: OnTextAnswer?,
  )

  data class OnHTMLAnswers(
    val htmlAnswers: List<HtmlAnswer>?,
  )

  data class HtmlAnswer(
    val answerData: AnswerData?,
    val answerPreview: String?,
    val legacyId: Int,
    val id: String,
  )

  data class AnswerData(
    val anonymous: Boolean,
    val author: Author,
    val html: String,
    val isBestAnswer: Boolean,
  )

  data class Author(
    val firstName: String?,
    val lastName: String?,
    val nickname: String?,
  )

  data class OnSqnaAnswers(
    val answers: Answers?,
  )

  data class Answers(
    val answerData: List<AnswerDatum>?,
  )

  data class AnswerDatum(
    val body: Body,
    val id: String,
    val legacyId: String?,
    val parsedAnswer: ParsedAnswer?,
  )

  data class Body(
    val text: String,
    val type: BodyType,
  )

  data class ParsedAnswer(
    val steps: List<Step>,
    val finalAnswer: List<FinalAnswer>,
  )

  data class Step(
    val blocks: List<Block>,
    val explanation: Explanation?,
  )

  data class Block(
    val __typename: String,
    // AccountingTableBlock
    val onAccountingTableBlock: OnAccountingTableBlock?,
    // ChemistryBlock
    val onChemistryBlock: OnChemistryBlock?,
    // CircuitBlock
    val onCircuitBlock: OnCircuitBlock?,
    // CodeSnippetBlock
    val onCodeSnippetBlock: OnCodeSnippetBlock?,
    // DrawingBlock
    val onDrawingBlock: OnDrawingBlock?,
    // EquationRendererBlock
    val onEquationRendererBlock: OnEquationRendererBlock?,
    // ExplanationBlock
    val onExplanationBlock: OnExplanationBlock?,
    // GraphingBlock
    val onGraphingBlock: OnGraphingBlock?,
    // ImageUploadBlock
    val onImageUploadBlock: OnImageUploadBlock?,
    // MathInTextBlock
    val onMathInTextBlock: OnMathInTextBlock?,
    // TableBlock
    val onTableBlock: OnTableBlock?,
    // TextBlock
    val onTextBlock: OnTextBlock?,
  )

  data class OnAccountingTableBlock(
    val html: String?,
  )

  data class OnChemistryBlock(
    val svg: String,
  )

  data class OnCircuitBlock(
    val svg: String,
  )

  data class OnCodeSnippetBlock(
    val html: String?,
  )

  data class OnDrawingBlock(
    val svg: String,
  )

  data class OnEquationRendererBlock(
    val latex: String?,
  )

  data class OnExplanationBlock(
    val html: String?,
  )

  data class OnGraphingBlock(
    val svg: String,
  )

  data class OnImageUploadBlock(
    val alt: String,
    val url: String,
  )

  data class OnMathInTextBlock(
    val latex: String?,
  )

  data class OnTableBlock(
    val html: String?,
  )

  data class OnTextBlock(
    val html: String?,
  )

  data class Explanation(
    val text: String?,
  )

  data class FinalAnswer(
    val __typename: String,
    // AccountingTableBlock
    val onAccountingTableBlock: OnAccountingTableBlock1?,
    // ChemistryBlock
    val onChemistryBlock: OnChemistryBlock1?,
    // CircuitBlock
    val onCircuitBlock: OnCircuitBlock1?,
    // CodeSnippetBlock
    val onCodeSnippetBlock: OnCodeSnippetBlock1?,
    // DrawingBlock
    val onDrawingBlock: OnDrawingBlock1?,
    // EquationRendererBlock
    val onEquationRendererBlock: OnEquationRendererBlock1?,
    // ExplanationBlock
    val onExplanationBlock: OnExplanationBlock1?,
    // GraphingBlock
    val onGraphingBlock: OnGraphingBlock1?,
    // ImageUploadBlock
    val onImageUploadBlock: OnImageUploadBlock1?,
    // MathInTextBlock
    val onMathInTextBlock: OnMathInTextBlock1?,
    // TableBlock
    val onTableBlock: OnTableBlock1?,
    // TextBlock
    val onTextBlock: OnTextBlock1?,
  )

  data class OnAccountingTableBlock1(
    val html: String?,
  )

  data class OnChemistryBlock1(
    val svg: String,
  )

  data class OnCircuitBlock1(
    val svg: String,
  )

  data class OnCodeSnippetBlock1(
    val html: String?,
  )

  data class OnDrawingBlock1(
    val svg: String,
  )

  data class OnEquationRendererBlock1(
    val latex: String?,
  )

  data class OnExplanationBlock1(
    val html: String?,
  )

  data class OnGraphingBlock1(
    val svg: String,
  )

  data class OnImageUploadBlock1(
    val alt: String,
    val url: String,
  )

  data class OnMathInTextBlock1(
    val latex: String?,
  )

  data class OnTableBlock1(
    val html: String?,
  )

  data class OnTextBlock1(
    val html: String?,
  )

  data class OnSBSAnswer(
    val body: Body1?,
    val id: String,
    val stepPreviewMdText: String,
    val stepsCount: Int,
  )

  data class Body1(
    val steps: List<Step1>,
    val correctAnswerMdText: String,
  )

  data class Step1(
    val explanationMdText: String,
    val stepMdText: String,
  )

  data class OnTextAnswer(
    val bodyMdText: String?,
    val id: String,
    val previewMdText: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "5d1c4eebe18b1db11950d99921f20027cf1a01821185245431fad7db4cf89674"

    val OPERATION_DOCUMENT: String =
        "query MobileAndroidQuestionByUuid(\$uuid: String!, \$maxSupportedAnswerType: SupportedAnswerTypes) { questionByUuid(uuid: \$uuid) { content { body textContent transcribedData } breadcrumb { subjectId subjectName } editable lastUpdated organicUrl publishedDate questionState uuid askedByMe questionTemplateName isAutomatedAnswer expertFeedback honorShield { expirationDate } displayAnswers(maxSupportedAnswerType: \$maxSupportedAnswerType) { __typename ... on HTMLAnswers { htmlAnswers: answers { answerData { anonymous author { firstName lastName nickname } html isBestAnswer } answerPreview legacyId id } } ... on SqnaAnswers { answers { answerData { body { text type } id legacyId parsedAnswer { steps { blocks { __typename ... on AccountingTableBlock { html } ... on ChemistryBlock { svg } ... on CircuitBlock { svg } ... on CodeSnippetBlock { html } ... on DrawingBlock { svg } ... on EquationRendererBlock { latex } ... on ExplanationBlock { html } ... on GraphingBlock { svg } ... on ImageUploadBlock { alt url } ... on MathInTextBlock { latex } ... on TableBlock { html } ... on TextBlock { html } } explanation { text } } finalAnswer { __typename ... on AccountingTableBlock { html } ... on ChemistryBlock { svg } ... on CircuitBlock { svg } ... on CodeSnippetBlock { html } ... on DrawingBlock { svg } ... on EquationRendererBlock { latex } ... on ExplanationBlock { html } ... on GraphingBlock { svg } ... on ImageUploadBlock { alt url } ... on MathInTextBlock { latex } ... on TableBlock { html } ... on TextBlock { html } } } } } } ... on SBSAnswer { body { steps { explanationMdText stepMdText } correctAnswerMdText } id stepPreviewMdText stepsCount } ... on TextAnswer { bodyMdText id previewMdText } } } }"

    val OPERATION_NAME: String = "MobileAndroidQuestionByUuid"
  }
}
