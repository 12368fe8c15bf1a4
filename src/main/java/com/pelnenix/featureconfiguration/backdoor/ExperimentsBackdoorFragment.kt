/*
 * Hosts the experiments override screen. It builds a BackdoorExperimentsViewModel from whichever
 * backdoor configurations are present and wires the search box, the list and the reset-all button
 * to it. It then shows the view model's experiments and loading state. Edits in the list reach
 * setExperimentVariation through the adapter listener, and the refreshed list comes back through
 * the experiments LiveData. When neither configuration is present, the activity is closed instead.
 */
package com.pelnenix.featureconfiguration.backdoor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelnenix.featureconfiguration.R

internal class ExperimentsBackdoorFragment : Fragment(R.layout.fragment_experiments_list) {
    lateinit var viewModel: BackdoorExperimentsViewModel
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val configuration = BackdoorConfigurationWrapper.currentConfiguration
        val sharedConfiguration = BackdoorSharedConfigurationWrapper.currentConfiguration
        // The view model is created when at least one of the two configurations exists; the other
        // one may be passed as null.
        if (configuration != null || sharedConfiguration != null) {
            viewModel =
                BackdoorExperimentsViewModel(
                    configuration,
                    sharedConfiguration,
                    BackdoorConfigurationRepository(view.context),
                )
        }
        view.findViewById<TextView>(R.id.searchExperiments).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Each edit sends the whole current query text, not just the changed
                    // characters.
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
        val experimentsList = view.findViewById<RecyclerView>(R.id.experimentsList)
        experimentsList.layoutManager = LinearLayoutManager(view.context)
        val adapter = ExperimentsAdapter(
            object : ExperimentsAdapterListener {
                override fun onExperimentReset(item: ExperimentItem) {
                    // A reset is expressed as setting a null variation.
                    viewModel.setExperimentVariation(item, null)
                }

                override fun onExperimentValueChanged(
                    item: ExperimentItem,
                    variation: String,
                ) {
                    viewModel.setExperimentVariation(item, variation)
                }
            },
        )
        experimentsList.adapter = adapter

        view.findViewById<View>(R.id.resetAllButton).setOnClickListener {
            viewModel.clear()
        }

        // This check comes after the listeners are wired, and those listeners read viewModel only
        // when they are invoked. If viewModel is unset, the activity is finished and nothing is
        // observed.
        if (!::viewModel.isInitialized) {
            Toast.makeText(
                view.context,
                "Backdoor is not enabled",
                Toast.LENGTH_LONG,
            ).show()
            requireActivity().finish()
            return
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, even
        // though the fragment itself may live on.
        viewModel.experiments.observe(viewLifecycleOwner) { experiments ->
            adapter.submitList(experiments)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            view.findViewById<View>(R.id.loading).visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
