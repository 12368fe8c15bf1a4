/*
 * Wraps IsCustomMessageFunction as a Java Predicate over ChatListItem, so each test matches
 * NewMessagesItem entries only.
 */
package app.chat.uistate

import app.chat.ui.ChatListItem
import java.util.function.Predicate

internal class InstanceCheckPredicate(
    private val predicate: IsCustomMessageFunction
) : Predicate<ChatListItem> {
    override fun test(item: ChatListItem): Boolean {
        return predicate(item)
    }
}
