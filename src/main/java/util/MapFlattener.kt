package util

/**
 * Turns nested maps (a JSON object read as maps) into one level: a nested value's key is the path
 * of keys to it, joined with "."; a key at the top level keeps its name.
 */
object MapFlattener {
    fun flatten(prefix: String, map: Map<String, Any?>): HashMap<String, Any?> {
        val result = HashMap<String, Any?>()
        for ((key, value) in map) {
            val name = if (prefix.isEmpty()) key else "$prefix.$key"
            @Suppress("UNCHECKED_CAST")
            if (value is Map<*, *>) result.putAll(flatten(name, value as Map<String, Any?>)) else result[name] = value
        }
        return result
    }
}
