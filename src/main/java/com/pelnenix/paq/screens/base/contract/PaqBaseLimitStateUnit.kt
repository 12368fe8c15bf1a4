/*
 * Holds a single callback; two instances are equal only when they share the same lambda.
 */
package com.pelnenix.paq.screens.base.contract

data class PaqBaseLimitStateUnit(
    val onRendered: () -> Unit
)
