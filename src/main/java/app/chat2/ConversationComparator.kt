package app.chat2

import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage

/**
 * Sorts ascending by timestampMillis; any other element type throws ClassCastException.
 */
class ConversationComparator<T> : Comparator<T> {

    override fun compare(tOne: T, tTwo: T): Int {
        val one = (tOne as ConversationMessage).timestampMillis
        val two = (tTwo as ConversationMessage).timestampMillis

        return compareValues(one, two)
    }
}
