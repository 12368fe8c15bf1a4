/*
 * Status of an answered step, carrying its title and drawable icon.
 */
package com.pelnenix.uicomponents.paqProgressIndicator

import androidx.annotation.DrawableRes

data class Answered(val stepTitle: String, @DrawableRes val stepIcon: Int) :
    PaqStepStatus(stepTitle, stepIcon)
