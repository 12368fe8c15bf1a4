/*
 * Adds a spaced English ordinal suffix to integers and strips space characters from strings.
 */
package com.pelnenix.utils

fun Int.ordinal(): String {

    val suffixes: List<String> = listOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")

    // 112 % 100 = 12 gives "112 th".
    return when (this % 100) {
        11, 12, 13 -> "${this} th"
        else -> "${this} ${suffixes[this % 10]}"
    }
}

fun String.removeWhiteSpaces(): String {
    return this.replace(" ", "")
}
