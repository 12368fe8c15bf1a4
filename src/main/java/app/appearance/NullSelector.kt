package app.appearance

object NullSelector : (Any?) -> Any? {

    /**
     * Ignores its argument and always yields null.
     */
    override fun invoke(p1: Any?): Any? = null
}
