/*
 * Runs tap detection in the drawer's pointer scope and calls onDismiss on a tap.
 */
package app.compose

import app.gestures.detectTaps
import app.pointer.DrawerScope

suspend fun DrawerScope.DrawerDismissCoroutine(onDismiss: () -> Unit): Unit = detectTaps(onTap = { onDismiss() })
