/*
 * Puts a BackdoorSharedConfigurationWrapper around the configuration when the backdoor flag is on,
 * and otherwise returns the receiver unchanged.
 */
package com.pelnenix.featureconfiguration

import android.content.Context
import com.pelnenix.featureconfiguration.backdoor.BackdoorSharedConfigurationWrapper

fun IConfiguration.wrapSharedWithBackdoorIfNeeded(
    isBackdoorEnabled: Boolean,
    context: Context
): IConfiguration {
    return when {
        isBackdoorEnabled -> BackdoorSharedConfigurationWrapper(context, this)
        else -> this
    }
}
