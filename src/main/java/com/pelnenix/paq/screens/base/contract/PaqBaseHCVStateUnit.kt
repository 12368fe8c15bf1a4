/*
 * Data holder for one no-argument callback, which equality compares by reference.
 */
package com.pelnenix.paq.screens.base.contract

data class PaqBaseHCVStateUnit(
    val onRendered: () -> Unit
)
