package app.compose.effects

import androidx.compose.runtime.Composable
import z0.h_2

/**
 * Callers using this share one lambda instance instead of allocating a new empty one.
 */
object CloudyEffect {
    // Empty content for a Cloudy container
    val cloudyContent: @Composable h_2.() -> Unit = {}
}
