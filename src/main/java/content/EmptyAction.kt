package content

// Define EmptyAction as a singleton object implementing the function
object EmptyAction : () -> Unit {
    /**
     * A shared no-op default, so items without an action need no lambda.
     */
    override fun invoke() {
        // Do nothing
    }
}
