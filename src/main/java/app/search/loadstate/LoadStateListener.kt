package app.search.loadstate

/** View independent interface to be notified of retries and errors of the load state views */
interface LoadStateListener {
  /**
   * Called before the adapter retries.
   */
  fun onRetry()
  /**
   * Receives the error view title.
   */
  fun onError(errorMessage: String)
}
