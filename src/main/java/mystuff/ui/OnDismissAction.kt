/*
 * Class wrapper that forwards each dismiss invocation to its captured callback.
 */
package mystuff.ui

internal class OnDismissAction(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() = callback()
}
