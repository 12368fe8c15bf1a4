package routing

import com.github.terrakok.cicerone.Command

/** Asks the multi-stack navigator to reset every stack to its root screen. */
object ResetAllStacks : Command
