/*
 * Wraps a Balloon whose content is a BalloonTooltipView. The Balloon is built once, when the
 * wrapper is constructed, with a full width ratio, fixed side margins, a hidden arrow, no
 * dismissal on outside touch and a lifecycle owner. The setters write straight into that view and
 * return this, so calls can be chained; getBalloon() exposes the built Balloon for showing.
 */
package com.pelnenix.uicomponents.tooltip

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.Balloon
import com.pelnenix.uicomponents.R

class CustomBalloonBuilder(context: Context, lifecycleOwner: LifecycleOwner, private val onDismissClick: () -> Unit) {

    private val balloonView = BalloonTooltipView(context)
    private val balloon = run {
        val state = Balloon.Builder(context)
        state.layout = balloonView
        state.widthRatio = 1f
        state.setArrowSize(10)
        state.setMarginRight(16)
        state.setMarginLeft(16)
        state.arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
        state.arrowPosition = 0.5f
        state.setCornerRadius(4f)
        state.setIsVisibleArrow(false)
        state.dismissWhenTouchOutside = false
        state.isFocusable = false
        state.setBackgroundColor(ContextCompat.getColor(context, R.color.horizon_neutral_900))
        state.setBalloonAnimation(BalloonAnimation.ELASTIC)
        state.lifecycleOwner = lifecycleOwner
        state.build()
    }

    fun getBalloon(): Balloon = balloon

    fun dismissBalloon() {
        balloon.let {
            it.dismiss()
        }
    }

    fun setTooltipTitle(title: String): CustomBalloonBuilder {
        balloonView.setTooltipTitle(title)
        // Setting a title also hides it, so callers must call setTitleVisibility(true) afterwards
        // for the title to appear.
        setTitleVisibility(false)
        return this
    }

    fun setTitleVisibility(isVisible: Boolean): CustomBalloonBuilder {
        balloonView.setTitleVisibility(isVisible)
        return this
    }

    fun setTooltipContent(content: String): CustomBalloonBuilder {
        // A line break is appended to every content string, so "Hi" is shown as "Hi\n".
        balloonView.setTooltipContent("$content\n")
        return this
    }

    fun setCloseButtonVisibility(isVisible: Boolean): CustomBalloonBuilder {
        // Passes this wrapper so the close button can dismiss the balloon before calling
        // onDismissClick.
        balloonView.setCloseButtonVisibility(isVisible, this, onDismissClick)
        return this
    }
}
