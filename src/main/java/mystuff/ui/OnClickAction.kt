/*
 * Class wrapper that forwards each click invocation to its captured callback.
 */
package mystuff.ui

internal class OnClickAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
