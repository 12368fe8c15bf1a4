/*
 * Shows a score as a bar, a percentage label that counts up, and, for high scores, a confetti
 * burst. Callers set progress and animationDuration, then call showScore, which reads both at that
 * moment. showScore colours the bar and label by score band, passes the rounded score to the inner
 * ProgressView, and animates the label. The child views come from the layout inflated in init, so
 * every lookup depends on that layout's ids.
 */
package com.pelnenix.feature.prep.feature.scoring.scoringprogress

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pelnenix.feature.prep.R

import kotlin.math.roundToInt

import nl.dionsegijn.konfetti.KonfettiView

import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class ScoringProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    var progress: Float = 0f
    var animationDuration: Long = 2000L

    init {
        inflate(context, R.layout.scoring_progress_view, this)
    }

    // Picks the score color by range; values outside 0..100 fall back to teal
    private fun applyProgressColor() {
        // The ranges overlap at 60 and 80, so the first match wins: 80 is teal and 60 is mustard.
        // toInt truncates, so 79.9 becomes 79, which is mustard.
        val colorRes = when (progress.toInt()) {
            in 80..100 -> R.color.fanta_teal
            in 60..80 -> R.color.fanta_mustard
            in 0..60 -> R.color.fanta_coral
            else -> R.color.fanta_teal
        }
        val color = ContextCompat.getColor(context, colorRes)
        findViewById<ProgressView>(R.id.progressView).setProgressColor(color)
        findViewById<TextView>(R.id.scoringTextTV).setTextColor(color)
    }

    private fun showConfetti() {
        val viewKonfetti = findViewById<KonfettiView>(R.id.viewKonfetti)
        // A negative z draws the confetti beneath siblings that keep the default elevation.
        viewKonfetti.z = -2f
        requestLayout()

        viewKonfetti.build()
            .addColors(
                ContextCompat.getColor(context, R.color.fanta_teal),
                ContextCompat.getColor(context, R.color.fanta_tealMedium),
                ContextCompat.getColor(context, R.color.fanta_tealLight),
                ContextCompat.getColor(context, R.color.fanta_tealXlight)
            )
            .setDirection(180.0, 360.0)
            .setSpeed(0f, 30f)
            .setFadeOutEnabled(true)
            .setTimeToLive(800L)
            .addShapes(Shape.CIRCLE)
            .addSizes(Size(12))
            .setPosition(viewKonfetti.x + viewKonfetti.width / 2, viewKonfetti.y + viewKonfetti.height)
            .streamFor(1_000, 200L)
    }

    private fun updateProgressView() {
        findViewById<ProgressView>(R.id.progressView).run {
            setAnimationDuration(this@ScoringProgressView.animationDuration.toInt())
            // The bar rounds but the label truncates. For example, progress 79.6 sets the bar to
            // 80 while the label stops at 79%.
            setProgress(this@ScoringProgressView.progress.roundToInt())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun animateScoreText() {
        // Each call starts a new animator and does not cancel the previous one.
        ValueAnimator.ofInt(0, progress.toInt()).apply {
            interpolator = androidx.interpolator.view.animation.LinearOutSlowInInterpolator()
            duration = animationDuration
            addUpdateListener {
                findViewById<TextView>(R.id.scoringTextTV)
                    .text = "${it.animatedValue}%"
            }
            start()
        }
    }

    fun showScore() {
        applyProgressColor()
        updateProgressView()
        animateScoreText()
        // The float is compared directly, so 79.9 gets no confetti even though the bar rounds up
        // to 80.
        if (progress >= 80) showConfetti()
    }
}
