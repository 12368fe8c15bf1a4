/*
 * A shared mapper that ignores its argument and always returns null.
 */
package app.languages.hilt

internal object NullLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
