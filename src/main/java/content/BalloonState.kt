package content

/**
 * What GenericWalkthroughBalloon's window is asked to do next: NONE once it is dismissed, CLOSE when
 * the walkthrough moves on (DismissAction), OPEN to show it again.
 */
enum class BalloonState { NONE, OPEN, CLOSE }
