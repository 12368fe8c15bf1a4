/*
 * Holds the resource ids and flags that EmptyStateView reads; each id defaults to null, which
 * hides that element, and clickableDescription defaults to false.
 */
package com.pelnenix.uicomponents.compose.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class EmptyStateViewParams(
    @field:DrawableRes val circleBackground: Int? = null,
    @field:DrawableRes val icon: Int? = null,
    @field:DrawableRes val functionIcon: Int? = null,
    @StringRes val title: Int? = null,
    @StringRes val description: Int? = null,
    val clickableDescription: Boolean = false,
    @StringRes val buttonText: Int? = null
)
