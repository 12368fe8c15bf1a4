/*
 * Two trigger kinds, Manual and Auto, and @Keep stops shrinkers removing them.
 */
package com.pelnenix.iap.models

import androidx.annotation.Keep

@Keep
enum class IAPTrigger {
    Manual,
    Auto
}
