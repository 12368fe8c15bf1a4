package textutils

/** Joins texts into one sentence-like line, a space between each two. */
object TextCombiner {
    fun combine(vararg parts: String): String = parts.joinToString(" ")
}
