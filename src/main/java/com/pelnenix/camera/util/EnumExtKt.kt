/*
 * Steps an enum constant to the next declared one, wrapping from the last back to the first.
 */
package com.pelnenix.camera.util

inline fun <reified T : Enum<T>> T.next(): T {
    val allValues = enumValues<T>()
    val currentIndex = allValues.indexOf(this)
    return if (currentIndex == (allValues.size - 1))
        allValues[0]
    else
        allValues[currentIndex + 1]
}
