/*
 * Turns a chosen SuggestedAction into a NextActionClicked event for the holder's clickListener,
 * attaching the bound item and its questionUuid; nothing is sent when no listener is set.
 */
package app.chat.editor

import chat.items.NextActionsItem
import chat.state.ChatEvent
import chat.state.SuggestedAction

internal class EventDispatchLambda(

    val holder: ComposeItemViewHolder,

    val item: NextActionsItem

) : Function1<SuggestedAction, Unit> {

    override fun invoke(action: SuggestedAction) {

        holder.clickListener?.invoke(
            ChatEvent.NextActionClicked(action, item, item.questionUuid)
        )

    }

}
