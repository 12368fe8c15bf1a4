/*
 * Layout parsed from JSON as rows of Key with a column limit; type has no serialized name.
 */
package com.pelnenix.uicomponents.keyboard.keyboardModels

import com.google.gson.annotations.SerializedName

class Keyboard(
    @SerializedName("Rows")
    val rows: List<List<Key>>,
    var type: KeyboardType,
    @SerializedName("MaxCols")
    val maxCols: Int
)
