/*
 * Inserts a color command after latex? in codecogs URLs that lack one; isLatexUrl only checks for
 * the host text.
 */
package com.pelnenix.uicomponents.utils

const val COLOR_WHITE = "White"
const val GIF = "gif"
const val SVG = "svg"

fun changeLatexColor(inputString: String, color: String): String {
    // [^\s]* is greedy, so a match runs to the last latex? before whitespace.
    val regex = "https://latex.codecogs.com/[^\\s]*latex\\?".toRegex()
    return regex.replace(inputString) { matchResult ->
        val matchedString = matchResult.value
        if (!matchedString.contains("color")) {
            matchedString.replace("latex?", "latex?%7B%5Ccolor%7B$color%7D")
        } else {
            matchedString
        }
    }
}

fun isLatexUrl(str: String) = str.contains("latex.codecogs.com")
