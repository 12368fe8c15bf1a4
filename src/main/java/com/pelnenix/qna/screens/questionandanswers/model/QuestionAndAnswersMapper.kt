/*
 * Converts question-and-answer data into the app's QuestionAndAnswers model. The data comes from
 * the GraphQL question query, or from predefined local content rebuilt into that same query shape.
 * getQuestionAndAnswersFromAlvaRexResponse is the single exit: it maps the question fields, and
 * extractAnswers picks at most one answer representation in a fixed priority and hands it to a
 * per-kind builder. Each builder attaches like and dislike totals through prepareReviewForAnswer
 * and marks answers as ghosts when an honor shield expiration is present. Predefined SQNA content
 * is first turned into query Block and FinalAnswer objects so that SQNAParsedMapper reads it as it
 * reads network data.
 */
package com.pelnenix.qna.screens.questionandanswers.model

import com.pelnenix.qna.api.models.AnswerStep
import com.pelnenix.qna.api.models.ExplanationContent
import com.pelnenix.qna.api.models.HtmlContent
import com.pelnenix.qna.api.models.QuestionState
import com.pelnenix.qna.api.models.StepByStepAnswer
import com.google.gson.Gson
import com.google.gson.JsonParseException
import graphql.input.QuestionState2
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import app.graphql.mobile.GetReviewsQuery
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.AnswerData
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.AnswerDatum
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Answers
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Author
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Block
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.TypedContent
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Content2
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.DisplayAnswers
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Explanation
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.ExplanationBlock
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.FinalAnswer
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.FinalExplanationBlock
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.FinalTextBlock
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.HonorShield
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.HtmlAnswer2
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.OnHtmlAnswers
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.OnSqnaAnswers
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.ParsedAnswer
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.QuestionByUuid
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Step
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.TextBlock
import com.pelnenix.qna.api.models.AnswerType
import com.pelnenix.qna.api.models.BestAnswer
import com.pelnenix.qna.api.models.ContentResponse
import com.pelnenix.qna.api.models.ExamRestriction
import com.pelnenix.qna.api.models.PredefinedSqnaBlock
import com.pelnenix.qna.api.models.QNAAnswerModel
import com.pelnenix.qna.api.models.QuestionAndAnswers
import com.pelnenix.qna.api.models.QuestionContent
import com.pelnenix.qna.api.models.QuestionTemplate
import com.pelnenix.qna.api.models.Review
import com.pelnenix.qna.api.models.Reviews
import com.pelnenix.qna.api.models.Subject
import com.pelnenix.qna.network.alvarex.model.AlvaRexQnaResponse
import graphql.input.BodyType
import graphql.input.ContentReviewValue2
import graphql.input.QuestionTemplateName
import logging.Logger2

/**
 * A null receiver, or any value not listed, falls to else and yields null.
 */
fun QuestionState2?.mapQuestionState(): QuestionState? {
    return when (this) {
        QuestionState2.Abusive -> QuestionState.Abusive
        QuestionState2.Answered -> QuestionState.Answered
        QuestionState2.NeedMoreInfo -> QuestionState.NeedMoreInfo
        QuestionState2.NewlyPosted -> QuestionState.NewlyPosted
        QuestionState2.TooManyQuestions -> QuestionState.TooManyQuestions
        QuestionState2.IsBeingAnswered -> QuestionState.IsBeingAnswered
        QuestionState2.UnansweredAndClosed -> QuestionState.UnansweredAndClosed
        else -> {
            null
        }
    }
}

/**
 * Same text that getQuestionAndAnswersFromAlvaRexResponse looks for in accessRestrictions to set
 * hasAccess to false.
 */
private const val RESTRICTION_NO_ACCESS = "NO_ACCESS"

/**
 * Reads transcribedData as a JSON object and returns its "text" entry. Malformed JSON is caught as
 * JsonParseException and gives null, and a missing key also gives null.
 */
