package jsonutil

import org.json.JSONObject

object JsonMerger {

    /**
     * Deep-merges source into to in place: nested objects present on both sides merge recursively,
     * and any other source value overwrites.
     */
    fun mergeJson(source: JSONObject, to: JSONObject) {
        val iter = source.keys()
        var key: String
        var value: Any
        while (iter.hasNext()) {
            key = iter.next()
            value = source.get(key)
            if (to.opt(key) is JSONObject && value is JSONObject) {
                // Existing value for 'key' is a JSONObject; merge recursively
                val existingObject = to.getJSONObject(key)
                mergeJson(value, existingObject)
            } else {
                // Simply add value to merged JSONObject
                to.put(key, value)
            }
        }
    }
}
