package com.pelnenix.iap.analytics

/**
 * Sealed class holding the source of the purchase, as reported to analytics.
 */
sealed class IAPSource constructor(val analyticValue: String) {
    object Native: IAPSource("Native")
    object Pelnenix: IAPSource("Pelnenix")
    /**
     * Printing or interpolating a source gives its analytics value, e.g. "Native".
     */
    override fun toString(): String = analyticValue
}
