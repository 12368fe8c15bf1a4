/*
 * Four styles, each pairing a background color resource with an icon drawable resource; applyStyle
 * reads both through color and icon.
 */
package com.pelnenix.uicomponents.snackbars

import com.pelnenix.uicomponents.R

enum class PelnenixFantaSnackbarStyle(
    private val colorRes: Int,
    private val iconRes: Int
) {
    Success(R.color.fanta_tealXlight, R.drawable.ic_banner_success),
    Information(R.color.fanta_skyXlight, R.drawable.ic_banner_information),
    Error(R.color.fanta_coralXlight, R.drawable.ic_banner_error),
    Important(R.color.fanta_mustardXlight, R.drawable.ic_banner_important);

    val color: Int
        get() = colorRes

    val icon: Int
        get() = iconRes
}
