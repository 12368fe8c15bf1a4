/*
 * Distinguishes the two layout families a Keyboard can carry.
 */
package com.pelnenix.uicomponents.keyboard.keyboardModels

enum class KeyboardType {
    QWERTY,
    MATH
}
