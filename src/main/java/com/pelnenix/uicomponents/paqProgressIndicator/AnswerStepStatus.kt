/*
 * Defines the fixed set of answer-step statuses, each pairing a title string, an icon and a plain
 * label for analytics; defaultItems returns the usual three-step sequence.
 */
package com.pelnenix.uicomponents.paqProgressIndicator

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelnenix.uicomponents.R

sealed class AnswerStepStatus(@StringRes val title: Int, @DrawableRes val icon: Int, val analyticsTitle: String) {
    data object Sent : AnswerStepStatus(title = R.string.uic_sent_title, icon = R.drawable.horizon_ic_check_circle_fill, analyticsTitle = "submitted")
    data object Working : AnswerStepStatus(title = R.string.uic_working_title, icon = R.drawable.horizon_ic_working_status, analyticsTitle = "pending answer")
    data object Answered : AnswerStepStatus(title = R.string.uic_answered_title, icon = R.drawable.horizon_ic_check_circle_fill, analyticsTitle = "answered")
    /**
     * NeedInfo and Closed reuse the working title string and differ from Working only in icon and
     * analytics label.
     */
    data object NeedInfo : AnswerStepStatus(title = R.string.uic_working_title, icon = R.drawable.horizon_ic_warning_circle_fill, "need more info")
    data object Closed : AnswerStepStatus(title = R.string.uic_working_title, icon = R.drawable.horizon_ic_cancel_fill, "closed")

    companion object {
        /**
         * NeedInfo and Closed are left out of this list.
         */
        fun defaultItems(): List<AnswerStepStatus> = listOf(Sent, Working, Answered)
    }
}
