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
 * Short title, title and body all take the same text content. Creation and both expiry dates reuse
 * publishedDate, and the author and draft fields are always null.
 */
internal fun MyAskedQuestionsQuery.Question.toMyQuestion(): MyQuestion =
    MyQuestion(
        uuid = uuid,
        isQuestion = true,
        questionState = mapQuestionState(questionState),
        isAsker = askedByMe,
        questionStateRaw = questionState?.rawValue,
        shortTitle = content?.textContent,
        questionTitle = content?.textContent,
        questionBody = content?.textContent,
        latex = content?.transcribedData,
        created = publishedDate,
        lastActiveDate = null,
        needMoreAnswers = questionState == QuestionState2.NeedMoreInfo,
        authorExpDate = publishedDate,
        lastSubmittedDate = publishedDate,
        draftId = null,
        meta = null,
        experts = null,
        authorId = null,
        authorName = null,
        authorAvatarSource = null,
        charCount = lastUpdated,
        imageUrls = content?.imgSrcs?.let { it.firstOrNull() },
        isAutomatedAnswer = isAutomatedAnswer,
        subjectName = breadcrumb?.subjectName,
        subjectId = breadcrumb?.subjectId,
    )
