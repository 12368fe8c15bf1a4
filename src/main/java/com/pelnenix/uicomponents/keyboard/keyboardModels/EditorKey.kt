/*
 * Holds an editor key's id with an optional key code and character.
 */
package com.pelnenix.uicomponents.keyboard.keyboardModels

class EditorKey(
    var id: String = "", var code: Int? = null, var character: String?
)
