package app.analytics.events

/**
 * Where the anti-cheat (honor code) prompt was raised: posting a question or viewing a solution;
 * analyticsName is sent with the legal events, and as rioViewVersion with the Rio view.
 */
enum class AntiCheatSource(val analyticsName: String) {
    PAQ("paq"),
    QNA("qna");

    val rioViewVersion: String get() = analyticsName
}
