/*
 * A ConstraintLayout that shows correct, incorrect and unattempted answer counts as text in an
 * inflated layout.
 */
package com.pelnenix.feature.capp.impl.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.AssignmentSummaryBinding

internal class AssignmentSummaryView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * This is inflated with attachToParent false, so the root is not added on its own; the init
     * block adds it as this view's only child.
     */
    private val binding = AssignmentSummaryBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    /**
     * Sets all three counts at once, each as its decimal string (7 becomes "7"). There is no range
     * check, so negative values are shown as given.
     */
    fun setAnswerCounts(correct: Int, incorrect: Int, unattempted: Int) {
        setCorrectAnswerCount(correct)
        setIncorrectAnswerCount(incorrect)
        setUnattemptedAnswerCount(unattempted)
    }

    fun setCorrectAnswerCount(count: Int) {
        binding.correctCountText.text = count.toString()
    }

    fun setIncorrectAnswerCount(count: Int) {
        binding.incorrectCountText.text = count.toString()
    }

    fun setUnattemptedAnswerCount(count: Int) {
        binding.unattemptedCountText.text = count.toString()
    }
}
