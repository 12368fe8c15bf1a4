package app.lru

class LruCache<K : Any, V : Any> constructor(
    initialCapacity: Int = 16,
    loadFactor: Float = 0.75f
) {
    val map: LinkedHashMap<K, V>

    init {
        // Access order, so iteration runs from least to most recently used
        this.map = LinkedHashMap<K, V>(initialCapacity, loadFactor, true)
    }

    /**
     * Returns the replaced value or null; putting an existing key marks it most recently used.
     */
    fun put(key: K, value: V): V? {
        return map.put(key, value)
    }
}
