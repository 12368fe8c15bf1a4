/*
 * Maps every input, null included, to null, whatever the argument.
 */
package app.search.mathkeyboard

public object NullMathMapper : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? = null
}
