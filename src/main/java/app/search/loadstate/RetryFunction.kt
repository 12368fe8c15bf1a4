/*
 * Notifies the listener first, then asks the adapter to retry failed loads.
 */
package app.search.loadstate

class RetryFunction(private val adapter: PagingAdapter<*, *>) : () -> Unit {
  override fun invoke() {
    adapter.listener.onRetry()
    adapter.retry()
  }
}
