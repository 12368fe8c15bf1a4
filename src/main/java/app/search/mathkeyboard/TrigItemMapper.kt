package app.search.mathkeyboard

public class TrigItemMapper(
    private val mapper: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * Maps the item at index, e.g. index = 2 maps items[2]; out of range throws.
     */
    public override fun invoke(index: Int): Any? = mapper(items[index])
}
