/*
 * Derives three consecutive Long ids from one starting value.
 */
package chat.qna

class IdTriple(val first: Long) {
    /**
     * For first = 10, second is 11 and third 12.
     */
    val second = first + 1
    val third = second + 1
}
