package app.listeners

import androidx.core.util.Consumer

/**
 * A [Consumer] that forwards every value to [listener], which has to be set before the first value
 * arrives.
 */
class GuardedListener<T> : Consumer<T> {
  var listener: Consumer<T>? = null

  /**
   * Throws NullPointerException if no listener is set when a value arrives.
   */
  override fun accept(value: T): Unit = (listener ?: throw NullPointerException("Listener is not set.")).accept(value)
}
