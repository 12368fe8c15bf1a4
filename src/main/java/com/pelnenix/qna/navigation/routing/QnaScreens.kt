/*
 * Builds the Cicerone screens for the question-and-answers, full-screen and content-feedback
 * views. Each method passes its arguments into a lambda, so the fragment is created when that
 * lambda runs and not when the method is called. Each screen is keyed by one of the tag constants
 * below.
 */
package com.pelnenix.qna.navigation.routing

import com.pelnenix.qna.api.models.UserReviewInput
import com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackFragment
import com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaFragment
import com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersFragment
import javax.inject.Inject
import javax.inject.Singleton
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * These three strings are the screen keys given to FragmentScreen, one per screen type.
 */
const val QNA_FRAGMENT_TAG = "QuestionAndAnswersScreen"
const val FULL_SCREEN_FRAGMENT_TAG = "FullScreen"
const val CONTENT_FEEDBACK_FRAGMENT_TAG = "ContentFeedbackScreen"

/**
 * Holds no state, so the one injected instance can be shared.
 */
@Singleton
class QnaScreens @Inject constructor() {

    fun getQuestionAndAnswersScreen(
        questionUuid: String,
        source: String?,
        fromAddMoreInfo: Boolean,
        fromPostQuestion: Boolean,
        numOfInferredCourses: Int,
        matchScore: Int?
    ) =
        FragmentScreen(QNA_FRAGMENT_TAG) {
            QuestionAndAnswersFragment.newInstance(
                questionUuid,
                source,
                fromAddMoreInfo,
                fromPostQuestion,
                numOfInferredCourses,
                matchScore
            )
        }

    /**
     * Callers may omit startUuid, but they must always pass qnaUuid and enableShowAnswer.
     */
    fun getFullScreen(qnaUuid: String, startUuid: String = "", enableShowAnswer: Boolean) =
        FragmentScreen(FULL_SCREEN_FRAGMENT_TAG) { FullScreenQnaFragment.newInstance(qnaUuid, startUuid, enableShowAnswer) }

    fun getContentFeedbackScreen(
        questionUUID: String,
        userReviewInput: UserReviewInput
    ) =
        FragmentScreen(CONTENT_FEEDBACK_FRAGMENT_TAG) {
           ContentFeedbackFragment.newInstance(questionUUID, userReviewInput)
        }

}
