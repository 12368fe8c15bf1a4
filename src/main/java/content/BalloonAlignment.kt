package content

/**
 * Which side of its anchor a walkthrough balloon opens on (WalkthroughHandler.showItem's callers
 * pass it; GenericWalkthroughBalloon shows the balloon aligned so).
 */
enum class BalloonAlignment { TOP, BOTTOM, START, END }
