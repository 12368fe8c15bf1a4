package com.pelnenix.qna.network.alvarex.model

import app.graphql.mobile.MyAskedQuestionsQuery
import com.pelnenix.qna.api.models.MyQuestion
import com.pelnenix.qna.api.models.MyQuestionStatus
import graphql.input.QuestionState2

/**
 * A null state or any state not listed maps to Undefined. IsBeingAnswered is shown to the user as
 * NewlyPosted.
 */
internal fun mapQuestionState(questionState: QuestionState2?): MyQuestionStatus =
    when (questionState) {
        QuestionState2.Abusive -> MyQuestionStatus.Abusive
        QuestionState2.Answered -> MyQuestionStatus.Answered
        QuestionState2.NeedMoreInfo -> MyQuestionStatus.NeedMoreInfo
        QuestionState2.NewlyPosted -> MyQuestionStatus.NewlyPosted
        QuestionState2.TooManyQuestions -> MyQuestionStatus.TooManyQuestions
        QuestionState2.IsBeingAnswered -> MyQuestionStatus.NewlyPosted
        QuestionState2.UnansweredAndClosed -> MyQuestionStatus.UnansweredAndClosed
        else -> MyQuestionStatus.Undefined
    }

/**
 * Title, text and question content all take the same text content. The creation, question and
 * expiry dates reuse publishedDate; the raw state goes in status, the first image in previewImage;
 * the fields the query does not select (legacy id, answer date, moderation) are null.
 */
internal fun MyAskedQuestionsQuery.Question.toMyQuestion(): MyQuestion =
    MyQuestion(
        uuid = uuid,
        legacyId = null,
        editable = null,
        questionState = mapQuestionState(questionState),
        isAskedByMe = askedByMe,
        status = questionState?.rawValue,
        content = content?.textContent,
        textContent = content?.textContent,
        questionContent = content?.textContent,
        transcribedContent = content?.transcribedData,
        questionCreatedDate = publishedDate,
        answerCreatedDate = null,
        needsMoreInfo = questionState == QuestionState2.NeedMoreInfo,
        createdDate = publishedDate,
        expirationDate = publishedDate,
        publishedDate = publishedDate,
        title = content?.textContent,
        answeredStatus = null,
        workStatus = null,
        copyrightProtected = null,
        moderationStatus = null,
        lastUpdated = lastUpdated,
        previewImage = content?.imgSrcs?.let { it.firstOrNull() },
        isAutomatedAnswer = isAutomatedAnswer,
        subjectName = breadcrumb?.subjectName,
        subjectId = breadcrumb?.subjectId,
    )