internal fun MobileAndroidQuestionByUuidQuery.Content2.parseQuestionTranscribedData(): String? {
    return try {
        val map = Gson().fromJson(transcribedData, Map::class.java)

        map?.get("text") as String?
    } catch (e: JsonParseException) {
        null
    }
}

/**
 * Flattens a step-by-step body so that each step becomes one HTML block from stepMdText, with
 * explanationMdText as its explanation. A null body gives an empty step list, and a null
 * correctAnswerMdText gives a null final answer. The preview is always one block built from
 * stepPreviewMdText.
 */
internal fun MobileAndroidQuestionByUuidQuery.OnSbsAnswer.toStepByStepAnswer() =
    StepByStepAnswer(
        steps = body?.steps?.map {
            AnswerStep(
                blocks = listOf(
                    HtmlContent(html = it.stepMdText)
                ),
                stepExplanation = ExplanationContent(
                    html = it.explanationMdText
                )
            )
        }.orEmpty(),
        stepsCount = this.stepsCount,
        finalAnswer = body?.correctAnswerMdText?.let {
            listOf(
                HtmlContent(html = it)
            )
        },
        preview = listOf(
            (HtmlContent(html = this.stepPreviewMdText))
        )
    )

object QuestionAndAnswersMapper {

    // Main entry for both network and predefined data. Only the QNA3 template has its body
    // normalized to HTML. That same body fills both the positional body field and content, so the
    // two stay identical. needsMoreInfo is true only for NeedMoreInfo, and hasAccess is false
    // exactly when accessRestrictions holds "NO_ACCESS".
    @JvmStatic
    fun getQuestionAndAnswersFromAlvaRexResponse(response: AlvaRexQnaResponse): QuestionAndAnswers {
        val questionTemplate = mapTemplateName(response.qnaData.questionTemplateName)
        val body = if (questionTemplate == QuestionTemplate.QNA3) {
            response.qnaData.content?.body?.ensureHTMLFormat()
        } else {
            response.qnaData.content?.body
        }
        // The positional arguments must keep the constructor's declared order. The raw
        // questionState value fills several status fields, and publishedDate also fills
        // answerCreatedDate.
        return QuestionAndAnswers(
            response.qnaData.uuid,
            response.qnaData.organicUrl.extractLegacyIdFromUrl(),
            response.qnaData.editable,
            response.qnaData.questionState?.rawValue,
            response.qnaData.askedByMe,
            extractBestAnswerId(response),
            response.qnaData.questionState?.rawValue,
            response.qnaData.breadcrumb?.let { Subject(it.subjectId, it.subjectName) },
            body,
            response.qnaData.publishedDate,
            needsMoreInfo = response.qnaData.questionState == QuestionState2.NeedMoreInfo,
            answerCreatedDate = response.qnaData.publishedDate,
            createdDate = null,
            expirationDate = null,
            title = null,
            copyrightProtected = null,
            content = response.qnaData.content.extractContent(body),
            lastUpdated = response.qnaData.lastUpdated,
            organicUrl = response.qnaData.organicUrl,
            publishedDate = response.qnaData.publishedDate,
            answeredStatus = response.qnaData.questionState?.mapQuestionState(),
            workStatus = response.qnaData.questionState?.rawValue,
            moderationStatus = response.qnaData.questionState?.rawValue,
            answers = response.extractAnswers(),
            expertFeedback = response.qnaData.expertFeedback,
            hasAccess = !response.accessRestrictions.contains("NO_ACCESS"),
            isAutomated = response.qnaData.isAutomatedAnswer ?: false,
            questionTemplateName = questionTemplate,
            questionTagUuid = response.questionTagUuid
        )
    }

    // Returns, as text, the legacy id of the first non-null HTML answer flagged isBestAnswer. It
    // is null when there are no HTML answers or none is flagged.
    private fun extractBestAnswerId(response: AlvaRexQnaResponse) =
        response.qnaData.displayAnswers?.onHtmlAnswers
            ?.htmlAnswers?.find { it?.answerData?.isBestAnswer == true }
            ?.legacyId?.toString()

