/*
 * Turns each change to an Android text field into calls on the activity's math keyboard listener,
 * based on how much the text length grew or shrank.
 */
package uae.editor

import android.text.Editable
import android.text.TextWatcher
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity

class EditorTextWatcher(private val activity: UaeEditorActivity) : TextWatcher {

    override fun afterTextChanged(value: Editable?) {
    }

    override fun beforeTextChanged(value: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
        // A null value sends nothing; deleting down to empty text still sends Backspace.
        if(value == null) return

        // Typing one character gives count 1 and before 0, so 1; deleting one gives -1; a
        // same-length replacement gives 0 and sends nothing.
        val charsChanged = count - before

        if(charsChanged == 1){
            value.last().let{ nextChar ->
                if(nextChar == '\n'){
                    activity.mathKeyboardListener?.sendEnterKey()
                }else{
                    activity.mathKeyboardListener?.sendAndroidKeyPress(nextChar.toString())
                }

            }
        }

        if(charsChanged > 1){
            activity.mathKeyboardListener?.reconstructInput(value.takeLast(charsChanged).toString(),true)
        }
        // Any shrink, however many characters, sends a single Backspace.
        if(charsChanged <= -1){
            activity.mathKeyboardListener?.sendAndroidKeyPress("Backspace")
        }
    }
}
