package tooltip

/**
 * Whether the search camera's tooltip was shown, and how to record that it was: the two reads
 * and writes that SearchFeatureDependenciesModule binds to its preference.
 */
class CameraTooltipConfig(
    val isTooltipShown: () -> Boolean,
    val setTooltipAsShown: () -> Unit
)
