/*
 * Derives question-quota display values from a nullable balance, limit and renewal timestamp in
 * milliseconds. The remaining count is limit minus balance, with null treated as zero. That count
 * feeds questionsRemainingText and isValid, while getQuestionLeftText picks a localized string
 * resource. None of the getters cache anything, so each read recomputes from the three constructor
 * values.
 */
package com.pelnenix.qna.api.models

import android.content.Context
import com.pelnenix.qna.api.R
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

data class SelmeViaData(
    val balance: Int? = null,
    val limit: Int? = null,
    val renewalTs: Long? = null
) {

    val localizedDate: String
        get() {
            // Milliseconds per day; dividing the timestamp by it gives the epoch day, so 172800000
            // maps to day 2, formatted from 1970-01-03 with time of day and zone dropped.
            val dueDays = TimeUnit.DAYS.toMillis(1)
            return renewalTs?.let { ts ->
                LocalDate.ofEpochDay(ts / dueDays)
                    .format(DateTimeFormatter.ofPattern("MMM. dd", Locale.getDefault()))
            } ?: ""
        }

    val questionLeft: Int
        get() {
            // Missing values count as zero, so limit 10 with a null balance gives 10, and both
            // null gives 0.
            val safeLimit = limit ?: 0
            val safeBalance = balance ?: 0
            return safeLimit - safeBalance
        }

    fun getQuestionLeftText(context: Context): String? {
        val curBalance = balance
        val curLimit = limit
        val renewalDate = renewalTs?.let {
            SimpleDateFormat("MMM. d", Locale.US).format(Date(it))
        }

        // Without both numbers no text can be built, so null is returned rather than a partial
        // string.
        return if (curBalance == null || curLimit == null) {
            null
        } else {
            // A balance at or above the limit selects the limit footer with the limit as argument;
            // for example, limit 5 and balance 2 instead produce the remaining-count text with 3.
            // Each branch uses the long resource only when a renewal date exists.
            if (curBalance >= curLimit) {
                context.getString(
                    if (renewalDate != null) {
                        R.string.cht_question_limit_footer_text
                    } else {
                        R.string.cht_question_limit_footer_text_short
                    },
                    curLimit,
                    renewalDate ?: ""
                )
            } else {
                context.getString(
                    if (renewalDate != null) {
                        R.string.src_you_have_x_questions_left_long
                    } else {
                        R.string.src_you_have_x_questions_left_short
                    },
                    curLimit - curBalance,
                    renewalDate ?: ""
                )
            }
        }
    }

    val questionsRemainingText: String?
        get() {
            // A negative remainder, from balance above limit, or a missing limit yields null;
            // limit 10 and balance 3 gives "7/10".
            return if (questionLeft < 0 || limit == null) {
                null
            } else {
                "$questionLeft/$limit"
            }
        }

    /**
     * True only when at least one question remains and a renewal timestamp is known.
     */
    val isValid: Boolean
        get() = questionLeft > 0 && renewalTs != null
}
