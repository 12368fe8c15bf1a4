/*
 * Forwards error messages to the adapter's LoadStateListener through onError.
 */
package app.search.loadstate

class ErrorFunction(private val adapter: PagingAdapter<*, *>) : (String) -> Unit {
  override fun invoke(errorMessage: String) {
    adapter.listener.onError(errorMessage)
  }
}
