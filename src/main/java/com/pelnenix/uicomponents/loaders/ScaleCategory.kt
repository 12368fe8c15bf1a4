/*
 * Gives each category a scale factor: Large keeps 1, Medium halves it to 0.5.
 */
package com.pelnenix.uicomponents.loaders

internal enum class ScaleCategory {
    Large, Medium;

    val scale get() = when (this) {
        Large -> 1f
        Medium -> 0.5f
    }
}
