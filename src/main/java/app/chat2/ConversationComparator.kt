package app.chat2

import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage

/**
 * Sorts ascending by timestamp; any other element type throws ClassCastException.
 */
class ConversationComparator<T> : Comparator<T> {

    override fun compare(tOne: T, tTwo: T): Int {
        val one = (tOne as ConversationMessage).timestamp
        val two = (tTwo as ConversationMessage).timestamp

        return compareValues(one, two)
    }
}
