/*
 * Outside hooks for answer-view and answer-rating events, each given the current Activity.
 */
package com.pelnenix.qna.di

import android.app.Activity

interface QnaRateAppTriggers {
    fun onUsersQuestionAnswerViewed(activity: Activity)
    fun onAnswerRateEvent(activity: Activity, isPositive : Boolean)
}
