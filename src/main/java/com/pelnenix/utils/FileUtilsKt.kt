/*
 * Decodes a whole InputStream as UTF-8 through a buffered reader.
 */
package com.pelnenix.utils

import java.io.InputStream
import java.io.InputStreamReader

fun InputStream.readText(): String {
    return InputStreamReader(this, Charsets.UTF_8).buffered().readText()
}
