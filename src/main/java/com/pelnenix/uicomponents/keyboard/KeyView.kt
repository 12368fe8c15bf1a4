package com.pelnenix.uicomponents.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.keyboard.keyboardModels.EditorKey
import com.pelnenix.uicomponents.keyboard.keyboardModels.Key
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyState
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardDialogType
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A single key of the keyboard
 *
 * @param context Application/Activity context
 * @param attrSet Optional XML attribute set
 * @param defStyleAttr Optional style attribute.
 *
 * @property keyboardView Reference to KeyboardView class
 * @property key Reference to Key
 * @property shadow Paint for the shadow
 * @property paintBg Paint for the background
 * @property paintFg Paint for the foreground
 */
open class KeyView : View, View.OnTouchListener {
    lateinit var keyboardView: KeyboardView
    lateinit var key: Key
    private var popupView: KeyboardPopupRowView? = null
    private var backspaceJob: Job? = null

    open val shadow = Paint()
    open val paintBg = Paint(Paint.ANTI_ALIAS_FLAG)
    open val paintFg = Paint(Paint.ANTI_ALIAS_FLAG)

    companion object {
        const val SHORT_TOUCH_DELAY = 100L
        const val LONG_TOUCH_DELAY = 800L
        // This works out to 800 + 200 = 1000 ms, which is 200 ms past the long-press threshold.
        const val SHIFT_TOUCH_DELAY = LONG_TOUCH_DELAY + 200L

        private const val KEY_MATH_KEYBOARD = "num"
        private const val KEY_QWERTY_KEYBOARD = "abc"
        private const val KEY_SHIFT = "shift"
        private const val KEY_BACKSPACE = "backspace"
        private const val KEY_MATRIX = "matrix"
        private const val KEY_GREEK_ALPHABET = "greekAlphabet"
        private const val KEY_PERIODIC_TABLE = "periodicTable"
        private const val KEY_SWAP = "swap"
        private const val KEY_EQUATIONS = "equations"
        private const val KEY_TRIG = "trig"
    }

    @JvmOverloads
    constructor(context: Context, attrSet: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrSet, defStyleAttr)
    internal constructor(context: Context, grandParent: KeyboardView, keyboardPopupRowView: KeyboardPopupRowView?, k: Key) : this(context, null, 0) {
        keyboardView = grandParent
        key = k
        setWillNotDraw(false)
        setOnTouchListener(this)
        isHapticFeedbackEnabled = true


        paintFg.typeface = KeyboardView.FONT
        popupView = keyboardPopupRowView
    }

    /**
     * Backspace auto-repeat. The first wait is LONG_TOUCH_DELAY (800 ms), and each later one is
     * SHORT_TOUCH_DELAY (100 ms). Every round deletes once and schedules the next.
     */
    internal fun backspaceWait(first: Boolean) {
        backspaceJob?.cancel()
        backspaceJob = GlobalScope.launch(Dispatchers.Main) {
            delay(if (first) LONG_TOUCH_DELAY else SHORT_TOUCH_DELAY)

            // ACTION_UP sets downKeyId to "", which ends the repeat at the next check. A release
            // during a wait still lets that wait finish first.
            if (keyboardView.downKeyId == KEY_BACKSPACE) {
                keyUp(false)
                backspaceWait(false)
            }
        }
    }

    private fun getBgColor(style: String?): Int {
        // A locked shift key is drawn with the light background whatever its style.
        if (key.primary.id == KEY_SHIFT && keyboardView.shiftLocked) {
            return KeyboardView.STYLE.bgLight
        }
        // "light" and "green" share one background. A null or unknown style gets the normal
        // background.
        return when (style) {
            "light", "green" -> KeyboardView.STYLE.bgLight
            "dark" -> KeyboardView.STYLE.bgDark
            else -> KeyboardView.STYLE.bgNormal
        }
    }

    private fun getFgColor(isSecondary: Boolean): Int {
        if (isSecondary) {
            // The secondary label colour depends only on a "dark" style and ignores shift lock.
            return if (key.style == "dark")
                KeyboardView.STYLE.fgDarkSecondary
            else
                KeyboardView.STYLE.fgSecondary
        }

        if (key.primary.id == KEY_SHIFT && keyboardView.shiftLocked) {
            return KeyboardView.STYLE.fgPrimaryLight
        }

       return when (key.style) {
            "dark" -> KeyboardView.STYLE.fgPrimaryDark
            "green" -> KeyboardView.STYLE.fgGreen
           else -> KeyboardView.STYLE.fgPrimaryLight
        }
    }

