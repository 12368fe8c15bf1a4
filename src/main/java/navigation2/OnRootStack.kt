package navigation2

import com.github.terrakok.cicerone.Command

/**
 * Cicerone command wrapping a callback; as a data class, equality compares the lambda by
 * reference.
 */
data class OnRootStack(
    private val function: () -> Unit
) : Command
