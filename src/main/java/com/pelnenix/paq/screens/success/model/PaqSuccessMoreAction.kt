/*
 * Holds one success-screen action: label and icon resources, accessibility text and its callback.
 */
package com.pelnenix.paq.screens.success.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PaqSuccessMoreAction(
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int,
    val contentDescription: String,
    val action: () -> Unit
)
