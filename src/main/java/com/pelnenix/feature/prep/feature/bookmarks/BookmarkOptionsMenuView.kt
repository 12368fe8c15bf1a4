/*
 * Shows a deck's bookmark state as a Lottie animation that fills this FrameLayout and toggles that
 * state on click. setOnClickListener wraps the caller's listener in ClickListenerWrapper together
 * with toggleState, and setBookmarked lets callers set the state directly. Both routes go through
 * applyState, which updates the state field, the animation frame and the accessibility content
 * description together.
 */
package com.pelnenix.feature.prep.feature.bookmarks

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.pelnenix.feature.prep.R

class BookmarkOptionsMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var state = BookmarkState.NOT_BOOKMARKED
    /**
     * Declared before the init block because properties and init blocks run in declaration order,
     * so the animation view must exist before applyState touches it.
     */
    private val animationView = createAnimation(R.raw.bookmark_animation)

    init {
        // force is needed because the state field already holds NOT_BOOKMARKED, so without it the
        // early return would skip setting the first frame and the content description.
        applyState(state, animate = false, force = true)
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(
            listener?.let {
                // A null listener clears click handling entirely, so clicks then no longer toggle
                // the state.
                ClickListenerWrapper(it) { toggleState() }
            }
        )
    }

    private fun updateContentDescription() {
        contentDescription = when (state) {
            BookmarkState.BOOKMARKED -> context.getString(R.string.unbookmark_this_deck)
            BookmarkState.NOT_BOOKMARKED -> context.getString(R.string.bookmark_this_deck)
        }
    }

    private fun createAnimation(animationRes: Int): LottieAnimationView {
        val animation = LottieAnimationView(context)
        addView(
            animation,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        animation.setAnimation(animationRes)
        return animation
    }

    private fun applyState(state: BookmarkState, animate: Boolean, force: Boolean) {
        // Repeating the current state is a no-op, so calling setBookmarked(true, true) twice
        // animates only once.
        if (this.state == state && !force) {
            return
        }
        this.state = state
        when (state) {
            BookmarkState.BOOKMARKED -> {
                // Without animation it jumps straight to the last frame (progress 1f).
                if (animate) {
                    animationView.progress = 0f
                    animationView.s()
                } else {
                    animationView.progress = 1f
                }
            }
            BookmarkState.NOT_BOOKMARKED -> {
                // Unbookmarking always resets to frame 0, whatever animate says.
                animationView.progress = 0f
                animationView.r()
            }
        }
        updateContentDescription()
    }

    private fun toggleState() {
        // Clicks always animate the change.
        applyState(state.toggle(), animate = true, force = false)
    }

    fun setBookmarked(bookmarked: Boolean, animate: Boolean) {
        val state =
            if (bookmarked) {
                BookmarkState.BOOKMARKED
            } else {
                BookmarkState.NOT_BOOKMARKED
            }
        applyState(state, animate, force = false)
    }

    enum class BookmarkState {
        BOOKMARKED,
        NOT_BOOKMARKED;

        fun toggle(): BookmarkState {
            return when (this) {
                BOOKMARKED -> NOT_BOOKMARKED
                NOT_BOOKMARKED -> BOOKMARKED
            }
        }
    }
}
