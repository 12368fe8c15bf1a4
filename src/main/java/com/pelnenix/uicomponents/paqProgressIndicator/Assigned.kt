/*
 * Status of an assigned step, carrying its title and drawable icon.
 */
package com.pelnenix.uicomponents.paqProgressIndicator

import androidx.annotation.DrawableRes

data class Assigned(val stepTitle: String, @DrawableRes val stepIcon: Int) :
    PaqStepStatus(stepTitle, stepIcon)
