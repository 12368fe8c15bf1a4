package app.chat.items

/**
 * Invokes the wrapped callback.
 */
class CallbackInvoker(val callback: () -> Unit) : () -> Unit {
    /**
     * Runs the wrapped callback once, with no arguments.
     */
    override fun invoke() {
        callback.invoke()
    }
}
