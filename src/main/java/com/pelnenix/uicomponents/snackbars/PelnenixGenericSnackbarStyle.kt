package com.pelnenix.uicomponents.snackbars

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.pelnenix.uicomponents.R

/** The kinds of generic snackbar: the background colour and the icon that each shows. */
enum class PelnenixGenericSnackbarStyle(@ColorRes val color: Int, @DrawableRes val icon: Int) {
    Error(R.color.horizon_error_100, R.drawable.horizon_ic_cancel_fill),
    Important(R.color.horizon_warning_100, R.drawable.horizon_ic_warning_circle_fill),
    Information(R.color.horizon_info_100, R.drawable.horizon_ic_working_status),
    Success(R.color.horizon_success_100, R.drawable.horizon_ic_check_circle_fill)
}
