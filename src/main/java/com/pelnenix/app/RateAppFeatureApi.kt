/*
 * Supplies the rate-app module with its Context and adds no other behaviour.
 */
package com.pelnenix.app

import android.content.Context
import com.pelnenix.rateapp.RateAppDependencies

class RateAppFeatureApi(
    override val context: Context,
) : RateAppDependencies {}
