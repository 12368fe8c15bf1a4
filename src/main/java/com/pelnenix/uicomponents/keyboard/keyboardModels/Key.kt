/*
 * Gson model of one key: a required primary state, an optional secondary state, optional style,
 * font size and span strings, and a popup flag.
 */
package com.pelnenix.uicomponents.keyboard.keyboardModels

import com.google.gson.annotations.SerializedName

class Key(
    @SerializedName("Primary")
    val primary: KeyState,
    @SerializedName("Secondary")
    val secondary: KeyState?,
    @SerializedName("Style")
    val style: String?,
    @SerializedName("FontSize")
    val fontSize: String?,
    @SerializedName("Span")
    val span: String?,
    @SerializedName("Suppresspopup")
    val suppressPopup: Boolean
)
