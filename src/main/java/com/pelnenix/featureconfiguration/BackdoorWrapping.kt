/*
 * Returns a BackdoorConfigurationWrapper around the receiver when isBackdoorEnabled is true;
 * otherwise it returns the receiver itself, unchanged.
 */
@file:JvmName("FeatureConfigurationKt")

package com.pelnenix.featureconfiguration

import android.content.Context
import com.pelnenix.featureconfiguration.backdoor.BackdoorConfigurationWrapper

fun IConfiguration.wrapWithBackdoorIfNeeded(isBackdoorEnabled: Boolean, context: Context): IConfiguration =
    if (isBackdoorEnabled) {
        BackdoorConfigurationWrapper(context, this)
    } else this
