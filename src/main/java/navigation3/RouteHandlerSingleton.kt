package navigation3

import navigator.Command

/**
 * A stateless Command, and every use shares this one instance.
 */
object RouteHandlerSingleton: Command
