/*
 * A shared no-op function that ignores its argument and returns null.
 */
package myfolder.ui

internal object EmptyLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
