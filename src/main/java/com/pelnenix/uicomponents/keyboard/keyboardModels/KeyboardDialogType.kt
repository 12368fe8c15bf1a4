/*
 * Five constants naming kinds of keyboard dialog.
 */
package com.pelnenix.uicomponents.keyboard.keyboardModels

enum class KeyboardDialogType {
    MATRIX,
    TRIGONOMETRY,
    PERIODIC_TABLE,
    GREEK_ALPHABET,
    EQUATIONS
}
