package app.search.mathkeyboard

public class TrigItemMapper(
    private val mapper: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * Maps the item at position p1, e.g. p1 = 2 maps items[2]; out of range throws.
     */
    public override fun invoke(p1: Int): Any? = mapper(items[p1])
}
