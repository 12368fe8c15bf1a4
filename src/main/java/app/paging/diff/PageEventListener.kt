/*
 * Callback contract for load events and invalidation in the paging code.
 */
package app.paging.diff

interface PageEventListener {
    fun onLoad(event: LoadEvent)
    fun onInvalidate()
}