    // Only QNA3_STUDENT_QUESTION maps to QNA3. Every other value, null and STUDENT_QUESTION
    // included, falls back to LEGACY.
    private fun mapTemplateName(apiTemplateName: QuestionTemplateName?) =
        if (apiTemplateName == QuestionTemplateName.QNA3_STUDENT_QUESTION) {
            QuestionTemplate.QNA3
        } else {
            QuestionTemplate.LEGACY
        }

    private fun AlvaRexQnaResponse.extractAnswers(): List<QNAAnswerModel>? {
        // The restriction is built once so that every branch tags its answers the same way.
        val expiredHonourShield = qnaData.honorShield?.expirationDate?.let { ExamRestriction(it) }
        // The first matching branch wins, so a response with both step-by-step and HTML answers
        // yields only the step-by-step one. An empty HTML list falls through to SQNA. SQNA is
        // chosen whenever its answers object exists, and when that object's answerData is null the
        // result is null.
        return when {
            qnaData.displayAnswers?.onSbsAnswer != null ->
                extractSBSAnswer(expiredHonourShield)
            qnaData.displayAnswers?.onTextAnswer != null ->
                extractTextAnswer(expiredHonourShield)
            qnaData.displayAnswers?.onHtmlAnswers?.htmlAnswers.isNullOrEmpty().not() ->
                extractHtmlAnswer(expiredHonourShield)
            qnaData.displayAnswers?.onSqnaAnswers?.answers != null ->
                extractSqnaAnswer(
                    expiredHonourShield
                )
            else -> null
        }
    }

    // Produces a one-element list with reviews keyed by the answer id and legacyId left null.
    // These answers are always flagged as automated.
    private fun AlvaRexQnaResponse.extractTextAnswer(expiredHonourShield: ExamRestriction?) =
        qnaData.displayAnswers?.onTextAnswer?.let {
            listOf(
                QNAAnswerModel(
                    uuid = it.id,
                    answerPreview = it.previewMdText,
                    answerContent = it.bodyMdText,
                    answerType = expiredHonourShield.isGhost() ?: AnswerType.AE_TEXT,
                    examRestriction = expiredHonourShield,
                    reviews = it.id.prepareReviewForAnswer(qnaReviews),
                    legacyId = null,
                    isAutomatedAnswer = true
                )
            )
        }

    private fun AlvaRexQnaResponse.extractSqnaAnswer(
        expiredHonourShield: ExamRestriction?
    ): ArrayList<QNAAnswerModel>? {
        // Builds one model per answer datum. The step count comes from the parsed steps, so it is
        // null when parsedAnswer is missing. Reviews are keyed by legacyId, and a non-numeric
        // legacyId becomes a null Int. The automation flag comes from the question, not from each
        // answer.
        return qnaData.displayAnswers?.onSqnaAnswers?.answers?.answerData?.map { answerData ->
            val answerSqna = answerData.parsedAnswer?.let { SQNAParsedMapper.parseSQNAAnswer(it) }
            QNAAnswerModel(
                uuid = answerData.id,
                stepByStepAnswer = answerSqna,
                answerType = expiredHonourShield.isGhost() ?: AnswerType.SQNA,
                examRestriction = expiredHonourShield,
                legacyId = answerData.legacyId?.toIntOrNull(),
                answerContent = answerData.body.text,
                reviews = answerData.legacyId.prepareReviewForAnswer(qnaReviews),
                steps = answerSqna?.steps?.size,
                isAutomatedAnswer = qnaData.isAutomatedAnswer == true,
            )
        }?.toCollection(ArrayList())
    }

