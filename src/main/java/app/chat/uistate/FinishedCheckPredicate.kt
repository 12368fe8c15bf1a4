/*
 * Adapts IsFinishedFunction to a Java Predicate, so a PendingItemsGate can be tested wherever a
 * Predicate is expected.
 */
package app.chat.uistate

import app.chat.usecase.PendingItemsGate
import java.util.function.Predicate

internal class FinishedCheckPredicate(
    private val predicate: IsFinishedFunction
) : Predicate<PendingItemsGate> {
    override fun test(t: PendingItemsGate): Boolean {
        return predicate(t)
    }
}
