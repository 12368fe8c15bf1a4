/*
 * Shows a score as a ring with a percent label and a confetti view. The init block inflates
 * scoring_progress_view and builds the binding from three required children. showProgress stores
 * the score and sets the label right away, and startAnimation later fills the ring up to that
 * stored score. So showProgress has to run before startAnimation.
 */
package com.pelnenix.feature.prep.impl.feature.scoring.scoringprogress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.pelnenix.feature.prep.impl.R
import databinding.ScoringProgressViewBinding
import nl.dionsegijn.konfetti.KonfettiView

class ScoringProgressView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    var progress: Float = 0f
    /**
     * Milliseconds; it is only read when startAnimation builds the animator, so a change applies
     * to the next animation.
     */
    var animationDuration = 2000L
    val binding: ScoringProgressViewBinding

    init {
        // Inflated without a parent, then added as this view's only child at the end of init.
        val view = LayoutInflater.from(context).inflate(R.layout.scoring_progress_view, null, false)

        // Looks up a required child of the inflated layout, failing when it is missing.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val progressView = requireChild<ProgressView>(R.id.progressView)
        val scoringTextTV = requireChild<TextView>(R.id.scoringTextTV)
        val viewKonfetti = requireChild<KonfettiView>(R.id.viewKonfetti)
        // Fails with a cast exception if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        binding = ScoringProgressViewBinding(root, progressView, scoringTextTV, viewKonfetti)
        addView(root)
    }

    /** The score to show, in percent (the property is its value, this also shows it). */
    @JvmName("showProgress")
    fun setProgress(percent: Float) {
        progress = percent
        binding.scoringTextTV.text = context.getString(R.string.prp_score_percent, percent.toInt())
    }

    /** Fills the ring up to the score over [animationDuration]. */
    fun startAnimation() {
        // Each call starts a new animator from 0 to the stored progress, and does not stop an
        // earlier one that may still be running.
        android.animation.ValueAnimator.ofFloat(INITIAL_PROGRESS.toFloat(), progress).apply {
            duration = animationDuration
            addUpdateListener { binding.progressView.progress = it.animatedValue as Float }
        }.start()
    }

    companion object {
        const val INITIAL_PROGRESS = 0
    }
}
