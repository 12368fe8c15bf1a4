/*
 * Callbacks for inserted, removed and changed ranges, each given by start and count.
 */
package app.paging.diff

interface RangeUpdateListener {
    fun onRangeInserted(position: Int, count: Int)
    fun onRangeRemoved(position: Int, count: Int)
    fun onRangeChanged(position: Int, count: Int)
}
