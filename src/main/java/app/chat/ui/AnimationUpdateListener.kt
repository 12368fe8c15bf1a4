/*
 * Forwards each ValueAnimator frame to a target picked by kind: kind 0 expects a ChatFragment and
 * an Int animated value, other kinds expect a ClippableRoundedCornerLayout, and a mismatched
 * target or value fails its cast.
 */
package app.chat.ui

import android.animation.ValueAnimator
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper

internal class AnimationUpdateListener(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // kind 0 animates the bottom padding of the chat list; any other kind updates a clipped layout
        when (kind) {
            0 -> {
                val fragment = target as ChatFragment
                val newValue = animation.animatedValue as Int
                with(fragment) {
                    // Frames that arrive while the fragment is below STARTED are dropped, so
                    // viewBinding is not dereferenced then.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        viewBinding!!.assistantContentRv.updatePadding(bottom = newValue)
                    }
                }
            }
            else -> MaterialMainContainerBackHelper.a(target as ClippableRoundedCornerLayout, animation)
        }
    }
}
