package com.pelnenix.uicomponents.mfacode

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import com.pelnenix.uicomponents.R

/**
 * A single-entry array merged into drawable state for fields in error.
 */
internal val stateErrorAttr = intArrayOf(R.attr.state_error)

/**
 * A list of the children taken at the time of the call.
 */
private val ViewGroup.children: Iterable<View>
    get() = (0 until childCount).map { getChildAt(it) }

/**
 * The MFA code field: a single-line number field of [maxLength] digits that reports the code to
 * its [PinInputViewCallback] once every digit is entered, and adds the error state to its drawable
 * state while [setError] is on.
 */
class PinInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    interface PinInputViewCallback {
        fun onCodeEntered(view: PinInputView, code: String)
    }

    val maxLength: Int = CODE_LENGTH

    private var callback: PinInputViewCallback? = null
    private var isInError = false

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        doAfterTextChanged { text ->
            if (text?.length == CODE_LENGTH) callback?.onCodeEntered(this, text.toString())
        }
    }

    fun setPinInputViewCallback(callback: PinInputViewCallback?) {
        this.callback = callback
    }

    fun setError(error: Boolean) {
        isInError = error
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (isInError) mergeDrawableStates(state, stateErrorAttr)
        return state
    }

    private companion object {
        const val CODE_LENGTH = 6
    }
}
