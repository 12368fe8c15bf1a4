package app.compose.effects

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

/**
 * Callers using this share one lambda instance instead of allocating a new empty one.
 */
object CloudyEffect {
    // Empty content for a Cloudy container
    val cloudyContent: @Composable BoxScope.() -> Unit = {}
}
