/*
 * A mapper that ignores its argument and always returns null.
 */
package app.chat.items

object NullMapper : (Any?) -> Any? {

    override fun invoke(item: Any?) = null
}
