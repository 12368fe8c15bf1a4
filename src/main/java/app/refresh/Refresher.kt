/*
 * Suspending refresh over nullable user types returning a Boolean, plus invalidate and reset.
 */
package app.refresh

interface Refresher {

    suspend fun refresh(vararg items: AntiCheatUserType?): Boolean

    fun invalidate()
    fun reset()
}
