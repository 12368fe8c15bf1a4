/*
 * Immutable snackbar settings where content is the only parameter without a default.
 */
package com.pelnenix.uicomponents.compose.views

import androidx.annotation.StringRes

data class PelnenixSnackBarParams(
    val type: PelnenixSnackBarType = PelnenixSnackBarType.Info,
    @StringRes val title: Int? = null,
    @StringRes val content: Int,
    @StringRes val ctaLink: Int? = null,
    val timeoutDuration: Long = 6000L
)
