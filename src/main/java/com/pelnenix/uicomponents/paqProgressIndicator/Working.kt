/*
 * Status of a working step, carrying its title and drawable icon.
 */
package com.pelnenix.uicomponents.paqProgressIndicator

import androidx.annotation.DrawableRes

data class Working(val stepTitle: String, @DrawableRes val stepIcon: Int) :
    PaqStepStatus(stepTitle, stepIcon)
