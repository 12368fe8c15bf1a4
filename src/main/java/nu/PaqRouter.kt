package nu

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

/**
 * The post-a-question flow's own router (the Cicerone router that PaqBaseFragment's PaqNavigator
 * serves), with the flow's names for its commands.
 */
class PaqRouter : Router() {
    /** One screen back; on the flow's first screen PaqNavigator finishes the activity. */
    fun back() = exit()

    /** Back to [screen] in the stack, or to the empty stack with null. */
    fun resetTo(screen: Screen?) = backTo(screen)

    /** Ends the flow: the stack is emptied and the hosting activity finishes. */
    fun finish(result: FinishResult, options: FinishOptions) = finishChain()
}

/** What a finished flow hands back to its caller (nothing reads it yet). */
class FinishResult(val value: Any?)

/** How a flow finishes. */
class FinishOptions
