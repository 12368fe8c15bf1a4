package cache.key

import java.io.File
import m7.m_2

internal class FileKeyer(
    private val useLastModified: Boolean,
) : CacheKeyer<File> {

    override fun createKey(item: File, options: m_2): String {
        // Including lastModified gives an edited file at the same path a new key.
        return if (useLastModified) "${item.path}:${item.lastModified()}" else item.path
    }
}
