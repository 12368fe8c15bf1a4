/*
 * Holds the resource ids an empty-state screen shows; a null optional id leaves out the subtitle
 * or the button.
 */
package com.pelnenix.uicomponents.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class EmptyViewData(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val subTitle: Int? = null,
    @StringRes val actionButtonText: Int? = null
)
