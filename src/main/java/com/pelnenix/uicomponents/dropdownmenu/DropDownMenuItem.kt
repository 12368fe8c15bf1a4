/*
 * Holds one dropdown entry. Its title and icon may be left null, but tag and testTag are required.
 */
package com.pelnenix.uicomponents.dropdownmenu

import androidx.annotation.DrawableRes

data class DropDownMenuItem(
    val title: String? = null,
    @DrawableRes
    val icon: Int? = null,
    val tag: String,
    val testTag: String
)
