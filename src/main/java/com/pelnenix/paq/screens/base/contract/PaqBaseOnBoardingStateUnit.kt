/*
 * Wraps one no-argument callback; a lambda created anew makes an unequal instance.
 */
package com.pelnenix.paq.screens.base.contract

data class PaqBaseOnBoardingStateUnit(
    val onRendered: () -> Unit
)
