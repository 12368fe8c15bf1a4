/*
 * Shows a looping Lottie animation centred in a transparent frame that starts hidden and absorbs
 * touches and focus. The init block reads the inlineLoader attribute once to pick a LoaderType,
 * which sets the child's height, animation file and scale type. Callers toggle it with show() and
 * hide(), or through isLoading, which calls those same two methods.
 */
package com.pelnenix.uicomponents.loaders

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.pelnenix.uicomponents.R
import kotlin.properties.Delegates

open class PelnenixLoader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private val animationView = LottieAnimationView(context, attrs, defStyle)

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PelnenixLoader, 0, 0)
        val inline = styledAttributes.getBoolean(R.styleable.PelnenixLoader_inlineLoader, false)
        styledAttributes.recycle()

        val type = if (inline) LoaderType.INLINE else LoaderType.FULL_SCREEN

        setBackgroundColor(Color.TRANSPARENT)
        addView(animationView, LayoutParams(LayoutParams.MATCH_PARENT, type.height).apply { gravity = Gravity.CENTER })
        // When the application class name matches one fixed name, a blue-dots animation file
        // replaces the one from LoaderType.
        if (context.applicationInfo.name == "com.bagatrix.dratanix.android.PelnenixDratanixApplication") {
            animationView.setAnimation("lottie/bi_3-blue_dots.json")
        } else {
            animationView.setAnimation(type.animationFile)
        }
        animationView.repeatCount = ValueAnimator.INFINITE
        visibility = View.GONE
        animationView.visibility = View.VISIBLE
        isClickable = true // Prevent touch event falls through this view
        animationView.isClickable = true
        isFocusable = true
        animationView.isFocusable = true
        animationView.scaleType = type.scaleType
    }

    /**
     * This is initialised after init has set GONE, so it starts false. It also acts when the value
     * is unchanged but visibility disagrees: after a direct show(), setting isLoading = false
     * still hides the view.
     */
    var isLoading: Boolean by Delegates.observable(visibility == View.VISIBLE) { _, oldValue, newValue ->
        if (oldValue != newValue || newValue != (visibility == View.VISIBLE)) {
            if (newValue) show() else hide()
        }
    }

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
        // Only restart the animation when it is not already running
        if (!animationView.isAnimating) {
            animationView.playAnimation()
        }
    }
}
