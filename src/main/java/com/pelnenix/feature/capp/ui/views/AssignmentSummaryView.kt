/*
 * Shows three answer counts (correct, incorrect, unattempted) as text in an inflated layout, and
 * callers may set them together or one at a time.
 */
package com.pelnenix.feature.capp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import databinding.ViewAssignmentSummaryBinding

class AssignmentSummaryView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent false so that the root is added only once, by the init block
     * below.
     */
    private val binding = ViewAssignmentSummaryBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
    }

    /**
     * Writes each count as its decimal text with no bounds check, so a negative value is shown as
     * given.
     */
    fun setAnswerCounts(correct: Int, incorrect: Int, unattempted: Int) {
        setCorrectAnswerCount(correct)
        setIncorrectAnswerCount(incorrect)
        setUnattemptedAnswerCount(unattempted)
    }

    fun setCorrectAnswerCount(correct: Int) {
        binding.correctAnswerCountTV.text = correct.toString()
    }

    fun setIncorrectAnswerCount(incorrect: Int) {
        binding.incorrectAnswerCountTV.text = incorrect.toString()
    }

    fun setUnattemptedAnswerCount(unattempted: Int) {
        binding.unattemptedAnswerCountTV.text = unattempted.toString()
    }
}
