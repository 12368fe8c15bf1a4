/*
 * Holds the user's restriction list, which is empty unless one is supplied.
 */
package chat.state

import user.restrictions.Restriction

data class RestrictionsState(
    val restrictions: List<Restriction> = emptyList()
)
