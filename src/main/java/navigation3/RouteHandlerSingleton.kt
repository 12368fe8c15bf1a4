/*
 * Declares a single stateless Cicerone navigation command that carries no data.
 */
package navigation3

import com.github.terrakok.cicerone.Command

object RouteHandlerSingleton: Command
