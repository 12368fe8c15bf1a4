package com.pelnenix.rateapp

import android.content.Context

/**
 * What the rate-app feature asks of the app that hosts it (com.pelnenix.app.RateAppFeatureApi
 * supplies it).
 */
interface RateAppDependencies {
    val context: Context
}
