package app.search.mathkeyboard

public class MathItemMapper(
    private val mapper: Function1<Any?, Any?>,
    private val items: ArrayList<*>,
) : Function1<Int, Any?> {
    /**
     * Maps the item at index; index must be inside items or this throws.
     */
    public override fun invoke(index: Int): Any? = mapper(items[index])
}
