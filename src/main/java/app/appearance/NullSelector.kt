/*
 * Selector that ignores its argument and always returns null.
 */
package app.appearance

object NullSelector : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = null
}