    // Totals the reviews for the content id held by the receiver. It returns null when no review
    // data was loaded. Otherwise it always returns Reviews, with zero counts when nothing matches.
    private fun String?.prepareReviewForAnswer(allQnaReviews: GetReviewsQuery.Data?): Reviews? {
        if (allQnaReviews == null) {
            return null
        }
        val reviewByQuestionId = allQnaReviews.allReviews.filter {
            // A null receiver turns into the text "null" here, so it matches only entries whose
            // contentId is that text.
            it?.contentId == this.toString()
        }
        var answerLikes = 0
        var answerDislikes = 0
        // Counts are assigned, not added. If two LIKE entries match, the later count replaces the
        // earlier: LIKE 5 then LIKE 2 gives 2 likes.
        reviewByQuestionId.forEach {
            when (it?.contentReviewValue) {
                ContentReviewValue2.LIKE ->
                    answerLikes = it!!.count
                ContentReviewValue2.DISLIKE ->
                    answerDislikes = it!!.count
                else ->
                    Logger2.d("prepareReviewForAnswer - answerReview unsupported type")
            }
        }
        // The user's own review is taken from the first userReview entry, whatever its contentId.
        // isLike is true only for LIKE.
        val answerReview = allQnaReviews.userReview.firstOrNull()?.let {
            Review(id = it.contentId, isLike = (it.contentReviewValue == ContentReviewValue2.LIKE))
        }
        return Reviews(answerLikes.toLong(), answerDislikes.toLong(), answerReview)
    }

    // Null entries and entries with a null id are dropped. Each kept answer carries the same
    // bestAnswer, computed from the whole list, plus reviews keyed by its legacyId as text.
    private fun AlvaRexQnaResponse.extractHtmlAnswer(expiredHonourShield: ExamRestriction?) =
        qnaData.displayAnswers?.onHtmlAnswers?.htmlAnswers?.mapNotNull { answer ->
            val answerId = answer?.id
            if (answer != null && answerId != null) {
                QNAAnswerModel(
                    uuid = answerId,
                    answerContent = answer.answerData?.html,
                    authorDisplayName = answer.answerData?.prepareDisplayName(),
                    answerType = expiredHonourShield.isGhost() ?: AnswerType.HTML,
                    examRestriction = expiredHonourShield,
                    legacyId = answer.legacyId,
                    reviews = answer.legacyId.toString().prepareReviewForAnswer(qnaReviews),
                    bestAnswer = getBestAnswer(),
                    answerPreview = answer.answerPreview
                )
            } else {
                null
            }
        }?.toCollection(ArrayList())

    // answerContent stays null because the content travels in stepByStepAnswer. The preview and
    // step count come from the step-by-step fields.
    private fun AlvaRexQnaResponse.extractSBSAnswer(expiredHonourShield: ExamRestriction?) =
        qnaData.displayAnswers?.onSbsAnswer?.let {
            listOf(
                QNAAnswerModel(
                    uuid = it.id,
                    answerContent = null,
                    answerType = expiredHonourShield.isGhost() ?: AnswerType.STEP_BY_STEP,
                    stepByStepAnswer = it.toStepByStepAnswer(),
                    reviews = it.id.prepareReviewForAnswer(qnaReviews),
                    legacyId = null,
                    examRestriction = expiredHonourShield,
                    steps = it.stepsCount,
                    answerPreview = it.stepPreviewMdText,
                    isAutomatedAnswer = true
                )
            )
        }

    // Null input, or text containing "<div>", is returned unchanged. Other text is wrapped, so
    // "Solve x+1=3" becomes "<div><p>Solve x+1=3</p></div>". Text holding only other tags is still
    // wrapped.
    private fun String?.ensureHTMLFormat(): String? {
        if (this == null || this.contains("<div>")) {
            return this
        }
        return "<div><p>$this</p></div>"
    }

    // Returns null when either the content fragment or the already-normalized body is missing.
    // previewImages is never filled here.
    private fun Content2?.extractContent(questionContent: String?): ContentResponse? {
        return if (this == null || questionContent == null) {
            return null
        } else {
            ContentResponse(
                textContent = textContent,
                content = questionContent,
                transcribedContent = this.parseQuestionTranscribedData(),
                previewImages = null
            )
        }
    }

