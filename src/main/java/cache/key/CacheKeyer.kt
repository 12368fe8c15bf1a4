package cache.key

import m7.m_2

internal interface CacheKeyer<T : Any> {

    /**
     * May return null when no key can be built for the item.
     */
    fun createKey(item: T, options: m_2): String?
}
