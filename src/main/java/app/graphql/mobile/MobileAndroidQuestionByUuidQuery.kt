/*
 * Defines an Apollo GraphQL query that fetches one question by uuid together with its answers,
 * whose shape depends on the answer type. The query text, operation name and operation id live in
 * the companion object, and the Query overrides hand them to the Apollo runtime. The runtime calls
 * serializeVariables to write uuid and maxSupportedAnswerType, then calls adapter() to turn the
 * response JSON into Data. The nested data classes mirror the document's selection set field for
 * field, so a field added to the query string needs a matching property here and in the adapters.
 */
package app.graphql.mobile

import app.graphql.adapters.QuestionByUuidAdapter
import app.graphql.adapters.UpdateAnswerAdapter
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
  /**
   * Returns the fixed operation id from the companion object, so it identifies exactly the text in
   * OPERATION_DOCUMENT and must change whenever that text does.
   */
  override fun id(): String = OPERATION_ID
  /**
   * Describes the response root as a field named data of object type Query, built with no
   * arguments or sub-selections of its own.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * Returns the full query text that is sent to the server; it declares $uuid as String! and
   * $maxSupportedAnswerType as nullable, matching the two constructor properties.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variable writing is delegated to UpdateAnswerAdapter, which receives this whole query instance
   * and decides how uuid and the Optional maxSupportedAnswerType appear in the JSON variables
   * object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateAnswerAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj(false) wraps the response adapter as an object adapter without buffering, so Data is read
   * in one forward pass over the JSON.
   */
  override fun adapter(): Adapter<Data> = QuestionByUuidAdapter.obj(false)

  /**
   * Root of the parsed response; questionByUuid is nullable, so callers must handle the case where
   * the server returns no question for the uuid.
   */
  data class Data(
    val questionByUuid: QuestionByUuid?,
  ) : Query.Data

  /**
   * Mirrors the questionByUuid selection; uuid is the only non-null scalar, and every other
   * property may be null depending on the response.
   */
  data class QuestionByUuid(
    val content: Content2?,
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

  data class Content2(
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

  /**
   * displayAnswers is a polymorphic result, and __typename holds the concrete GraphQL type. Each
   * nullable on* property corresponds to one ... on fragment in the document, so callers should
   * branch on __typename or on whichever fragment property is set.
   */
  data class DisplayAnswers(
    val __typename: String,
    // HTMLAnswers
    val onHtmlAnswers: OnHtmlAnswers?,
    // SqnaAnswers
    val onSqnaAnswers: OnSqnaAnswers?,
    // SBSAnswer
    val onSbsAnswer: OnSbsAnswer?,
    // TextAnswer
    val onTextAnswer: OnTextAnswer?,
  )

  /**
   * htmlAnswers holds the selection aliased as htmlAnswers: answers in the document; the list
   * itself and each element can be null.
   */
  data class OnHtmlAnswers(
    val htmlAnswers: List<HtmlAnswer2?>?,
  )

  /**
   * legacyId is an Int here, while AnswerDatum.legacyId in the Sqna branch is a nullable String.
   */
  data class HtmlAnswer2(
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

  /**
   * Sqna answers nest one level deeper than HTML answers: answers, then an answerData list, then
   * each AnswerDatum.
   */
  data class OnSqnaAnswers(
    val answers: Answers?,
  )

  data class Answers(
    val answerData: List<AnswerDatum>?,
  )

  /**
   * parsedAnswer is optional; when it is present, steps and finalAnswer are both non-null lists,
   * though either may be empty.
   */
  data class AnswerDatum(
    val body: TypedContent,
    val id: String,
    val legacyId: String?,
    val parsedAnswer: ParsedAnswer?,
  )

  data class TypedContent(
    val text: String,
    val type: BodyType,
  )

  /**
   * steps carries the worked solution as ordered block lists, and finalAnswer reuses the same
   * twelve block kinds for the concluding result.
   */
  data class ParsedAnswer(
    val steps: List<Step>,
    val finalAnswer: List<FinalAnswer>,
  )

  data class Step(
    val blocks: List<Block>,
    val explanation: Explanation?,
  )

  /**
   * Same fragment pattern as DisplayAnswers, but the type name property is called typename rather
   * than __typename, and each property drops the on prefix. The property names must line up with
   * what the adapter fills.
   */
  data class Block(
    val typename: String,
    // AccountingTableBlock
    val accountingTableBlock: AccountingTableBlock?,
    // ChemistryBlock
    val chemistryBlock: ChemistryBlock?,
    // CircuitBlock
    val circuitBlock: CircuitBlock?,
    // CodeSnippetBlock
    val codeSnippetBlock: CodeSnippetBlock?,
    // DrawingBlock
    val drawingBlock: DrawingBlock?,
    // EquationRendererBlock
    val equationRendererBlock: EquationRendererBlock?,
    // ExplanationBlock
    val explanationBlock: ExplanationBlock?,
    // GraphingBlock
    val graphingBlock: GraphingBlock?,
    // ImageUploadBlock
    val imageUploadBlock: ImageUploadBlock?,
    // MathInTextBlock
    val mathInTextBlock: MathInTextBlock?,
    // TableBlock
    val tableBlock: TableBlock?,
    // TextBlock
    val textBlock: TextBlock?,
  )

  /**
   * The block payloads differ only in field. Svg-based kinds have a non-null svg, html and latex
   * kinds have nullable content, and image uploads require both alt and url.
   */
  data class AccountingTableBlock(
    val html: String?,
  )

  data class ChemistryBlock(
    val svg: String,
  )

  data class CircuitBlock(
    val svg: String,
  )

  data class CodeSnippetBlock(
    val html: String?,
  )

  data class DrawingBlock(
    val svg: String,
  )

  data class EquationRendererBlock(
    val latex: String?,
  )

  data class ExplanationBlock(
    val html: String?,
  )

  data class GraphingBlock(
    val svg: String,
  )

  data class ImageUploadBlock(
    val alt: String,
    val url: String,
  )

  data class MathInTextBlock(
    val latex: String?,
  )

  data class TableBlock(
    val html: String?,
  )

  data class TextBlock(
    val html: String?,
  )

  data class Explanation(
    val text: String?,
  )

  /**
   * Uses __typename and on-prefixed properties, unlike Block, even though it selects the same
   * twelve fragments. Its payload classes duplicate the step block classes field for field.
   */
  data class FinalAnswer(
    val __typename: String,
    // AccountingTableBlock
    val onAccountingTableBlock: FinalAccountingTableBlock?,
    // ChemistryBlock
    val onChemistryBlock: FinalChemistryBlock?,
    // CircuitBlock
    val onCircuitBlock: FinalCircuitBlock?,
    // CodeSnippetBlock
    val onCodeSnippetBlock: OnFinalCodeSnippetBlock?,
    // DrawingBlock
    val onDrawingBlock: FinalDrawingBlock?,
    // EquationRendererBlock
    val onEquationRendererBlock: FinalEquationRendererBlock?,
    // ExplanationBlock
    val onExplanationBlock: FinalExplanationBlock?,
    // GraphingBlock
    val onGraphingBlock: FinalGraphingBlock?,
    // ImageUploadBlock
    val onImageUploadBlock: FinalUpload?,
    // MathInTextBlock
    val onMathInTextBlock: FinalMathInTextBlock?,
    // TableBlock
    val onTableBlock: FinalTableBlock?,
    // TextBlock
    val onTextBlock: FinalTextBlock?,
  )

  data class FinalAccountingTableBlock(
    val html: String?,
  )

  data class FinalChemistryBlock(
    val svg: String,
  )

  data class FinalCircuitBlock(
    val svg: String,
  )

  data class OnFinalCodeSnippetBlock(
    val html: String?,
  )

  data class FinalDrawingBlock(
    val svg: String,
  )

  data class FinalEquationRendererBlock(
    val latex: String?,
  )

  data class FinalExplanationBlock(
    val html: String?,
  )

  data class FinalGraphingBlock(
    val svg: String,
  )

  /**
   * Carries the ImageUploadBlock fragment for a final answer; the class name does not follow the
   * Final plus block-name pattern used by its siblings.
   */
  data class FinalUpload(
    val alt: String,
    val url: String,
  )

  data class FinalMathInTextBlock(
    val latex: String?,
  )

  data class FinalTableBlock(
    val html: String?,
  )

  data class FinalTextBlock(
    val html: String?,
  )

  /**
   * Step-by-step answers expose their steps as markdown text pairs. stepsCount and
   * stepPreviewMdText stay non-null even when body is null.
   */
  data class OnSbsAnswer(
    val body: SbsBody?,
    val id: String,
    val stepPreviewMdText: String,
    val stepsCount: Int,
  )

  data class SbsBody(
    val steps: List<SbsStep>,
    val correctAnswerMdText: String,
  )

  data class SbsStep(
    val explanationMdText: String,
    val stepMdText: String,
  )

  /**
   * bodyMdText may be null while previewMdText is always present, so a preview can be shown
   * without the full body.
   */
  data class OnTextAnswer(
    val bodyMdText: String?,
    val id: String,
    val previewMdText: String,
  )

  companion object {
    // Fixed operation id returned by id(); it is paired with OPERATION_DOCUMENT and is not derived
    // from it at runtime.
    const val OPERATION_ID: String =
        "5d1c4eebe18b1db11950d99921f20027cf1a01821185245431fad7db4cf89674"

    // Single-line query text with $ escaped for Kotlin string templates. Every alias, fragment and
    // field here must match the data classes above, because the response adapter maps JSON keys
    // onto those properties.
    val OPERATION_DOCUMENT: String =
        "query MobileAndroidQuestionByUuid(\$uuid: String!, \$maxSupportedAnswerType: SupportedAnswerTypes) { questionByUuid(uuid: \$uuid) { content { body textContent transcribedData } breadcrumb { subjectId subjectName } editable lastUpdated organicUrl publishedDate questionState uuid askedByMe questionTemplateName isAutomatedAnswer expertFeedback honorShield { expirationDate } displayAnswers(maxSupportedAnswerType: \$maxSupportedAnswerType) { __typename ... on HTMLAnswers { htmlAnswers: answers { answerData { anonymous author { firstName lastName nickname } html isBestAnswer } answerPreview legacyId id } } ... on SqnaAnswers { answers { answerData { body { text type } id legacyId parsedAnswer { steps { blocks { __typename ... on AccountingTableBlock { html } ... on ChemistryBlock { svg } ... on CircuitBlock { svg } ... on CodeSnippetBlock { html } ... on DrawingBlock { svg } ... on EquationRendererBlock { latex } ... on ExplanationBlock { html } ... on GraphingBlock { svg } ... on ImageUploadBlock { alt url } ... on MathInTextBlock { latex } ... on TableBlock { html } ... on TextBlock { html } } explanation { text } } finalAnswer { __typename ... on AccountingTableBlock { html } ... on ChemistryBlock { svg } ... on CircuitBlock { svg } ... on CodeSnippetBlock { html } ... on DrawingBlock { svg } ... on EquationRendererBlock { latex } ... on ExplanationBlock { html } ... on GraphingBlock { svg } ... on ImageUploadBlock { alt url } ... on MathInTextBlock { latex } ... on TableBlock { html } ... on TextBlock { html } } } } } } ... on SBSAnswer { body { steps { explanationMdText stepMdText } correctAnswerMdText } id stepPreviewMdText stepsCount } ... on TextAnswer { bodyMdText id previewMdText } } } }"

    // Returned by name(); it equals the operation name declared at the start of
    // OPERATION_DOCUMENT.
    val OPERATION_NAME: String = "MobileAndroidQuestionByUuid"
  }
}
