/*
 * Vertical compound input field that inflates a title, a text input and an error area. It takes
 * the title and input type from XML attributes and offers setters for text, listeners and the
 * error message. It saves the entered text itself by wrapping it in EditTextSavedState, while its
 * child views save nothing.
 */
package dratanix

import android.content.Context
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.databinding.LayoutBlueIrisEditTextBinding
import app.ui.EditorDoneActionListener
import app.ui.FocusChangeForwarder

class BlueIrisEditTextLayout : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        // The binding property below is already set when this body runs, because Kotlin runs
        // property initialisers right after the superclass constructor.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BlueIrisEditTextLayout, 0, 0)

        try {
            val title = typedArray.getString(R.styleable.BlueIrisEditTextLayout_custom_title)
            binding.customEditTextTitle.text = title ?: ""
            // Falls back to plain text input when the attribute is absent.
            val inputType = typedArray.getInt(R.styleable.BlueIrisEditTextLayout_android_inputType, InputType.TYPE_CLASS_TEXT)
            binding.customTextInputEditText.inputType = inputType
        } finally {
            typedArray.recycle()
        }
    }

    private val binding = LayoutBlueIrisEditTextBinding.inflate(LayoutInflater.from(context), this)

    // Child views don't save their own state; the layout saves the entered text itself.
    public override fun dispatchSaveInstanceState(sparseArray: SparseArray<Parcelable>) {
        // Freezing only this view keeps several instances on one screen, whose inflated children
        // share ids, from overwriting each other's text.
        dispatchFreezeSelfOnly(sparseArray)
    }

    public override fun dispatchRestoreInstanceState(sparseArray: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(sparseArray)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        return EditTextSavedState(parcelable, binding.customTextInputEditText.text.toString())
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Assumes the state came from onSaveInstanceState above; any other Parcelable type throws
        // ClassCastException here.
        val savedState = state as EditTextSavedState
        super.onRestoreInstanceState(savedState.superState)
        // Restoring through setText also fires any text watchers that were already added.
        binding.customTextInputEditText.setText(savedState.text)
    }

    fun setEditTextChangeListener(textChange: (String) -> Unit) {
        // Each call adds another watcher, and earlier watchers keep firing.
        binding.customTextInputEditText.addTextChangedListener(TextChangeWatcher(textChange))
    }

    fun setEditTextFocusChangeListener(focusChangeListener: View.OnFocusChangeListener) {
        binding.customTextInputEditText.onFocusChangeListener = FocusChangeForwarder(focusChangeListener)
    }

    fun setOnEditorActionDoneListener(doneCallback: () -> Unit) {
        binding.customTextInputEditText.setOnEditorActionListener(EditorDoneActionListener(doneCallback))
    }

    fun setError(error: String) {
        // Always shows the error area, whatever visibility setErrorVisibility set before.
        binding.errorConstraintLayout.visibility = View.VISIBLE
        binding.errorTextView.text = error
    }

    fun setErrorVisibility(errorVisibility: Int) {
        // Hiding clears the message, so a later VISIBLE shows an empty error area until setError
        // is called again.
        if (errorVisibility == View.INVISIBLE || errorVisibility == View.GONE) binding.errorTextView.text = ""
        binding.errorConstraintLayout.visibility = errorVisibility
    }

    fun getText(): String = binding.customTextInputEditText.text.toString()

    fun setText(text: String) {
        binding.customTextInputEditText.setText(text)
    }

    class TextChangeWatcher(private val textChange: (String) -> Unit) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            textChange.invoke(editable.toString())
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
