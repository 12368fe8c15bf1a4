/*
 * Maps an item plus Coil request Options to a cache key, or to null.
 */
package cache.key

import coil.request.Options

internal interface CacheKeyer<T : Any> {

    fun createKey(item: T, options: Options): String?
}
