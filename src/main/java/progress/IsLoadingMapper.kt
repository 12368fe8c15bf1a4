package progress

import prep.PrepResult

/** Maps a load's result to whether it is still loading. */
object IsLoadingMapper : (PrepResult<*>) -> Boolean {
    override fun invoke(result: PrepResult<*>): Boolean = result.status == PrepResult.Status.LOADING
}
