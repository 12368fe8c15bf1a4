/*
 * Passes each ChatEvent to the holder's clickListener, returning null when no listener is set and
 * Unit otherwise.
 */
package app.chat.editor

import chat.state.ChatEvent

internal class EventForwardLambda(

    val viewHolder: TextMessageViewHolder

) : Function1<ChatEvent, Unit?> {

    override fun invoke(event: ChatEvent): Unit? {

        return viewHolder.clickListener?.invoke(event)

    }

}
