package reporting

import com.pelnenix.walkthrough.analytics.ComposeWalkthroughEvent

/**
 * Receives a compose walkthrough's analytics: a view when a balloon is shown, a clickstream event
 * when the user moves on from it (WalkthroughHandler reports both).
 */
interface Reporter {
    fun reportClickstream(event: ComposeWalkthroughEvent)

    fun reportView(event: ComposeWalkthroughEvent)
}
