/*
 * Decodes the polymorphic content field of ConversationQuery into a Content2 that keeps the
 * __typename and one slot per supported concrete type. fromJson first reads __typename, then tests
 * it against each type name in turn; on a match it rewinds and hands the whole object to that
 * type's own adapter. Because each test names a single distinct type, at most one slot ends up
 * non-null and the rest stay null. toJson mirrors this by writing __typename followed by the
 * fields of whichever slot is set, all into one object.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PendingAnswerContentAdapter : Adapter<ConversationQuery.Content2> {
  /**
   * Only __typename is looked up in the first pass; the type-specific fields are read later by the
   * part adapters after a rewind.
   */
  val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.Content2 {
    var __typename: String? = null
    // The loop ends as soon as selectName returns anything other than 0; __typename is then
    // whatever was read, or null if it never matched.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    // A missing __typename raises IllegalStateException with this message, since without it none
    // of the type branches below can be chosen.
    check(__typename != null) {
      "__typename was not found"
    }
    // scope supplies the operation variables and the adapter context that each evaluate call below
    // takes.
    val scope = customScalarAdapters.adapterContext
    // Each matching type condition rewinds the reader and reads the whole object again.
    val typePendingAnswerMessage = if (
      possibleTypes("PendingAnswerMessage").evaluate(scope.variables(), __typename, scope, null)
    ) {
      // Every branch rewinds the reader right before its part adapter; keep that pairing in any branch that
      // is added or reordered.
      reader.rewind()
      // Example: a __typename of "PendingAnswerMessage" fills only pendingAnswerMessage; every
      // later test is false, so the other fifteen slots stay null.
      QuestionAdapter3.readQuestion(reader, customScalarAdapters)
    } else
      null
    val typeExactMatchContent = if (
      possibleTypes("ExactMatchContent").evaluate(scope.variables(), __typename, scope, null)
    ) {
      reader.rewind()
      TypeQ1PayloadAdapter.fromJson(reader, customScalarAdapters)
    } else
      null
    val typeGeneratedPelnenixNoSolutionContent = if (
      possibleTypes("GeneratedPelnenixNoSolutionContent").evaluate(scope.variables(), __typename, scope, null)
    ) {
      reader.rewind()
      // Part adapters are called through different entry points (fromJson, read, readQuestion and
      // similar); each one receives the rewound reader.
      PlainTextAdapter.read(reader, customScalarAdapters)
    } else
      null
    val typeGeneratedCodeBlockContent = if (
      possibleTypes("GeneratedCodeBlockContent").evaluate(scope.variables(), __typename, scope, null)
    ) {
      reader.rewind()
      CodeSnippetAdapter.fromJson(reader, customScalarAdapters)
    } else
      null
    val typeGeneratedFlashcardsContent = if (
      possibleTypes("GeneratedFlashcardsContent").evaluate(scope.variables(), __typename, scope, null)
    ) {
      reader.rewind()
      FlashCardListAdapter.fromJson(reader, customScalarAdapters)
    } else
      null
    val typeGeneratedMultipleChoiceQuestionContent = if (
      possibleTypes("GeneratedMultipleChoiceQuestionContent").evaluate(scope.variables(), __typename, scope, null)
    ) {
      reader.rewind()
      QuizQuestionAdapter.fromJson(reader, customScalarAdapters)
    } else
      null
    val typeGeneratedStepByStepSolutionContent = if (
      possibleTypes("GeneratedStepByStepSolutionContent").evaluate(scope.variables(), __typename, scope, null)
    ) {
      reader.rewind()
      QuestionStepsAdapter.fromJson(reader, customScalarAdapters)
    } else
      null
    val typePlainTextContent = if (
      possibleTypes("PlainTextContent").evaluate(scope.variables(), __typename, scope, null)
    ) {
      reader.rewind()
      // PlainTextContent is read by QuestionInputAdapter2, not by PlainTextAdapter, which handles
      // GeneratedPelnenixNoSolutionContent above.
      QuestionInputAdapter2.readQuestionInput(reader, customScalarAdapters)
    } else
      null
    val typePossibleMatchContent = if (
      possibleTypes("PossibleMatchContent").evaluate(scope.variables(), __typename, scope, null)
    ) {
      reader.rewind()
      MatchesAdapter.fromJson(reader, customScalarAdapters)
    } else
      null
    val typeQuestionView = if (
      possibleTypes("QuestionView").evaluate(scope.variables(), __typename, scope, null)
    ) {
      reader.rewind()
      PrefixedTypeAdapter.read(reader, customScalarAdapters)
    } else
      null
    val typeSolutionView = if (
      possibleTypes("SolutionView").evaluate(scope.variables(), __typename, scope, null)
    ) {
      reader.rewind()
      PrefixedItemAdapter.read(reader, customScalarAdapters)
    } else
      null
    val typeUserInteraction = if (
      possibleTypes("UserInteraction").evaluate(scope.variables(), __typename, scope, null)
    ) {
      reader.rewind()
      FeedbackActionAdapter.readAction(reader, customScalarAdapters)
    } else
      null
    val typeGeneratedPelnenixSolutionContent = if (
      possibleTypes("GeneratedPelnenixSolutionContent").evaluate(scope.variables(), __typename, scope, null)
    ) {
      reader.rewind()
      TypeQ1Adapter.fromJson(reader, customScalarAdapters)
    } else
      null
    // The type name is matched as UserHTMLContent while the Content2 property is userHtmlContent;
    // AskExpertHTMLContent and askExpertHtmlContent below follow the same pattern.
    val typeUserHTMLContent = if (
      possibleTypes("UserHTMLContent").evaluate(scope.variables(), __typename, scope, null)
    ) {
      reader.rewind()
      PostContentAdapter.fromJson(reader, customScalarAdapters)
    } else
      null
    val typeAskExpertHTMLContent = if (
      possibleTypes("AskExpertHTMLContent").evaluate(scope.variables(), __typename, scope, null)
    ) {
      reader.rewind()
      QuestionDraftAdapter.fromJson(reader, customScalarAdapters)
    } else
      null
    val typeNextStepRecommendationsContent = if (
      possibleTypes("NextStepRecommendationsContent").evaluate(scope.variables(), __typename, scope, null)
    ) {
      reader.rewind()
      RecommendationsAdapter.readRecommendations(reader, customScalarAdapters)
    } else
      null

    // When __typename matches none of the sixteen names, every slot below is null and Content2
    // carries only typename.
    return ConversationQuery.Content2(
      typename = __typename,
      pendingAnswerMessage = typePendingAnswerMessage,
      exactMatchContent = typeExactMatchContent,
      generatedPelnenixNoSolutionContent = typeGeneratedPelnenixNoSolutionContent,
      generatedCodeBlockContent = typeGeneratedCodeBlockContent,
      generatedFlashcardsContent = typeGeneratedFlashcardsContent,
      generatedMultipleChoiceQuestionContent = typeGeneratedMultipleChoiceQuestionContent,
      generatedStepByStepSolutionContent = typeGeneratedStepByStepSolutionContent,
      plainTextContent = typePlainTextContent,
      possibleMatchContent = typePossibleMatchContent,
      questionView = typeQuestionView,
      solutionView = typeSolutionView,
      userInteraction = typeUserInteraction,
      generatedPelnenixSolutionContent = typeGeneratedPelnenixSolutionContent,
      userHtmlContent = typeUserHTMLContent,
      askExpertHtmlContent = typeAskExpertHTMLContent,
      nextStepRecommendationsContent = typeNextStepRecommendationsContent
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConversationQuery.Content2,
  ) {
    // __typename is written first and unconditionally, so a value with no slot set still
    // serializes as an object holding just its type name.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // Each non-null slot writes its fields straight into the same object with no nested name, in
    // the same order as the fromJson tests; for values built by fromJson only one slot is set, so
    // each field appears once.
    value.pendingAnswerMessage?.let { QuestionAdapter3.writeQuestion(writer, customScalarAdapters, it) }
    value.exactMatchContent?.let { TypeQ1PayloadAdapter.toJson(writer, customScalarAdapters, it) }
    value.generatedPelnenixNoSolutionContent?.let { PlainTextAdapter.write(writer, customScalarAdapters, it) }
    value.generatedCodeBlockContent?.let { CodeSnippetAdapter.toJson(writer, customScalarAdapters, it) }
    value.generatedFlashcardsContent?.let { FlashCardListAdapter.toJson(writer, customScalarAdapters, it) }
    value.generatedMultipleChoiceQuestionContent?.let { QuizQuestionAdapter.toJson(writer, customScalarAdapters, it) }
    value.generatedStepByStepSolutionContent?.let { QuestionStepsAdapter.toJson(writer, customScalarAdapters, it) }
    value.plainTextContent?.let { QuestionInputAdapter2.writeQuestionInput(writer, customScalarAdapters, it) }
    value.possibleMatchContent?.let { MatchesAdapter.toJson(writer, customScalarAdapters, it) }
    value.questionView?.let { PrefixedTypeAdapter.write(writer, customScalarAdapters, it) }
    value.solutionView?.let { PrefixedItemAdapter.write(writer, customScalarAdapters, it) }
    value.userInteraction?.let { FeedbackActionAdapter.writeAction(writer, customScalarAdapters, it) }
    value.generatedPelnenixSolutionContent?.let { TypeQ1Adapter.toJson(writer, customScalarAdapters, it) }
    value.userHtmlContent?.let { PostContentAdapter.toJson(writer, customScalarAdapters, it) }
    value.askExpertHtmlContent?.let { QuestionDraftAdapter.toJson(writer, customScalarAdapters, it) }
    // Writing stops after the last slot without closing the object; the closing brace is left to
    // the caller.
    value.nextStepRecommendationsContent?.let { RecommendationsAdapter.writeRecommendations(writer, customScalarAdapters, it) }
  }
}
