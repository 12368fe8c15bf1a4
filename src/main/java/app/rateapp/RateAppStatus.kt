/*
 * Rate-app status with three states: pending, active or inactive.
 */
package app.rateapp

sealed class RateAppStatus {
    object Pending : RateAppStatus()

    object Active : RateAppStatus()

    object Inactive : RateAppStatus()
}
