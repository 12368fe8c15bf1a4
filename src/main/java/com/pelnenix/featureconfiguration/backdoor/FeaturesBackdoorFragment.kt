/*
 * Hosts the feature override screen. It builds a BackdoorFeatureViewModel from whichever backdoor
 * configurations exist and connects the search field, the feature list and the reset-all button to
 * it. Each features update is submitted to the adapter. Switch clicks and resets reach
 * setFeatureEnabled through the adapter listener. Without any configuration, the activity is
 * closed with a message.
 */
package com.pelnenix.featureconfiguration.backdoor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelnenix.featureconfiguration.R

internal class FeaturesBackdoorFragment : Fragment(R.layout.fragment_features_list) {
    lateinit var viewModel: BackdoorFeatureViewModel
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val configuration = BackdoorConfigurationWrapper.currentConfiguration
        val sharedConfiguration = BackdoorSharedConfigurationWrapper.currentConfiguration
        // Either configuration is enough; the missing one is passed as null.
        if (configuration != null || sharedConfiguration != null) {
            viewModel =
                BackdoorFeatureViewModel(
                    configuration,
                    sharedConfiguration,
                    BackdoorConfigurationRepository(view.context),
                )
        }
        view.findViewById<EditText>(R.id.searchFeatures).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Passes the whole current query on every edit.
                    viewModel.filterExperiments(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            },
        )
        val featuresList = view.findViewById<RecyclerView>(R.id.featuresList)
        featuresList.layoutManager = LinearLayoutManager(view.context)
        val adapter =
            FeaturesAdapter(
                object : FeaturesAdapterListener {
                    override fun onFeatureReset(item: FeatureItem) {
                        // A reset passes null instead of a Boolean.
                        viewModel.setFeatureEnabled(item, null)
                    }

                    override fun onFeatureValueChanged(
                        item: FeatureItem,
                        enabled: Boolean,
                    ) {
                        viewModel.setFeatureEnabled(item, enabled)
                    }
                },
            )
        featuresList.adapter = adapter
        // Reset-all clears through the view model; the list updates when the features LiveData
        // emits.
        view.findViewById<View>(R.id.resetAllButton).setOnClickListener {
            viewModel.clear()
        }

        // The listeners above touch viewModel only when invoked, so this check can come after the
        // wiring. When viewModel is unset, the activity finishes and no observer is registered.
        if (!::viewModel.isInitialized) {
            Toast.makeText(
                view.context,
                "Backdoor is not enabled",
                Toast.LENGTH_LONG,
            ).show()
            requireActivity().finish()
            return
        }

        // Tied to viewLifecycleOwner, so the observer is removed together with the view.
        viewModel.features.observe(viewLifecycleOwner) { experiments ->
            adapter.submitList(experiments)
        }
    }
}
