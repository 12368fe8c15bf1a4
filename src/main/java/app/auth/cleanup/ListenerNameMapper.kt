/*
 * Maps a cache cleaner to its runtime class name, used for log output.
 */
package app.auth.cleanup

import app.cache2.CacheCleaner

object ListenerNameMapper : Function1<CacheCleaner, String> {
    override fun invoke(cleaner: CacheCleaner): String = cleaner::class.java.name
}
