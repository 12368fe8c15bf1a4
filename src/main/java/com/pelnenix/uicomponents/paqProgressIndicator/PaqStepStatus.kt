/*
 * Sealed base of the step statuses, holding a title and drawable icon.
 */
package com.pelnenix.uicomponents.paqProgressIndicator

import androidx.annotation.DrawableRes

sealed class PaqStepStatus(val title: String, @DrawableRes val icon: Int)
