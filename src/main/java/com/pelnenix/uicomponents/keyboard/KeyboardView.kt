/*
 * Loads a keyboard definition from a JSON asset and turns it into one row view per row and one key
 * view per key, sized from shared style ratios. start builds the shared FONT, STYLE and background
 * paint, then loadKeyboard parses the asset and build picks the QWERTY or math layout. onMeasure
 * derives the keyboard height, writes key sizes into STYLE through setStyles and measures each row
 * by its key spans. onLayout then centres and stacks the rows. Shift and swap state live here, and
 * every change redraws all keys, so start must run before the view is measured or drawn.
 */
package com.pelnenix.uicomponents.keyboard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.keyboard.keyboardModels.EditorKey
import com.pelnenix.uicomponents.keyboard.keyboardModels.Keyboard
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardDialogType
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardStyle
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class KeyboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * FONT and STYLE live in the companion, so every instance shares them and each call to start
     * replaces them for all.
     */
    companion object {
        private const val JSON_PATH = "keyboard/"
        lateinit var FONT: Typeface
        lateinit var STYLE: KeyboardStyle
    }
    lateinit var currentKeyboard: Keyboard
    var keyboardPopupRowView: KeyboardPopupRowView? = null

    /**
     * Mirrors the child rows by index: layout[y] holds the key views of child y, which onMeasure
     * relies on.
     */
    lateinit var layout: MutableList<MutableList<KeyView>>
    lateinit var keyboards: KeyboardMaster
    lateinit var paintBg: Paint
    var downKeyId = ""
    var shifted = false
    var shiftLocked = false
    var swapped = false

    lateinit var onOutput: (EditorKey) -> Unit
    var displayQwertyKeyboard : (() -> Unit)? = null
    var onShowDialog : ((KeyboardDialogType) -> Unit)? = null
    lateinit var onHide: () -> Unit
    lateinit var onShow: () -> Unit

    // The keyboard counts as hidden while it is gone or has no measured height
    val hidden: Boolean
        get() = visibility == View.GONE || measuredHeight == 0

    /**
     * Walks the ContextWrapper chain until it reaches an Activity, returning null once a context
     * that is not a wrapper is reached.
     */
    private fun getActivity(): Activity? {
        var ctx = context
        while (true) {
            if (ctx is ContextWrapper) {
                if (ctx is Activity) {
                    return ctx
                }
                ctx = ctx.baseContext
            } else {
                return null
            }
        }
    }

    /**
     * Casts each child to KeyboardRowView and each grandchild to KeyView, so any other child type
     * would throw here.
     */
    private fun invalidateKeys() {
        for (y in 0 until this.childCount) {
            val row = getChildAt(y) as KeyboardRowView
            for (x in 0 until row.childCount) {
                (row.getChildAt(x) as KeyView).invalidate()
            }
        }
    }

    // Derives key margins and sizes from the available area and the current keyboard's grid
    private fun setStyles(width: Int, height: Int) {
        // Example: width 1080, height 600, marginRatio 0.012 and 10 columns over 4 rows give
        // keyMargin 7.2, outer width (1080 - 14.4) / 10 = 106.56, inner width 92.16 and outer
        // height (600 - 14.4) / 4 = 146.4.
        STYLE.let { style ->
            val smaller = if (width > height) height else width
            style.keyMargin = smaller * style.marginRatio
            style.keyMargins = style.keyMargin * 2
            style.keyOuterWidth = (width - style.keyMargins) / currentKeyboard.maxCols
            style.keyInnerWidth = style.keyOuterWidth - style.keyMargins
            style.keyOuterHeight = (height - style.keyMargins) / currentKeyboard.rows.size
            style.keyInnerHeight = style.keyOuterHeight - style.keyMargins
        }
    }

    fun build(type: KeyboardType) {
        val metrics = DisplayMetrics()
        val activity = getActivity()
        // Metrics are filled only when an Activity is found; otherwise both sizes stay 0, the
        // portrait test below fails and the large math keyboard is chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity?.display?.getRealMetrics(metrics) else activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        if (type == KeyboardType.QWERTY) {
            currentKeyboard = this.keyboards.qwerty
            currentKeyboard.type = KeyboardType.QWERTY
        } else {
            // A portrait display (width below height) gets the small math layout, anything else
            // the large one.
            currentKeyboard = if (metrics.widthPixels < metrics.heightPixels) this.keyboards.small else this.keyboards.large
            currentKeyboard.type = KeyboardType.MATH
        }
        // A rebuilt keyboard always starts unshifted and unswapped.
        swapped = false
        shifted = false
        shiftLocked = false
        // Old views are removed so children and layout are rebuilt together and their indices stay
        // aligned.
        removeAllViews()
        layout = ArrayList()
        currentKeyboard.rows.forEachIndexed { y, row ->
            layout.add(ArrayList())
            val rowView = KeyboardRowView(this.getContext(), this, y)
            this.addView(rowView)
            row.forEach { key ->
                val keyView = KeyView(this.getContext(), this, keyboardPopupRowView, key)
                layout[y].add(keyView)
                rowView.addView(keyView)
            }
        }
    }

    fun hide() {
        visibility = View.GONE
    }

    fun loadKeyboard(invalidate: Boolean, subjectSlug: String, keyboardType: KeyboardType) {
        downKeyId = ""
        // Reads keyboard/<subjectSlug>.json from assets; a missing file makes assets.open throw.
        val json = context.assets.open(JSON_PATH + "$subjectSlug.json").bufferedReader().use{
            it.readText()
        }
        keyboards = KeyboardMaster.create(json)
        build(keyboardType)
        // start passes false, because the view has not been laid out yet.
        if (invalidate) postInvalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs only because start calls setWillNotDraw(false); fills the whole measured area
        // behind the rows.
        canvas.drawRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), paintBg)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (y in 0 until this.childCount) {
            val row = getChildAt(y)
            val x = (this.measuredWidth - row.measuredWidth) / 2.0f
            // Rows are stacked by index times row height, which holds because every row is
            // measured with the same keyOuterHeight. Example: height 146.4 and margin 7.2 put row
            // 2 at 300.
            val newY = (y * row.measuredHeight) + STYLE.keyMargin
            row.layout(x.toInt(), newY.toInt(), (x + row.measuredWidth).toInt(), (newY + row.measuredHeight).toInt())
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The portrait ratio applies when the offered height exceeds the width, e.g. 1080 × 2000;
        // the result becomes the view's height.
        val height = (MeasureSpec.getSize(heightMeasureSpec) * (if (MeasureSpec.getSize(heightMeasureSpec) > width) STYLE.portraitHeightRatio else STYLE.landscapeHeightRatio)).toInt()
        setStyles(width, height)
        setMeasuredDimension(width, height)
        for (x in 0 until this.childCount) {
            var newWidth = 0.0f
            layout[x].forEach {
                // A key with no span counts as one column; a span is truncated to an integer
                // number of columns.
                newWidth += (if (it.key.span == null) 1 else it.key.span!!.toInt()) * STYLE.keyOuterWidth
            }
            getChildAt(x).also {
                it.measure(MeasureSpec.makeMeasureSpec(newWidth.toInt(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(STYLE.keyOuterHeight.toInt(), MeasureSpec.EXACTLY))
            }
        }
    }

    fun setKeyboardViewPopUp(keyboardPopupRowView: KeyboardPopupRowView) {
        this.keyboardPopupRowView = keyboardPopupRowView
    }

    /**
     * Cycles off → shifted → locked → off, then redraws the keyboard and each key.
     */
    fun shift() {
        if (shiftLocked) {
            shifted = false
            shiftLocked = false
        } else if (shifted) {
            shiftLocked = true
        } else shifted = true
        postInvalidate()
        invalidateKeys()
    }

    fun shiftOff() {
        shifted = false
        shiftLocked = false
        postInvalidate()
        invalidateKeys()
    }

    fun show() {
        // Only a gone keyboard or one with zero measured height is shown again.
        if (!hidden) return
        // onShow and the layout change run later on the main dispatcher, while visibility changes
        // at once.
        MainScope().launch {
            onShow()
            val params = layoutParams
            // WRAP_CONTENT lets the height computed in onMeasure take effect.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = params
        }
        visibility = View.VISIBLE
    }

    /**
     * Sets up FONT, STYLE and paintBg, which onMeasure, onLayout and onDraw all read, so it must
     * run first.
     */
    fun start(subjectSlug: String, type: KeyboardType = KeyboardType.QWERTY) {
        FONT = KeyboardFont.get(context.assets)
        STYLE = KeyboardStyle(
            ContextCompat.getColor(context, R.color.horizon_neutral_100),
            ContextCompat.getColor(context, R.color.horizon_neutral_alpha_30),
            ContextCompat.getColor(context, R.color.horizon_neutral_000),
            ContextCompat.getColor(context, R.color.horizon_neutral_300),
            ContextCompat.getColor(context, R.color.horizon_neutral_700),
            ContextCompat.getColor(context, R.color.horizon_neutral_000),
            ContextCompat.getColor(context, R.color.horizon_neutral_900),
            ContextCompat.getColor(context, R.color.horizon_neutral_900),
            ContextCompat.getColor(context, R.color.horizon_neutral_900),
            ContextCompat.getColor(context, R.color.horizon_neutral_500),
            0.012f,
            6.0f,
            0.35f,
            0.6f,
            600.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.03f
        )
        paintBg = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.color = STYLE.bgMain
        }
        setWillNotDraw(false)
        loadKeyboard(false, subjectSlug, type)
    }

    /**
     * Toggles the swapped flag and redraws every key, leaving shift state unchanged.
     */
    fun swap() {
        swapped = !swapped
        postInvalidate()
        invalidateKeys()
    }
}
