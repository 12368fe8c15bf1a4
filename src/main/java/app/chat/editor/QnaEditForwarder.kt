/*
 * Forwards an edit action from the composed content to the holder's click listener as
 * ChatEvent.EditMtcQnaOnly, and does nothing while that listener is null.
 */
package app.chat.editor

import chat.state.ChatEvent
import chat.state.SuggestedAction

class QnaEditForwarder(val viewHolder: QnaItemVH) : Function1<SuggestedAction.EditMtcQna, Unit> {
    override fun invoke(mtcQnaEdit: SuggestedAction.EditMtcQna) {
        viewHolder.clickListener?.invoke(ChatEvent.EditMtcQnaOnly(mtcQnaEdit))
    }
}
