/*
 * Exposes the current Provider, Surface and Overlay composition locals as read-only composable
 * getters, each returning its local's current value.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object ComposeLocals {
  val currentProvider: Provider
    @Composable @ReadOnlyComposable
    get() = LocalProvider.current

  val currentSurface: Surface
    @Composable @ReadOnlyComposable
    get() = LocalSurface.current

  val currentOverlay: Overlay
    @Composable @ReadOnlyComposable
    get() = LocalOverlay.current
}
