/*
 * Shows three ScoringCards and plays an entry animation once after creation. The animation first
 * moves the cards out over staggered durations of 300, 400 and 500 ms. After 500 ms it moves them
 * back in over 1500 ms each with deceleration. setValues fills each card's count from a map keyed
 * by that card's own type.
 */
package com.pelnenix.feature.prep.feature.scoring

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import com.pelnenix.feature.prep.R
import com.daimajia.androidanimations.library.YoYo

class ScoringCardsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.scoring_cards_view, this)

        // Posting defers the animation until the message queue runs after construction, rather
        // than running it inside init.
        post { animateOutThenCallback() }
    }

    fun setValues(values: Map<ScoringCard.CardType, Int>) {
        arrayOf(
                findViewById<ScoringCard>(R.id.scoringCardFailure),
                findViewById(R.id.scoringCardSuccess),
                findViewById(R.id.scoringCardSkipped)
        ).forEach { card ->
            card.count = values[card.cardType] ?: 0
        }
    }

    private fun animateOut(callback: () -> Unit) {

        YoYo.with(AnimateOut(-15f, 0.9f)).duration(300).repeat(0).playOn(findViewById<ScoringCard>(R.id.scoringCardFailure))
        YoYo.with(AnimateOut()).duration(400).repeat(0).playOn(findViewById<ScoringCard>(R.id.scoringCardSuccess))
        YoYo.with(AnimateOut(15f, 0.9f)).duration(500).repeat(0).playOn(findViewById<ScoringCard>(R.id.scoringCardSkipped))

        // The 500 ms delay matches the longest out animation, so animateIn starts after all three
        // have finished.
        postDelayed(callback, 500)
    }

    private fun animateIn() {
        YoYo.with(AnimateIn(-15f, 0.9f)).duration(1500).repeat(0).interpolate(DecelerateInterpolator()).playOn(findViewById<ScoringCard>(R.id.scoringCardFailure))
        YoYo.with(AnimateIn(0f)).duration(1500).repeat(0).repeatMode(ValueAnimator.RESTART).interpolate(DecelerateInterpolator()).playOn(findViewById<ScoringCard>(R.id.scoringCardSuccess))
        YoYo.with(AnimateIn(15f, 0.9f)).duration(1500).repeat(0).repeatMode(ValueAnimator.RESTART).interpolate(DecelerateInterpolator()).playOn(findViewById<ScoringCard>(R.id.scoringCardSkipped))
    }

    private fun animateOutThenCallback() {
        animateOut {
            animateIn()
        }
    }
}
