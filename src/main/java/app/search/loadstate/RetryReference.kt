/*
 * Works like RetryFunction: it notifies the listener first, then retries failed loads.
 */
package app.search.loadstate

class RetryReference(private val adapter: PagingAdapter<*, *>) : () -> Unit {
  override fun invoke() {
    adapter.listener.onRetry()
    adapter.retry()
  }
}
