/*
 * Wraps a callback so invoking the handler runs that callback.
 */
package app.chat.items

class ActionHandler(private val onAction: () -> Unit) : () -> Unit {

    override fun invoke() {
        onAction()
    }
}
