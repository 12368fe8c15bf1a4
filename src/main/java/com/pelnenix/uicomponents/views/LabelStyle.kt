/*
 * Each constant bundles, in constructor order, a background, a border and a text colour resource
 * and an icon drawable. The rows go from a light 100 or 050 shade through 300 to 700 of one
 * palette.
 */
package com.pelnenix.uicomponents.views

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.pelnenix.uicomponents.R

/** The colours of a Label and the icon that its icon types show. */
enum class LabelStyle(
    @ColorRes val backgroundColor: Int,
    @ColorRes val borderColor: Int,
    @ColorRes val textColor: Int,
    @DrawableRes val icon: Int
) {
    ERROR(R.color.horizon_error_100, R.color.horizon_error_300, R.color.horizon_error_700, R.drawable.horizon_ic_warning_circle_fill),
    SUCCESS(R.color.horizon_success_100, R.color.horizon_success_300, R.color.horizon_success_700, R.drawable.horizon_ic_check_circle_fill),
    /**
     * Mint colours, but the same check icon as SUCCESS.
     */
    MINT(R.color.horizon_mint_050, R.color.horizon_mint_300, R.color.horizon_mint_700, R.drawable.horizon_ic_check_circle_fill),
    /**
     * Neutral greys, with a camera icon rather than a status icon.
     */
    LABEL_NO_LABEL(R.color.horizon_neutral_100, R.color.horizon_neutral_200, R.color.horizon_neutral_600, R.drawable.horizon_camera_fill)
}
