/*
 * Matches sessions whose sessionId equals the captured manager's sessionId, with the manager cast
 * to BlockStateController.
 */
package app.session

/**
 * Session id matcher
 */
internal class SessionIdMatcher(private val manager: SessionManager) :
    (BlockStateController) -> Boolean {
    override operator fun invoke(it: BlockStateController) = (it.config.sessionId == (manager as BlockStateController).config.sessionId)
}
