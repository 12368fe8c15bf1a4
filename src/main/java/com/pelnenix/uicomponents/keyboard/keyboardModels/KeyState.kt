/*
 * Gson model of one key face: id, shown character, optional Uni and keycode, voiceover text, and
 * an optional shifted state of the same type.
 */
package com.pelnenix.uicomponents.keyboard.keyboardModels

import com.google.gson.annotations.SerializedName

class KeyState(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Character")
    val character: String,
    @SerializedName("Uni")
    val uni: String?,
    @SerializedName("Keycode")
    val keycode: Int?,
    @SerializedName("Voiceover")
    val voiceover: String,
    @SerializedName("Shift")
    val shift: KeyState?
)
