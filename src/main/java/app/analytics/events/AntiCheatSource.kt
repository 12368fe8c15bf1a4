package app.analytics.events

/**
 * Where the anti-cheat (honor code) prompt was raised: posting a question or viewing a solution.
 */
enum class AntiCheatSource {
    PAQ,
    QNA,
}
