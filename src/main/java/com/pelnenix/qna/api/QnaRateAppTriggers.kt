/*
 * Reports answer ratings, views of the user's own answers and question posting; only posting takes
 * no Activity.
 */
package com.pelnenix.qna.api

import android.app.Activity

interface QnaRateAppTriggers {
    fun onAnswerRateEvent(activity: Activity, isUserRate: Boolean)
    fun onUsersQuestionAnswerViewed(activity: Activity)
    fun onUserPostedQuestion()
}