    // Whether the touch is still within the key and the popup row above it
    private fun inBounds(popup: KeyboardPopupRowView, x: Float, y: Float): Boolean {
        // The touch area is 1.5 times the key size on each measure. For example, a popup with 3
        // children and keyOuterWidth 40 gives a right limit of 3 * 60 = 180.
        val xBounds = KeyboardView.STYLE.keyMargin * 1.5f
        val h = KeyboardView.STYLE.keyOuterWidth * 1.5f
        val v = KeyboardView.STYLE.keyOuterHeight * 1.5f
        val l = 0 - xBounds - popup.offsetLeft
        val w = popup.childCount.toFloat() * h
        // Edges are inclusive. The top limit is one and a half key heights plus 18 px above the
        // key's top, so the popup row counts as inside.
        return !(x < l) && !(y < 0 - v - 18f) && !(x > w) && !(y > measuredHeight)
    }

    private fun publishKey(id: String, keycode: Int?, character: String?) {
        keyboardView.onOutput(EditorKey(id, keycode, character))
    }

    /**
     * Return the appropriate character for a single KeyState considering the current
     * language settings.
     */
    fun getCharacter(ks: KeyState): String {
        // "Equations" is replaced by a localized string. A null character falls back to uni, then
        // to "#".
        val character = when (ks.character) {
            "Equations" -> context.getString(R.string.math_equations_key)
            null -> ks.uni ?: "#"
            else -> ks.character!!
        }
        return character
    }

    /**
     * Method that gets called when a mouse was pressed over a key
     *
     * @param ks Which keyState was pressed (primary or secondary)
     */
    fun keyPressed(ks: KeyState) {
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)

        // These keys open a dialog or change the layout, then return. They publish nothing and
        // leave a one-shot shift active.
        when (ks.id) {
            KEY_MATRIX -> {
                keyboardView.onShowDialog?.invoke(KeyboardDialogType.MATRIX)
                return
            }
            KEY_GREEK_ALPHABET -> {
                keyboardView.onShowDialog?.invoke(KeyboardDialogType.GREEK_ALPHABET)
                return
            }
            KEY_PERIODIC_TABLE -> {
                keyboardView.onShowDialog?.invoke(KeyboardDialogType.PERIODIC_TABLE)
                return
            }
            KEY_TRIG -> {
                keyboardView.onShowDialog?.invoke(KeyboardDialogType.TRIGONOMETRY)
                return
            }
            KEY_EQUATIONS -> {
                keyboardView.onShowDialog?.invoke(KeyboardDialogType.EQUATIONS)
                return
            }
            KEY_QWERTY_KEYBOARD -> {
                keyboardView.displayQwertyKeyboard?.invoke()
                return
            }
            KEY_MATH_KEYBOARD -> {
                keyboardView.build(KeyboardType.MATH)
                return
            }
            KEY_SHIFT -> {
                keyboardView.shift()
                return
            }
            KEY_SWAP -> {
                keyboardView.swap()
                return
            }
        }

        // An apostrophe is published with an empty character, but its id and keycode are still
        // sent.
        val s = if (ks.character == "'") "" else ks.character

        publishKey(ks.id, ks.keycode, s)

