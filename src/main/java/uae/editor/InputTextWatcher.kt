package uae.editor

import android.text.Editable
import android.text.TextWatcher
import com.pelnenix.feature.search.impl.uae.EditorFragment

/**
 * Sends Android key press event to the web keyboard.
 */
class InputTextWatcher(private val editorFragment: EditorFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The edit is inferred from the length change. One added character is a key press, more is a
     * paste, and any shrink sends a single Backspace. A same-length replacement (diff 0) sends
     * nothing.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence sends nothing; a field cleared to empty still sends Backspace.
        if (sequence == null) return
        val diff = count - before
        // User pressed a key
        if (diff == 1) {
            val character = sequence.last()
            if (character == '\n') {
                editorFragment.keyboardListener?.sendEnterKey()
            } else {
                editorFragment.keyboardListener?.sendAndroidKeyPress(character.toString())
            }
        }

        // Text was dropped into the input, like a paste
        if (diff > 1) {
            val text = sequence.takeLast(diff)
            editorFragment.keyboardListener?.reconstructInput(text.toString(), true)

        }

        // Characters were deleted
        if (diff <= -1) {
            editorFragment.keyboardListener?.sendAndroidKeyPress("Backspace")
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
