/*
 * Exposes a LoadingItemFilter as a Java Predicate over LoadingItem and delegates each test to it
 * unchanged.
 */
package app.chat.uistate

import java.util.function.Predicate

internal class ItemFilterPredicate(
    private val predicate: LoadingItemFilter
) : Predicate<LoadingItem> {
    override fun test(item: LoadingItem): Boolean {
        return predicate(item)
    }
}
