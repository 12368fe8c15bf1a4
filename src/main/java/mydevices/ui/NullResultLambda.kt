/*
 * Maps any item to null; used as a list content-type function.
 */
package mydevices.ui

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
