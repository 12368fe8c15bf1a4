/*
 * Wraps IsGenericMessageFunction as a Java Predicate over ChatListItem, so each test matches
 * LoaderItem entries only.
 */
package app.chat.uistate

import app.chat.ui.ChatListItem
import java.util.function.Predicate

internal class GenericMessagePredicate(
    private val predicate: IsGenericMessageFunction
) : Predicate<ChatListItem> {
    override fun test(item: ChatListItem): Boolean {
        return predicate(item)
    }
}