    // An anonymous author shows the nickname, even when that nickname is null. Otherwise firstName
    // "A" and lastName "B" give "A B", a first name alone is used as it is, and anything else
    // gives null.
    private fun AnswerData?.prepareDisplayName() =
        this?.let { authorData ->
            val authorName = authorData.author
            when {
                authorData.anonymous -> authorName.nickname
                authorName.firstName.isNullOrEmpty().not() && authorName.lastName.isNullOrEmpty().not() ->
                    "${authorName.firstName} ${authorName.lastName}"
                authorName.firstName.isNullOrEmpty().not() -> authorName.firstName
                else -> null
            }
        }

    // Returns GHOST when a restriction exists. Otherwise it returns null, so the caller's Elvis
    // operator falls back to that caller's own answer type.
    private fun ExamRestriction?.isGhost() =
        if (this != null) AnswerType.GHOST else null

    // Takes the last run of digits in the URL, so ".../question-12-part-345" gives 345. A null
    // URL, or one with no digits, gives null.
    private fun String?.extractLegacyIdFromUrl(): Int? =
        "(\\d+)".toRegex().findAll(this.orEmpty()).toList().run {
            if (this.isNotEmpty()) {
                this.last().value.toInt()
            } else {
                return null
            }
        }

    // Uses the same lookup as extractBestAnswerId but wraps the id as BestAnswer with a Long. It
    // is null when no answer is flagged.
    private fun AlvaRexQnaResponse.getBestAnswer() =
        qnaData.displayAnswers?.onHtmlAnswers
            ?.htmlAnswers?.find { it?.answerData?.isBestAnswer == true }
            ?.let {
                BestAnswer(it.legacyId.toLong())
            }

