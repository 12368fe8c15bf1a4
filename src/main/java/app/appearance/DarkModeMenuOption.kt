/*
 * Pairs one appearance mode with whether it is currently selected.
 */
package app.appearance

data class DarkModeMenuOption(
    val mode: AppearanceMode,
    val isSelected: Boolean,
)
