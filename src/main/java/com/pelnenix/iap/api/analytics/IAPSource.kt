/*
 * Two analytics sources, each of whose toString returns its analytics label.
 */
package com.pelnenix.iap.api.analytics

sealed class IAPSource(val analyticValue: String) {
    override fun toString(): String = analyticValue

    object Native : IAPSource("Native")

    object Pelnenix : IAPSource("Pelnenix")
}
