/*
 * Holds two animation flags plus a question id that stays null unless passed.
 */
package com.pelnenix.paq.screens.base.contract

data class PaqBasePaqProgressStateUnit(
    val isProgressBarAnimation: Boolean,
    val completeAnimation: Boolean,
    val questionUuid: String? = null
)
