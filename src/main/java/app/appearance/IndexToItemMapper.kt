/*
 * Looks up items at the index's toInt value and passes that element through mapper.
 */
package app.appearance

class IndexToItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) :
    (Number) -> Any? {

    override fun invoke(index: Number): Any? = items[index.toInt()].let(mapper)
}
