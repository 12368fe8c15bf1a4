package utils

/**
 * String helpers of the Rio event contracts.
 */
object StringUtils {
    /**
     * The first maxLength characters of value; a shorter value is returned whole.
     */
    fun truncate(maxLength: Int, value: String): String = value.take(maxLength)
}
