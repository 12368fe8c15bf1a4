/*
 * Shows and hides views with animations: fadeVisibility fades, optionally sliding up, through view
 * animations, and scaleVisibility grows or shrinks the view with property animators. Both apply
 * the target visibility only when the animation ends and then call the optional callback. Both
 * start their work inside post, so it runs later on the view's thread.
 */
package com.pelnenix.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

const val LONG_ANIMATION_DURATION = 500L
const val SHORT_ANIMATION_DURATION = 300L

fun View.fadeVisibility(
    aboutToBeVisible: Boolean,
    onAnimationEnd: (() -> Unit)? = null,
    slideUp: Boolean = false
) {
    // False maps to GONE, never INVISIBLE.
    val visibility = if (aboutToBeVisible) View.VISIBLE else View.GONE
    fadeVisibility(visibility, onAnimationEnd, slideUp)
}

fun View.fadeVisibility(
    visibility: Int,
    onAnimationEnd: (() -> Unit)? = null,
    slideUp: Boolean = false
) {
    // If the view is already in the target state, the callback runs at once and nothing animates.
    if (this.visibility == visibility) {
        onAnimationEnd?.invoke()
        return
    }
    post {
        if (visibility == View.VISIBLE) {
            // Visibility is set before animating, since a view that isn't visible would not draw
            // the fade-in.
            this.visibility = visibility
            val fadeIn = AlphaAnimation(0.0f, 1.0f)
            // The view starts 24f.dpToPx() below its place and moves up into it.
            val slideUpAnim = TranslateAnimation(0f, 0f, 24.0f.dpToPx(), 0f)
            AnimationSet(true).apply {
                addAnimation(fadeIn)
                if (slideUp) addAnimation(slideUpAnim)
                duration = LONG_ANIMATION_DURATION
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        this@fadeVisibility.visibility = visibility
                        onAnimationEnd?.invoke()
                    }

                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                startAnimation(this)
            }
        } else {
            // Any target other than VISIBLE fades out, and the view stays shown until the end
            // handler applies the target.
            val fadeOut = AlphaAnimation(1.0f, 0.0f)
            fadeOut.duration = LONG_ANIMATION_DURATION
            fadeOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    this@fadeVisibility.visibility = visibility
                    onAnimationEnd?.invoke()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation) {}
            })
            startAnimation(fadeOut)
        }
    }
}

fun View.scaleVisibility(
    visibility: Int,
    onAnimationEnd: (() -> Unit)? = null
): ObjectAnimator? {
    // A VISIBLE request from INVISIBLE is reset to GONE at scale 0, so the view grows from
    // nothing.
    if (visibility == View.VISIBLE && this.visibility == View.INVISIBLE) {
        this.visibility = View.GONE
        this.scaleX = 0.0f
    }
    // No animation runs when the view is already fully shown, or when hiding a view already at
    // scale 0 or not visible; the function then returns null and the callback never runs.
    val isAnimationRequired = !(visibility == View.VISIBLE && this.scaleX == 1.0f && this.visibility == View.VISIBLE) &&
            !(visibility == View.GONE && (this.scaleX == 0.0f || this.visibility != View.VISIBLE))
    if (isAnimationRequired) {
        val initialScale = this.scaleX
        val finalScale = if (visibility == View.VISIBLE) 1.0f else 0.0f
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", initialScale, finalScale)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", initialScale, finalScale)
        scaleX.duration = SHORT_ANIMATION_DURATION
        scaleY.duration = SHORT_ANIMATION_DURATION
        scaleX.addListener(object : Animator.AnimatorListener {
            // Set on cancel, so a cancelled run neither applies the target visibility nor calls
            // the callback.
            var isCancelled: Boolean = false
            override fun onAnimationStart(animation: Animator) {
                // The view is visible during the run, so a shrinking view stays on screen until
                // the end.
                this@scaleVisibility.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!isCancelled) {
                    this@scaleVisibility.visibility = visibility
                    onAnimationEnd?.invoke()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                isCancelled = true
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        this.post {
            val animatorSet = AnimatorSet().apply {
                playTogether(scaleX, scaleY)
            }
            animatorSet.start()
        }
        // Only scaleX carries the listener, and it is returned so callers can cancel it, though it
        // starts only when the posted block runs.
        return scaleX
    }
    return null
}
