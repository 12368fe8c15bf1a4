/*
 * Settings entry for feature and experiment configuration. Tapping it starts
 * FeatureConfigurationBackdoorActivity and returns true to mark the click as handled.
 */
package com.pelnenix.featureconfiguration.backdoor

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.preference.Preference

class BackdoorConfigurationPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Preference(context, attrs, defStyleAttr) {

    init {
        title = "Features & Experiments(Optimizely))"
        onPreferenceClickListener = Preference.OnPreferenceClickListener {
            context.startActivity(Intent(context, FeatureConfigurationBackdoorActivity::class.java))
            true
        }
    }
}
