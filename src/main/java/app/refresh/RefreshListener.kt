/*
 * Callbacks for when data is refreshed or invalidated.
 */
package app.refresh

interface RefreshListener {
    fun onRefresh()
    fun onInvalidate()
}
