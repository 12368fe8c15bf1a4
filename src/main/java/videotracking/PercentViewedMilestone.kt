package videotracking

/** The shares of a video's length that playback reports once each when it passes them. */
enum class PercentViewedMilestone(val percent: Int) {
    QUARTER(25), HALF(50), THREE_QUARTERS(75), COMPLETE(100)
}
