/*
 * Shows one candidate character in a key popup and sends it as a key press on release. The
 * secondary constructor links the parent keyboard, sets the shown KeyState and applies the shared
 * style colors and font. highlight and unhighlight flip active and redraw, so onDraw adds or drops
 * the rounded green background.
 */
package com.pelnenix.uicomponents.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyState

@SuppressLint("ViewConstructor")
class PopupKeyView @JvmOverloads constructor(context: Context, attrSet: AttributeSet?, defStyleAttr: Int = 0) : KeyView(context, attrSet, defStyleAttr) {

    override val paintBg: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    override val paintFg: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var active = false
    lateinit var state: KeyState

    /**
     * state is lateinit, so a view built only through the primary constructor throws once onDraw
     * or keyUp reads it.
     */
    constructor(context: Context, parent: KeyboardView, ks: KeyState)
            : this(context, null, 0) {
        keyboardView = parent
        state = ks
        paintBg.color = KeyboardView.STYLE.fgGreen
        paintFg.typeface = KeyboardView.FONT
        paintFg.color = KeyboardView.STYLE.fgPrimaryLight
        setBackgroundColor(KeyboardView.STYLE.bgMain)
    }

    fun highlight() {
        active = true
        invalidate()
    }

    fun unhighlight() {
        active = false
        invalidate()
    }

    /**
     * Takes exactly the sizes the parent offers, whatever the measure mode.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            View.MeasureSpec.getSize(widthMeasureSpec),
            View.MeasureSpec.getSize(heightMeasureSpec))
    }

    public override fun onDraw(canvas: Canvas) {
        // Insets the drawing by 1.5 key margins per side; with margin 4 and height 60, m is 6, h
        // is 48, text size 24 and baseline 36.
        val m = 1.5F * KeyboardView.STYLE.keyMargin
        val h = measuredHeight.toFloat() - m * 2F
        val x1 = m
        val y1 = m
        val x2 = measuredWidth - m
        val y2 = measuredHeight - m
        if (active) {
            val rad = 1.5F * TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, KeyboardView.STYLE.roundRadius,
                resources.displayMetrics)
            DrawSupport.drawRoundRect(canvas, x1, y1, x2, y2, rad, rad, paintBg)
        }
        paintFg.textSize = h * 0.5F
        val char = getCharacter(state)
        val len = paintFg.measureText(char)
        canvas.drawText(char, 0.5F * (measuredWidth - len), 0.75F * h, paintFg)
    }

    override fun keyUp(pressed: Boolean) {
        keyPressed(state)
    }
}
