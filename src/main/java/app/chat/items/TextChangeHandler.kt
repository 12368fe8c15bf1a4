/*
 * Forwards each text change to an optional callback; when that callback is null, calls do nothing.
 */
package app.chat.items

class TextChangeHandler(
    private val onValueChange: ((String) -> Unit)?,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onValueChange?.invoke(value)
    }
}
