package app.chat.ui

import app.chat.scroll.AnswerState

interface ChatListItem  {
    /**
     * Default impl treats items with the same key and the same concrete type as the same item.
     */
    public fun isSameItem(that: ChatListItem?): Boolean {
        // A null argument fails the key check first, so the !! is never reached.
        return key == that?.key && javaClass == that!!.javaClass
    }

    public val isDismissible: Boolean get() = true

    public val initialStyle: AnswerState get() = AnswerState.Start

    public abstract val id: Long

    public abstract val key: String

    /**
     * Default impl compares both items with equals.
     */
    public fun isSameInstance(that: ChatListItem?): Boolean = this == that
}
