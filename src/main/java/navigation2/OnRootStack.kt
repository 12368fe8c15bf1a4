package navigation2

import dp.Command

/**
 * Equality and hashCode depend on the lambda instance, not what it does.
 */
data class OnRootStack(
    private val function: () -> Unit
) : Command
