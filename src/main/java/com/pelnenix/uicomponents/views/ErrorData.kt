package com.pelnenix.uicomponents.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What ErrorView shows: an icon, a title, a subtitle and, when actionButtonText is given, a
 * button with that label.
 */
data class ErrorData(
    @DrawableRes val errorIcon: Int,
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    @StringRes val actionButtonText: Int? = null
)
