package com.pelnenix.uicomponents.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

/**
 * One row of the keyboard: KeyboardView.build adds its KeyViews, left to right. Each key is as wide
 * as its span (one column when it has none) and one key height tall.
 */
@SuppressLint("ViewConstructor")
class KeyboardRowView(
    context: Context,
    val keyboardView: KeyboardView,
    val row: Int,
) : ViewGroup(context) {

    private fun keyWidth(keyView: KeyView): Int =
        ((keyView.key.span?.toInt() ?: 1) * KeyboardView.STYLE.keyOuterWidth).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
        val height = KeyboardView.STYLE.keyOuterHeight.toInt()
        for (i in 0 until childCount) {
            val keyView = getChildAt(i) as KeyView
            keyView.measure(
                MeasureSpec.makeMeasureSpec(keyWidth(keyView), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = 0
        for (i in 0 until childCount) {
            val keyView = getChildAt(i)
            keyView.layout(x, 0, x + keyView.measuredWidth, keyView.measuredHeight)
            x += keyView.measuredWidth
        }
    }
}
