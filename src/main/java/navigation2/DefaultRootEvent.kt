/*
 * Cicerone command with no payload, compared by identity as a single object.
 */
package navigation2

import com.github.terrakok.cicerone.Command

object DefaultRootEvent : Command
