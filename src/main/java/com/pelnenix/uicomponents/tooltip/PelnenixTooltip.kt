/*
 * Shows a text-only Balloon tooltip beside an anchor view, configured through the nested Builder.
 * When no gravity was set, the init block first picks a side from where the anchor sits on screen
 * and writes that side back into the builder. The balloon property is built next, because Kotlin
 * runs initializers in declaration order, and it falls back to default colours when a colour is
 * -1. show() maps the gravity to an alignment call. The balloon's dismiss listener forwards to
 * whichever listener is current at that moment.
 */
package com.pelnenix.uicomponents.tooltip

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonCenterAlign
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.Balloon
import com.pelnenix.uicomponents.R
import kotlin.math.roundToInt

@Deprecated(
    "This tooltip construct is no longer supported.  Please host the tooltip in a function that returns an instance of the tooltip you need."
)
open class PelnenixTooltip(private val builder: Builder) {
    var listener: OnTooltipStateChangedListener? = builder.listener

    init {
        // Builder.gravity defaults to 0, which equals Gravity.NO_GRAVITY, so an unset gravity
        // triggers automatic placement. That path requires a non-null anchorView, or construction
        // throws.
        if (builder.gravity == Gravity.NO_GRAVITY) {
            val anchorView = builder.anchorView!!
            var context = anchorView.context
            // Unwraps ContextWrapper layers until an Activity is found. If there is none, the loop
            // stops at a non-wrapper base context, activity becomes null and the gravity falls
            // back to TOP.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    break
                }
                context = context.baseContext
            }
            val activity: Activity? = context as? Activity
            val gravity = if (activity != null) {
                // If the anchor is near to the top show along the bottom.
                val screenDimens = IntArray(2)
                with(DisplayMetrics()) {
                    activity.windowManager.defaultDisplay.getMetrics(this)
                    screenDimens[0] = this.heightPixels // Screeen Height
                    screenDimens[1] = this.widthPixels // Screen Width
                }
                val screenHeight = screenDimens[0]
                val screenWidth = screenDimens[1]
                val anchorPosition = IntArray(2)
                anchorView.getLocationOnScreen(anchorPosition)
                val anchorX: Int = anchorPosition[0] // get anchorX
                val anchorY: Int = anchorPosition[1] // get anchorY
                val anchorWidth: Int = anchorView.width // get anchorWidth
                val anchorHeight: Int = anchorView.height // get anchorHeight
                // magic number to check if the anchorView is near to left or right
                val nearLeft = (anchorX + anchorWidth) / screenWidth.toFloat() < 0.33f
                val nearRight = (screenWidth - anchorX) / screenWidth.toFloat() < 0.33f
                // Near a side edge the vertical threshold drops to 0.25. The tooltip is then
                // placed above or below only when the anchor lies in the top or bottom quarter.
                val ratio = if (nearLeft || nearRight) 0.25f else 0.5f
                val nearBottom = (screenHeight - anchorY) / screenHeight.toFloat() < ratio
                // Example with a screen height of 2000 and ratio 0.25: an anchor at y=300 with
                // height 100 gives 400/2000 = 0.2, so it is near the top and the gravity becomes
                // BOTTOM.
                val nearTop = (anchorY + anchorHeight) / screenHeight.toFloat() < ratio
                // Top and bottom proximity win over left and right; an anchor that matches none of
                // them gets TOP.
                when {
                    nearTop -> Gravity.BOTTOM
                    nearBottom -> Gravity.TOP
                    nearLeft -> Gravity.END
                    nearRight -> Gravity.START
                    else -> Gravity.TOP
                }
            } else {
                Gravity.TOP
            }
            builder.gravity(gravity)
        }
    }

    private val balloon: Balloon = run {
        val context = builder.context
        val state = Balloon.Builder(context)
        state.setText(builder.text!!)
        run {
            val textColor = if (builder.textColor == -1) ContextCompat.getColor(context, R.color.horizon_neutral_900) else builder.textColor
            state.setTextColor(textColor)
        }
        state.setTextSize(16f)
        state.setTextGravity(GravityCompat.START)
        state.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        state.setArrowSize(10)
        state.setTextTypeface(
            Typeface.create(
                ResourcesCompat.getFont(context, R.font.roboto_bold),
                Typeface.NORMAL
            )
        )
        state.setArrowPosition(0.5f)
        run {
            // An unset maxWidth of -1 becomes Integer.MIN_VALUE. Any other value must be positive,
            // or require throws IllegalArgumentException, for example with 0.
            val maxWidth = if (builder.maxWidth == -1) Integer.MIN_VALUE else builder.maxWidth
            require(maxWidth > 0 || maxWidth == Integer.MIN_VALUE) {
                "The width of the balloon must bigger than zero." as Any
            }
            // A positive width is treated as dp and converted to pixels with the system display
            // metrics; for example, 200 at density 2.0 becomes 400.
            state.setWidth(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    maxWidth.toFloat(), Resources.getSystem().displayMetrics
                ).roundToInt()
            )
        }
        state.setPadding(16)
        state.setMarginLeft(40)
        state.setMarginRight(40)
        state.setCornerRadius(2f)
        state.setAutoDismissDuration(3000L)
        run {
            val backgroundColor = if (builder.backgroundColor == -1) ContextCompat.getColor(context, R.color.horizon_neutral_000) else builder.backgroundColor
            state.setBackgroundColor(backgroundColor)
        }
        state.setBalloonAnimation(BalloonAnimation.OVERSHOOT)
        // The lambda reads listener at dismissal time, so a listener set later through
        // setTooltipStateChangedListener is the one notified.
        state.setOnBalloonDismissListener { listener?.onDismiss(this) }
        // Without wrapContent the balloon takes the full width ratio; wrapContent() skips this
        // step.
        if (!builder.wrapContent) {
            state.setWidthRatio(1f)
        }
        state.build()
    }

    fun dismiss() {
        // The isShowing check makes dismiss a no-op when the tooltip is not shown.
        if (balloon.isShowing) {
            balloon.dismiss()
        }
    }

    fun setTooltipStateChangedListener(listener: OnTooltipStateChangedListener?) {
        this.listener = listener
    }

    fun show() {
        // show() returns without showing anything when there is no anchor.
        val anchorView = builder.anchorView ?: return
        // TOP, BOTTOM, START and END align the balloon on that side of the anchor. Unknown values
        // show at the anchor with the arrow at the bottom.
        when (builder.gravity) {
            Gravity.BOTTOM -> balloon.showAlignBottom(anchorView)
            Gravity.START -> balloon.showAlignLeft(anchorView)
            Gravity.END -> balloon.showAlignRight(anchorView)

            Gravity.TOP -> balloon.showAlignTop(anchorView)
            else -> balloon.showAtCenter(anchorView, 0, 0, BalloonCenterAlign.TOP)
        }
    }

    /**
     * Holds the raw settings: -1 marks unset colours and width, and gravity 0 means automatic
     * placement. build() hands over the builder itself, so the tooltip reads these fields and may
     * write gravity back into them.
     */
    open class Builder(val context: Context) {
        var listener: OnTooltipStateChangedListener? = null
        var anchorView: View? = null
        var text: String? = null
        var gravity = 0
        var backgroundColor = -1
        var textColor = -1
        var maxWidth = -1
        var wrapContent = false

        fun text(text: String) = apply { this.text = text }
        fun text(@StringRes textId: Int) = text(context.resources.getString(textId))
        fun anchorView(anchorView: View) = apply { this.anchorView = anchorView }
        fun gravity(gravity: Int) = apply { this.gravity = gravity }
        fun backgroundColor(@ColorInt color: Int) = apply { backgroundColor = color }
        fun backgroundColorId(@ColorRes colorId: Int) = backgroundColor(
            ContextCompat.getColor(context, colorId)
        )

        fun textColor(@ColorInt color: Int) = apply { textColor = color }
        fun textColorId(@ColorRes colorId: Int) = textColor(ContextCompat.getColor(context, colorId))
        fun maxWidth(maxWidth: Int) = apply { this.maxWidth = maxWidth }

        // The padding is fixed, so the value is ignored.
        fun padding(padding: Int) = apply { }

        // The arrow position is fixed, so the value is ignored.
        fun showArrow(showArrow: Boolean) = apply { }
        fun wrapContent() = apply { wrapContent = true }
        fun tooltipStateChangedListener(listener: OnTooltipStateChangedListener?): Builder {
            this.listener = listener
            return this
        }

        fun build(): PelnenixTooltip {
            return PelnenixTooltip(this)
        }
    }

    /**
     * Only dismissal is reported, through the balloon's dismiss listener.
     */
    interface OnTooltipStateChangedListener {
        fun onDismiss(tooltip: PelnenixTooltip)
    }
}
