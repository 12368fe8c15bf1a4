/*
 * Shows HTML text limited to a number of lines, and can animate its height open to the full text
 * and back. onMeasure measures the text twice, once at the collapsed line limit and once without a
 * limit. It caches both heights and reports the one that matches the current state; a text change
 * or a width change forces that measurement again. expand and collapse start a ValueAnimator
 * between the cached heights and flip isExpanded at once; both are ignored while an animation
 * runs. Listener callbacks fire only when expandable or isExpanded actually change value.
 */
package com.pelnenix.feature.prep.impl.feature.deck

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import org.sufficientlysecure.htmltextview.HtmlTextView
import deckview.CollapseAction
import deckview.HeightAnimationUpdateListener
import deckview.HeightAnimatorListener

class ExpandableHtmlTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_INT
) : HtmlTextView(context, attrs, defStyleAttr) {
    /**
     * Cached by onMeasure. Both stay 0 until the first measure pass, so an expand before layout
     * animates from 0 to 0.
     */
    private var collapsedHeight = DEFAULT_INT
    private var expandedHeight = DEFAULT_INT
    /**
     * Set by animateHeight. While true, expand and collapse do nothing and onMeasure skips its own
     * height logic.
     */
    private var animating = false
    private var needsMeasure = true
    /**
     * Read once, after the superclass constructor has applied the XML attributes, so it holds the
     * layout's line limit; later maxLines changes don't alter it.
     */
    private val collapsedMaxLines = maxLines
    private var expanded = false

    var animationInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    var animationDuration: Long = 300
    var listener: Listener? = null

    var expandable = false
        /**
         * Notifies only on a real change, so repeated measure passes with the same result stay
         * silent.
         */
        private set(value) {
            val valueChanged = field != value

            field = value

            if (valueChanged) {
                listener?.onExpandableChanged(this)
            }
        }

    var isExpanded: Boolean
        get() = expanded
        private set(value) {
            val valueChanged = expanded != value
            expanded = value
            if (valueChanged) {
                listener?.onExpandedChanged(this)
            }
        }

    /**
     * The optional callback comes first in the parameter list, so callers that omit it must name
     * start and end.
     */
    fun animateHeight(endedAction: (() -> Unit)? = null, start: Int, end: Int) {
        animating = true
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(start, end)
        valueAnimator.addUpdateListener(HeightAnimationUpdateListener(this))

        valueAnimator.addListener(HeightAnimatorListener(this, endedAction))

        valueAnimator.interpolator = animationInterpolator
        valueAnimator.duration = animationDuration
        valueAnimator.start()
    }

    fun collapse() {
        // A negative collapsed limit blocks collapsing. The ended action is handed to the animator
        // listener, while the expanded state flips immediately.
        if (isExpanded && !animating && collapsedMaxLines >= 0) {
            animateHeight(CollapseAction(this), expandedHeight, collapsedHeight)
            isExpanded = false
        }
    }

    fun expand() {
        if (!isExpanded && !animating) {
            // Lifting the limit first lets the full text lay out while the height grows.
            maxLines = Int.MAX_VALUE

            animateHeight(start = collapsedHeight, end = expandedHeight)
            isExpanded = true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val withMeasureSpecs = widthMeasureSpec
        val heightMeasureSpecs = heightMeasureSpec

        // During an animation the plain superclass measure is used, and the cached heights are
        // left alone.
        if (animating) {
            super.onMeasure(withMeasureSpecs, heightMeasureSpecs)
            return
        }

        val collapsedMaxLines = collapsedMaxLines

        // Measure the collapsed and the full height once per text or width change
        if (needsMeasure) {

            // The two passes use different limits. The second leaves maxLines unlimited, which the
            // line after this block sets back for the current state.
            maxLines = collapsedMaxLines
            super.onMeasure(withMeasureSpecs, heightMeasureSpecs)
            collapsedHeight = measuredHeight

            maxLines = Int.MAX_VALUE
            super.onMeasure(withMeasureSpecs, heightMeasureSpecs)
            expandedHeight = measuredHeight

            needsMeasure = false
        }

        // Restores the limit for the current state and reports the cached height rather than the
        // result of the last pass.
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedMaxLines
        setMeasuredDimension(
            measuredWidth,
            if (isExpanded) expandedHeight else collapsedHeight
        )

        // Example: a 3-line limit measuring 60 px and full text measuring 200 px give
        // collapsedHeight 60 and expandedHeight 200, so expandable is true; text that fits in 3
        // lines gives equal heights and false.
        expandable = collapsedHeight < expandedHeight
    }

    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)

        // Only a width change rewraps the text; a height change alone, such as one from the
        // animation, keeps the cache.
        if (newWidth != oldWidth) {
            needsMeasure = true
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Set before the superclass call, which may request a new layout, so the next measure sees
        // the new text.
        needsMeasure = true

        super.setText(text, type)
    }

    interface Listener {
        fun onExpandableChanged(view: ExpandableHtmlTextView)
        fun onExpandedChanged(view: ExpandableHtmlTextView)
    }

    companion object {
        private const val DEFAULT_INT = 0
    }

    /**
     * Asks HtmlTextView to drop trailing whitespace from the rendered HTML.
     */
    init {
        setRemoveTrailingWhiteSpace(true)
    }
}
