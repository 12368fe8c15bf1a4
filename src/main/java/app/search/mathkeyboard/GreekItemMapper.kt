package app.search.mathkeyboard

public class GreekItemMapper(
    private val mapper: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * Maps the item at position p1; p1 must be inside items or this throws.
     */
    public override fun invoke(p1: Int): Any? = mapper(items[p1])
}
