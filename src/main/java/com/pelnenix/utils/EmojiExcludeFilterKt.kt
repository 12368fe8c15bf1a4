/*
 * Removes every character above 0x7F, e.g. "café" becomes "caf".
 */
package com.pelnenix.utils

fun String.removeNonAsciiCharsFromString(): String {
    val regex = "[^\\x00-\\x7F]".toRegex()
    return regex.replace(this, "")
}
