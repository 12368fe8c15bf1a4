package stacknav

import com.github.terrakok.cicerone.Command
import navigation3.Router

/** Asks the multi-stack navigator to select the stack of [stackTag]. */
data class SwitchStack(val stackTag: String) : Command

/** Runs [action] on the router of the stack of [stackTag], then selects that stack. */
class ReplaceStack(val stackTag: String, val action: (Router) -> Unit) : Command
