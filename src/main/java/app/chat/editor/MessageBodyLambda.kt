/*
 * Composes FeedbackReasonsContent from a TextAnswerItem's content and reasons, sending the events
 * it emits through an EventForwardLambda to the holder's clickListener.
 */
package app.chat.editor

import androidx.compose.runtime.Composer
import app.chat.items.FeedbackReasonsContent
import chat.items.TextAnswerItem

internal class MessageBodyLambda(

    val item: TextAnswerItem,

    val holder: TextMessageViewHolder

) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        val content = item.content
        val reasonsList = item.reasonsList
        val handler = EventForwardLambda(holder)

        FeedbackReasonsContent(content, reasonsList, handler, composer, 64)

    }

}
