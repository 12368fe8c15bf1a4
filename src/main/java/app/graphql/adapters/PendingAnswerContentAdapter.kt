package app.graphql.adapters

import app.graphql.mobile.ConversationQuery

/**
 * Reads one content object whose concrete type is given by __typename. Each of the sixteen parts
 * is filled only when its type condition matches; the rest stay null.
 */
object PendingAnswerContentAdapter : l8.b_2<ConversationQuery.Content2> {
  /**
   * Only __typename is collected in the first pass. A name's position in this list is the branch
   * number in the when below.
   */
  val fieldNames = listOf("__typename")

  override fun fromJson(reader: p8.f_2, customScalarAdapters: l8.q_2): ConversationQuery.Content2 {
    var __typename: String? = null
    // Any result other than 0 ends the loop, so the pass stops at the first field not listed.
    while (true) {
      when (reader.I0(fieldNames)) {
        0 -> __typename = l8.d_2.a.fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    // No type condition can be evaluated without __typename, so a missing field throws
    // IllegalStateException here instead of giving an object with every part null.
    check(__typename != null) {
      "__typename was not found"
    }
    // The type conditions below are separate ifs, not an else chain. When several match, several
    // parts are read and all of them are returned.
    val scope = customScalarAdapters.b
    // Each matching type condition rewinds the reader and reads the whole object again.
    val typePendingAnswerMessage = if (
      l8.m_2.a(l8.m_2.c("PendingAnswerMessage"), scope.b(), __typename, scope)
    ) {
      // Every branch calls h() right before its part adapter; keep that pairing in any branch that
      // is added or reordered.
      reader.h()
      QuestionAdapter3.readQuestion(reader, customScalarAdapters)
    } else
      null
    val typeExactMatchContent = if (
      l8.m_2.a(l8.m_2.c("ExactMatchContent"), scope.b(), __typename, scope)
    ) {
      reader.h()
      TypeQ1PayloadAdapter.readPayload(reader, customScalarAdapters)
    } else
      null
    val typeGeneratedPelnenixNoSolutionContent = if (
      l8.m_2.a(l8.m_2.c("GeneratedPelnenixNoSolutionContent"), scope.b(), __typename, scope)
    ) {
      reader.h()
      PlainTextAdapter.read(reader, customScalarAdapters)
    } else
      null
    val typeGeneratedCodeBlockContent = if (
      l8.m_2.a(l8.m_2.c("GeneratedCodeBlockContent"), scope.b(), __typename, scope)
    ) {
      reader.h()
      CodeSnippetAdapter.read(reader, customScalarAdapters)
    } else
      null
    val typeGeneratedFlashcardsContent = if (
      l8.m_2.a(l8.m_2.c("GeneratedFlashcardsContent"), scope.b(), __typename, scope)
    ) {
      reader.h()
      FlashCardListAdapter.readFlashCardList(reader, customScalarAdapters)
    } else
      null
    val typeGeneratedMultipleChoiceQuestionContent = if (
      l8.m_2.a(l8.m_2.c("GeneratedMultipleChoiceQuestionContent"), scope.b(), __typename, scope)
    ) {
      reader.h()
      QuizQuestionAdapter.parse(reader, customScalarAdapters)
    } else
      null
    val typeGeneratedStepByStepSolutionContent = if (
      l8.m_2.a(l8.m_2.c("GeneratedStepByStepSolutionContent"), scope.b(), __typename, scope)
    ) {
      reader.h()
      QuestionStepsAdapter.read(reader, customScalarAdapters)
    } else
      null
    val typePlainTextContent = if (
      l8.m_2.a(l8.m_2.c("PlainTextContent"), scope.b(), __typename, scope)
    ) {
      reader.h()
      QuestionInputAdapter2.readQuestionInput(reader, customScalarAdapters)
    } else
      null
    val typePossibleMatchContent = if (
      l8.m_2.a(l8.m_2.c("PossibleMatchContent"), scope.b(), __typename, scope)
    ) {
      reader.h()
      MatchesAdapter.readMatchesAndType(reader, customScalarAdapters)
    } else
      null
    val typeQuestionView = if (
      l8.m_2.a(l8.m_2.c("QuestionView"), scope.b(), __typename, scope)
    ) {
      reader.h()
      PrefixedTypeAdapter.read(reader, customScalarAdapters)
    } else
      null
    val typeSolutionView = if (
      l8.m_2.a(l8.m_2.c("SolutionView"), scope.b(), __typename, scope)
    ) {
      reader.h()
      PrefixedItemAdapter.read(reader, customScalarAdapters)
    } else
      null
    val typeUserInteraction = if (
      l8.m_2.a(l8.m_2.c("UserInteraction"), scope.b(), __typename, scope)
    ) {
      reader.h()
      FeedbackActionAdapter.readAction(reader, customScalarAdapters)
    } else
      null
    val typeGeneratedPelnenixSolutionContent = if (
      l8.m_2.a(l8.m_2.c("GeneratedPelnenixSolutionContent"), scope.b(), __typename, scope)
    ) {
      reader.h()
      TypeQ1Adapter.readFrom(reader, customScalarAdapters)
    } else
      null
    val typeUserHTMLContent = if (
      l8.m_2.a(l8.m_2.c("UserHTMLContent"), scope.b(), __typename, scope)
    ) {
      reader.h()
      PostContentAdapter.read(reader, customScalarAdapters)
    } else
      null
    val typeAskExpertHTMLContent = if (
      l8.m_2.a(l8.m_2.c("AskExpertHTMLContent"), scope.b(), __typename, scope)
    ) {
      reader.h()
      QuestionDraftAdapter.read(reader, customScalarAdapters)
    } else
      null
    val typeNextStepRecommendationsContent = if (
      l8.m_2.a(l8.m_2.c("NextStepRecommendationsContent"), scope.b(), __typename, scope)
    ) {
      reader.h()
      RecommendationsAdapter.readRecommendations(reader, customScalarAdapters)
    } else
      null

    // __typename is non-null here after the check; parts whose condition failed are passed as
    // null.
    return ConversationQuery.Content2(
      __typename =__typename,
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
      userHTMLContent = typeUserHTMLContent,
      askExpertHTMLContent = typeAskExpertHTMLContent,
      nextStepRecommendationsContent = typeNextStepRecommendationsContent
    )
  }

  override fun toJson(
    writer: p8.g_2,
    customScalarAdapters: l8.q_2,
    value: ConversationQuery.Content2,
  ) {
    // __typename is always written first. Each part writer then runs only for a non-null part, so
    // null parts add nothing.
    writer.c0("__typename")
    l8.d_2.a.toJson(writer, customScalarAdapters, value.__typename)

    // The writers run in the same order as the reads in fromJson; keep both lists in step when a
    // type is added.
    value.pendingAnswerMessage?.let { QuestionAdapter3.writeQuestion(writer, customScalarAdapters, it) }
    value.exactMatchContent?.let { TypeQ1PayloadAdapter.writePayload(writer, customScalarAdapters, it) }
    value.generatedPelnenixNoSolutionContent?.let { PlainTextAdapter.write(writer, customScalarAdapters, it) }
    value.generatedCodeBlockContent?.let { CodeSnippetAdapter.write(writer, customScalarAdapters, it) }
    value.generatedFlashcardsContent?.let { FlashCardListAdapter.writeFlashCardList(writer, customScalarAdapters, it) }
    value.generatedMultipleChoiceQuestionContent?.let { QuizQuestionAdapter.write(writer, customScalarAdapters, it) }
    value.generatedStepByStepSolutionContent?.let { QuestionStepsAdapter.write(writer, customScalarAdapters, it) }
    value.plainTextContent?.let { QuestionInputAdapter2.writeQuestionInput(writer, customScalarAdapters, it) }
    value.possibleMatchContent?.let { MatchesAdapter.writeMatchesAndType(writer, customScalarAdapters, it) }
    value.questionView?.let { PrefixedTypeAdapter.write(writer, customScalarAdapters, it) }
    value.solutionView?.let { PrefixedItemAdapter.write(writer, customScalarAdapters, it) }
    value.userInteraction?.let { FeedbackActionAdapter.writeAction(writer, customScalarAdapters, it) }
    value.generatedPelnenixSolutionContent?.let { TypeQ1Adapter.writeTo(writer, customScalarAdapters, it) }
    value.userHTMLContent?.let { PostContentAdapter.write(writer, customScalarAdapters, it) }
    value.askExpertHTMLContent?.let { QuestionDraftAdapter.write(writer, customScalarAdapters, it) }
    value.nextStepRecommendationsContent?.let { RecommendationsAdapter.writeRecommendations(writer, customScalarAdapters, it) }
  }
}
