package navigation2

import dp.Command

/**
 * Stateless singleton command, so every use is the same instance.
 */
object DefaultRootEvent : Command
