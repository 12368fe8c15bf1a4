/*
 * Counts only the paged items, leaving out the header and footer rows.
 */
package app.search.loadstate

class ItemCountFunction(private val adapter: PagingAdapter<*, *>) : () -> Int {
  override fun invoke(): Int {
    return adapter.itemCount
  }
}