    /**
     * Builds a GraphQL-shaped response from predefined content and runs it through
     * getQuestionAndAnswersFromAlvaRexResponse, so both sources map the same way. Only
     * "HTMLAnswers" and "SqnaAnswers" are accepted. Any other typename throws
     * IllegalArgumentException.
     */
    fun preDefinedQuestionToQnA(questionData: QuestionContent): QuestionAndAnswers {
        // Rebuilds the query's DisplayAnswers union from the typename, so extractAnswers takes the
        // same branch a network response would.
        val displayAnswers = when (questionData.displayAnswers.__typename) {
            "HTMLAnswers" ->
                DisplayAnswers(
                    __typename = questionData.displayAnswers.__typename,
                    onHtmlAnswers = OnHtmlAnswers(
                        questionData.displayAnswers.htmlAnswers.map { htmlAnswers ->
                            HtmlAnswer2(
                                answerData = AnswerData(
                                    anonymous = htmlAnswers.answerData.anonymous,
                                    author = Author(
                                        firstName = htmlAnswers.answerData.author.firstName,
                                        lastName = htmlAnswers.answerData.author.lastName,
                                        nickname = htmlAnswers.answerData.author.nickname
                                    ),
                                    html = htmlAnswers.answerData.html,
                                    isBestAnswer = htmlAnswers.answerData.isBestAnswer
                                ),
                                answerPreview = null,
                                legacyId = htmlAnswers.legacyId,
                                id = htmlAnswers.id
                            )
                        }
                    ),
                    onSbsAnswer = null,
                    onSqnaAnswers = null,
                    onTextAnswer = null
                )
            "SqnaAnswers" ->
                DisplayAnswers(
                    __typename = questionData.displayAnswers.__typename,
                    onHtmlAnswers = null,
                    onSbsAnswer = null,
                    onSqnaAnswers = OnSqnaAnswers(
                        Answers(
                            questionData.displayAnswers.sqnaAnswers?.let {
                                // A single answer datum holds all SQNA content in ParsedAnswer,
                                // and its body text and ids are left empty. A null sqnaAnswers
                                // leaves answerData null, so no answers are produced.
                                listOf(
                                    AnswerDatum(
                                        TypedContent(text = "", type = BodyType.JSON),
                                        "",
                                        "",
                                        ParsedAnswer(
                                            steps = it.steps.map { step ->
                                                var stepList = step.step.toMutableList()
                                                // A trailing explanation block becomes the step's explanation
                                                val explanation = stepList.lastOrNull()?.takeIf { it.type == "explanation" }
                                                // For example, [text, text, explanation] gives two
                                                // blocks plus a step explanation. Explanation blocks
                                                // in any other position stay in the list and are
                                                // mapped as explanation blocks.
                                                if (explanation != null) stepList.remove(explanation)
                                                Step(
                                                    stepList.map { block ->
                                                        mapSqnaBlock(block)
                                                    },
                                                    explanation = explanation?.let {
                                                        Explanation(
                                                            it.content
                                                        )
                                                    }
                                                )
                                            },
                                            finalAnswer = it.finalAnswer.map { finalAnswer ->
                                                mapFinalAnswerBlock(finalAnswer)
                                            }
                                        )
                                    )
                                )
                            }
                        )
                    ),
                    onTextAnswer = null
                )
            else -> throw IllegalArgumentException("Unsupported type ${questionData.displayAnswers.__typename}")
        }

        // The question content is copied field by field into the query's content type.
        val fragmentContent = questionData.content
        val content = Content2(
            body = fragmentContent.body,
            textContent = fragmentContent.textContent,
            transcribedData = fragmentContent.transcribedData
        )
        // Predefined questions are fixed as answered, not editable, not asked by the user and not
        // automated. STUDENT_QUESTION maps to LEGACY, so the body is used without HTML wrapping.
        // The null breadcrumb leaves the subject null.
        val responseData = QuestionByUuid(
            content = content,
            displayAnswers = displayAnswers,
            editable = false,
            lastUpdated = questionData.lastUpdated,
            organicUrl = questionData.organicUrl,
            publishedDate = questionData.publishedDate,
            questionState = QuestionState2.Answered,
            uuid = questionData.uuid,
            askedByMe = false,
            questionTemplateName = QuestionTemplateName.STUDENT_QUESTION,
            isAutomatedAnswer = false,
            expertFeedback = questionData.expertFeedback,
            honorShield = HonorShield(questionData.honorShield),
            breadcrumb = null
        )
        val mappedData = AlvaRexQnaResponse(
            qnaData = responseData
        )
        // Reusing the network path keeps review, ghost and best-answer handling the same for both
        // sources.
        return getQuestionAndAnswersFromAlvaRexResponse(mappedData)
    }

    // Type "explanation" fills explanationBlock, and every other type fills textBlock, so
    // parseContent later yields ExplanationContent or HtmlContent. The positional nulls fill the
    // remaining block slots in the constructor's order.
    private fun mapSqnaBlock(block: PredefinedSqnaBlock): Block =
        if (block.type == "explanation") {
            Block(
                typename = "explanation", null, null, null, null, null, null,
                explanationBlock = ExplanationBlock(html = block.content), null, null, null, null, null
            )
        } else {
            Block(
                typename = "step", null, null, null, null, null, null, null, null, null, null, null,
                textBlock = TextBlock(block.content)
            )
        }

    // Applies the same split to final-answer fragments, which parseAnswerContent later reads
    // through onExplanationBlock or onTextBlock.
    private fun mapFinalAnswerBlock(block: PredefinedSqnaBlock): FinalAnswer {
        return if (block.type == "explanation") {
            FinalAnswer(
                __typename = "explanation", null, null, null, null, null, null,
                onExplanationBlock = FinalExplanationBlock(block.content), null, null, null, null,
                onTextBlock = null
            )
        } else {
            FinalAnswer(
                __typename = "step", null, null, null, null, null, null,
                onExplanationBlock = null, null, null, null, null,
                onTextBlock = FinalTextBlock(block.content)
            )
        }
    }
}
