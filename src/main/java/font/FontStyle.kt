/*
 * Wraps an Int font style: 0 is Normal, 1 is Italic, and toString prints Invalid for any other
 * value.
 */
package font

public inline class FontStyle(val value: Int) {

    override fun toString(): String = when (this) {
        Normal -> "Normal"
        Italic -> "Italic"
        else -> "Invalid"
    }

    companion object {
        /**
         * Normal font style
         */
        val Normal: FontStyle = FontStyle(0)

        /**
         * Italic font style
         */
        val Italic: FontStyle = FontStyle(1)
    }
}
