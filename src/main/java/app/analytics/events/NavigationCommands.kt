package app.analytics.events

/**
 * The links of the honor-code (anti-cheat) prompt; analyticsName names the tapped link in the
 * legal events.
 */
enum class NavigationCommands(val analyticsName: String) {
    BE_ADVISED("be advised"),
    HONOR_CODE("honor code"),
    WHY_AM_I_SEEING_THIS("why am i seeing this"),
}
