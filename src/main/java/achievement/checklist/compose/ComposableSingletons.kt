/*
 * Provides one shared, empty RowScope composable for badge slots that show nothing.
 */
package achievement.checklist.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val badgeContent: @Composable RowScope.() -> Unit = {}
}
