/*
 * Shows a screen with two radio tabs, where checking one swaps either a features fragment or an
 * experiments fragment into the container view.
 */
package com.pelnenix.featureconfiguration.backdoor

import android.os.Bundle
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import com.pelnenix.featureconfiguration.R

class FeatureConfigurationBackdoorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_feature_configuration_backdoor)

        findViewById<RadioButton>(R.id.featuresTab).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, FeaturesBackdoorFragment())
                    .commit()
            }
        }
        findViewById<RadioButton>(R.id.experimentsTab).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, ExperimentsBackdoorFragment())
                    .commit()
            }
        }

        // The listeners are attached first so that checking the tab here fires the replace
        // transaction. On recreation the fragment manager restores the shown fragment, so no tab
        // is forced again.
        if (savedInstanceState == null) {
            findViewById<RadioButton>(R.id.featuresTab).isChecked = true
        }
    }
}
