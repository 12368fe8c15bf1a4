package app.chat.ui

import app.chat.scroll.AnswerState

interface ChatListItem  {
    /**
     * Default impl treats items with the same key and the same concrete type as the same item.
     */
    public fun isSameItem(that: ChatListItem?): Boolean {
        // A null argument fails the key check first, so the !! is never reached.
        return getKey() == that?.getKey() && javaClass == that!!.javaClass
    }

    public fun isDismissible(): Boolean = true

    public fun getInitialStyle(): AnswerState = AnswerState.Start

    public abstract fun getId(): Long

    public abstract fun getKey(): String

    /**
     * Default impl compares both items with equals.
     */
    public fun isSameInstance(that: ChatListItem?): Boolean = this == that
}
