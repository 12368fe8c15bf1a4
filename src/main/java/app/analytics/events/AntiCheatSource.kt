package app.analytics.events

/**
 * The screen that showed the honor-code (anti-cheat) prompt; analyticsName is sent with the legal
 * events.
 */
enum class AntiCheatSource(val analyticsName: String) {
    PAQ("paq"),
    QNA("qna"),
}
