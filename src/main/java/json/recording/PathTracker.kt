/*
 * Builds a list of path segments from the first stackSize entries of three parallel arrays, each
 * of which must be at least that long.
 */
package json.recording

object PathTracker {
    @JvmStatic
    fun collectPath(
        stackSize: Int,
        stack: IntArray,
        pathNames: Array<String?>,
        pathIndices: IntArray
    ): ArrayList<Any> {
        val result = ArrayList<Any>()
        for (i in 0 until stackSize) {
            // Scopes 1 and 2 contribute their index, scopes 3 to 5 their name.
            when (stack[i]) {
                1, 2 -> result += pathIndices[i]
                3, 4, 5 -> {
                    // A null name adds nothing: stack [1, 3] with indices [2, 0] and names [null,
                    // null] gives [2].
                    pathNames[i]?.let { result += it }
                }
            }
        }
        return result
    }
}
