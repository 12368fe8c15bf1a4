/*
 * Sets the chat list's bottom padding to the math keyboard height, or to 0 when there is no
 * keyboard view.
 */
package app.chat.ui

import com.pelnenix.feature.chat.impl.ui.ChatFragment

class ChatLayoutUpdater(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
           updateListBottomPadding(editorController?.binding?.mathKeyboard?.height ?: 0, false)
        }
    }

}
