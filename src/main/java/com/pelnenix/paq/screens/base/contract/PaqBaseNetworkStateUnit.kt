/*
 * Pairs a network-availability flag with a callback, and equals and copy cover both.
 */
package com.pelnenix.paq.screens.base.contract

data class PaqBaseNetworkStateUnit (
    val isNetworkAvailable: Boolean,
    val onRendered: () -> Unit
)
