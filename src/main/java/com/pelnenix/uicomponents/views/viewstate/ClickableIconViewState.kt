/*
 * Describes an icon by drawable resource and content description, with an optional click handler.
 */
package com.pelnenix.uicomponents.views.viewstate

import androidx.annotation.DrawableRes

class ClickableIconViewState(
    @DrawableRes val resId: Int,
    val contentDescription: String,
    val click: (() -> Unit)? = null
)
