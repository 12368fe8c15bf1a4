package app.search.mathkeyboard

public class GreekItemMapper(
    private val mapper: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * Maps the item at index; index must be inside items or this throws.
     */
    public override fun invoke(index: Int): Any? = mapper(items[index])
}
