package com.pelnenix.uicomponents.loaders

import android.view.ViewGroup
import android.widget.ImageView

/**
 * How PelnenixLoader lays out its animation: inline within content, or over the whole screen.
 * height is the animation view's layout height.
 */
enum class LoaderType(val height: Int, val animationFile: String, val scaleType: ImageView.ScaleType) {
    INLINE(ViewGroup.LayoutParams.WRAP_CONTENT, "lottie/loader-3-dots-jumping.json", ImageView.ScaleType.CENTER_INSIDE),
    FULL_SCREEN(ViewGroup.LayoutParams.MATCH_PARENT, "lottie/loader-3-dots-jumping.json", ImageView.ScaleType.CENTER_INSIDE)
}
