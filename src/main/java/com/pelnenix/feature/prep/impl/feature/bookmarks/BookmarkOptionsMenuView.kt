/*
 * Shows a deck's bookmark status with one full-size Lottie animation inside a FrameLayout. Every
 * state change goes through setState, which sets the animation progress and then the content
 * description. setBookmarked and toggleState both route to it. An outside click listener is
 * wrapped in BookmarkClickListener together with toggleState.
 */
package com.pelnenix.feature.prep.impl.feature.bookmarks

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.pelnenix.feature.prep.impl.R

class BookmarkOptionsMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var state = State.NOT_BOOKMARKED

    /**
     * Must stay declared above the init block, since initializers run in order and setState reads
     * this view.
     */
    private val animationView: LottieAnimationView = createAnimationView(R.raw.bookmark_animation)

    init {
        // force is needed because state already equals NOT_BOOKMARKED, so setState would otherwise
        // return before setting progress and the content description.
        setState(state, animate = false, force = true)
    }

    private fun updateContentDescription() {
        contentDescription = when (state) {
            State.BOOKMARKED -> context.getString(R.string.unbookmark_this_deck)
            State.NOT_BOOKMARKED -> context.getString(R.string.bookmark_this_deck)
        }
    }

    private fun createAnimationView(
        @RawRes animationRes: Int
    ): LottieAnimationView {
        val animationView = LottieAnimationView(context)
        addView(
            animationView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        animationView.setAnimation(animationRes)
        return animationView
    }

    fun setState(newState: State, animate: Boolean, force: Boolean = false) {
        // A repeat of the current state is a no-op unless forced, so an animation already playing
        // is not restarted.
        if (state == newState && !force) return
        this.state = newState

        when (newState) {
            State.BOOKMARKED -> {
                // Animating plays from the first frame. Otherwise it jumps straight to the last
                // frame at progress 1.
                if (animate) {
                    animationView.progress = 0f
                    animationView.playAnimation()
                } else {
                    animationView.progress = 1f
                }
            }
            State.NOT_BOOKMARKED -> {
                // Unbookmarking ignores animate. It always resets to the first frame and pauses.
                animationView.progress = 0f
                animationView.pauseAnimation()
            }
        }
        updateContentDescription()
    }

    fun setBookmarked(bookmarked: Boolean, animate: Boolean) {
        setState(if (bookmarked) State.BOOKMARKED else State.NOT_BOOKMARKED, animate)
    }

    private fun toggleState() {
        setState(state.opposite(), animate = true)
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        // A null listener clears the click handler rather than being wrapped.
        super.setOnClickListener(onClickListener?.let { BookmarkClickListener(it, ::toggleState) })
    }

    enum class State {
        BOOKMARKED, NOT_BOOKMARKED;

        /**
         * Used by toggleState to flip between the two states.
         */
        fun opposite() = when (this) {
            BOOKMARKED -> NOT_BOOKMARKED
            NOT_BOOKMARKED -> BOOKMARKED
        }
    }
}
