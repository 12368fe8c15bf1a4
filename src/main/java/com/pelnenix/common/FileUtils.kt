/*
 * Reads a whole input stream into one UTF-8 string.
 */
package com.pelnenix.common

import java.io.InputStream

object FileUtils {

    fun InputStream.readText(): String = bufferedReader().readText()
}
