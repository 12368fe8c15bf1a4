/*
 * A shared no-op () -> Unit for callers that need a callback.
 */
package com.pelnenix.feature.prep.feature.scoring

internal object EmptyCallback : Function0<Unit> {
  override fun invoke() {}
}
