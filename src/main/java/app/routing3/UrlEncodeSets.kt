/*
 * Characters that addRoute percent-encodes before passing a pattern to URI.create.
 */
package app.routing3

object UrlEncodeSets {
    val reservedChars = setOf('{', '}')
}
