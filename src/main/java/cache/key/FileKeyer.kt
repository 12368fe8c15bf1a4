/*
 * Keys files by path, or by path plus last-modified time when enabled, e.g. "/a.png:1000".
 */
package cache.key

import java.io.File
import coil.request.Options

internal class FileKeyer(
    private val useLastModified: Boolean,
) : CacheKeyer<File> {

    override fun createKey(item: File, options: Options): String {
        return if (useLastModified) "${item.path}:${item.lastModified()}" else item.path
    }
}
