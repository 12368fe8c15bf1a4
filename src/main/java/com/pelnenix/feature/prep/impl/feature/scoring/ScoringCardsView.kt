/*
 * Inflates a layout with three scoring cards (failure, skipped, success) into a RelativeLayout and
 * fills their counts from a map keyed by card type. The init block binds the cards once and throws
 * a NullPointerException naming any missing ID, so setValues can rely on binding being complete.
 */
package com.pelnenix.feature.prep.impl.feature.scoring

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.feature.scoring.ScoringCard.CardType as ScoringCardType

import databinding.ScoringCardsBinding

import androidx.viewbinding.ViewBindings

class ScoringCardsView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {
    val binding: ScoringCardsBinding

    /**
     * Each card looks up its own cardType, and a type that is missing from the map or mapped to
     * null shows DEFAULT_COUNT, which is 0.
     */
    fun setValues(values: Map<ScoringCardType, Int?>) {
        arrayOf(binding.failure, binding.success, binding.skipped)
            .forEach { scoringCard: ScoringCard -> scoringCard.count = values[scoringCard.cardType] ?: DEFAULT_COUNT }
    }

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.scoring_cards_view, this)
        val failure = ViewBindings.findChildViewById(this, R.id.scoringCardFailure) as ScoringCard?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.scoringCardFailure))
        val skipped = ViewBindings.findChildViewById(this, R.id.scoringCardSkipped) as ScoringCard?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.scoringCardSkipped))
        val success = ViewBindings.findChildViewById(this, R.id.scoringCardSuccess) as ScoringCard?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.scoringCardSuccess))
        binding = ScoringCardsBinding(failure, skipped, success)
        // Posting requestLayout queues another layout pass after the current main-thread work.
        post { requestLayout() }
    }

    companion object {
        private const val DEFAULT_COUNT = 0
    }
}