        // A one-shot shift is cleared after a published key. A locked shift stays on.
        if (keyboardView.shifted && !keyboardView.shiftLocked) {
            keyboardView.shiftOff()
        }
    }

    /**
     * Default behavior for touch up (pressed and released)
     *
     * @param alt Indicates if an alternative character for the key was selected.
     */
    open fun keyUp(alt: Boolean) {
        // An alt request falls back to primary when the key has no secondary.
        var ks: KeyState? = if (alt && key.secondary != null) key.secondary else key.primary

        // The shift variant is used only when shifted and the state defines one.
        if (keyboardView.shifted && ks?.shift != null) {
            ks = ks.shift
        }

        keyPressed(ks!!)
    }

    /**
     * Overrides android.view.View.onDraw
     *
     * @param canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        shadow.color = Color.BLACK
        shadow.style = Paint.Style.FILL

        var state: KeyState? = key.primary
        var secondary: KeyState? = key.secondary

        val margin = KeyboardView.STYLE.keyMargin
        val keyWidth = KeyboardView.STYLE.keyInnerWidth
        val keyHeight = KeyboardView.STYLE.keyInnerHeight

        // When swapped, the secondary becomes the main label and the primary the corner hint. A
        // key without a secondary gets primary in both, and the corner is then skipped by the
        // equality check below.
        if (keyboardView.swapped) {
            state = if (key.secondary == null) key.primary else key.secondary
            secondary = key.primary
        }

        // The main label keeps its unshifted state if it has no shift variant. The secondary
        // becomes null instead, so no corner label is drawn.
        if (keyboardView.shifted) {
            state?.shift?.let {
                state = it
            }
            secondary = secondary?.shift
        }

        // roundRadius is in dp and is converted to pixels for the canvas.
        var radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, KeyboardView.STYLE.roundRadius, resources.displayMetrics)

        val width = measuredWidth - margin
        val height = measuredHeight - margin
        // shadowOffset is a fraction of the view height. The background is extended down by that
        // amount.
        val shadowOffset = KeyboardView.STYLE.shadowOffset * measuredHeight

        paintBg.setShadowLayer(2.0f, 0.0f, 4.0f, KeyboardView.STYLE.bgShadow)
        paintBg.color = getBgColor(key.style)
        DrawSupport.drawRoundRect(canvas, margin, margin, width, height + shadowOffset, radius, radius, paintBg)

        val character = state?.let { getCharacter(it) } ?: ""

        when {
            // Keys with span "2" use a quarter of the key height for text, and the others use
            // half.
            key.span == "2" -> paintFg.textSize = keyHeight * 0.25f
            else -> paintFg.textSize = keyHeight * 0.5f
        }

        paintFg.color = getFgColor(false)

        val dim = paintFg.measureText(character)
        // The text is centred horizontally. The baseline is measuredHeight - (measuredHeight -
        // textSize) / 2, so height 100 and text size 40 give a baseline of 70.
        canvas.drawText(
                character,
                (measuredWidth - dim) / 2,
                measuredHeight.toFloat() - (measuredHeight - paintFg.textSize) / 2,
                paintFg)

        // The corner hint is drawn only when it differs from the main label.
        if (secondary != null  && secondary != state) {
            paintFg.textSize = keyHeight * 0.25f
            paintFg.color = getFgColor(true)
            val character2 = secondary?.let { getCharacter(it) } ?: ""
            val w = keyWidth - paintFg.measureText(character2)
            canvas.drawText(
                    character2,
                    (w - margin * 1.5f) + margin,
                    keyHeight * 0.35f,
                    paintFg)
        }
    }

    /**
     * Overrides android.view.View.onMeasure
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec sizes are taken as given, whatever the measure mode.
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    /**
     * Callback method to be invoked when the mouse was used on the keyboard.
     *
     * @param v A reference to self
     * @param event A reference to the __MotionEvent__.
     * @return Returns true if the event was consumed.
     *
     * When the mouse is over the key. Shows the popup to select alternate characters.
     * When mouse (or the finger) moves, highlights the selected alternative character.
     * If the mouse (or the finger) moves away from the key, hides the popup.
     *
     * When the mouse is released, enters the selected character.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Keys without a popup row don't handle touches
        val popup = popupView ?: return false

        val x: Float = event!!.x
        val y: Float = event.y

        return when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                // This must run before any ACTION_UP, which clears downKeyId.
                trackLongPress()

                // Show popup for alternates
                if (!key.suppressPopup) popup.show(v!!)

                true
            }

            MotionEvent.ACTION_UP -> {
                // Clearing this first stops the backspace repeat and lets the next press be
                // tracked.
                keyboardView.downKeyId = ""
                val alt = popup.activeKey

                // The letter was pressed. Out the main character or the buffer
                // character
                if (alt == null) {
                    // Passing swapped means a swapped keyboard outputs the secondary character.
                    keyUp(keyboardView.swapped)
                }
                // An alternate character was selected. Out the alternate character
                else {
                    // The highlighted alternate publishes through its own key state.
                    alt.keyUp(false)
                }
                popup.hide()
                true
            }

            MotionEvent.ACTION_MOVE -> {

                // Leaving the area hides the popup, but the event is still consumed.
                if (!inBounds(popup, x, y)) {
                    popup.hide()
                    return true
                }
                val h = KeyboardView.STYLE.keyOuterHeight * 1.5f

                // Highlighting happens only above the key's top edge and within one popup row (1.5
                // key heights).
                if (!popup.isHidden() && y < 0) {
                    if (y > -h) {
                        popup.highlight(x)
                    }
                }
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                keyboardView.downKeyId = ""
                popup.hide()
                true
            }
            else -> false
        }
    }

    fun trackLongPress() {
        // Only the first key pressed is tracked until ACTION_UP resets downKeyId to "".
        if (keyboardView.downKeyId != "") {
            return
        }

        keyboardView.downKeyId = key.primary.id

        if (key.primary.id == KEY_BACKSPACE) {
            backspaceWait(true)
        }
    }
}
