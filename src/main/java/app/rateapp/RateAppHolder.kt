/*
 * Process-wide mutable slot for one RateAppManager; it is null until something assigns it.
 */
package app.rateapp

object RateAppHolder {
    var rateAppManager: RateAppManager? = null
}
