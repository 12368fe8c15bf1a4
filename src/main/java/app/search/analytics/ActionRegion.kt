package app.search.analytics

/** The part of the search screen where an action was tapped; [analyticsName] is its name in the
 * analytics events. */
enum class ActionRegion(val analyticsName: String) {
    BANNER("banner"),
    EMPTY("empty"),
    EMPTY_PANE("empty_pane"),
    NO_RESULTS("no_results"),
    PAQ_UPGRADE_BANNER("paq_upgrade_banner"),
    ZERO_STATE("zero_state"),
}
