/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.chat.items

object EmptyAction : () -> Unit {

    override fun invoke() = Unit
}
