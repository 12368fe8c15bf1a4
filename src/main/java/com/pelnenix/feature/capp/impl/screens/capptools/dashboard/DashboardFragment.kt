/*
 * Shows the practice sets from the view model's state as cards and turns taps on them, back and
 * try again into view events sent to the view model. While its view exists the fragment passes
 * itself to the view model as `view`, and `navigate` turns a destination into finishing the
 * activity or starting the paywall or the assignment screen. Every emitted state is drawn by
 * `render`, which rebuilds the whole card list. `view` must be set in onViewCreated and cleared in
 * onDestroyView, so the view model never keeps a fragment whose view is gone.
 */
package com.pelnenix.feature.capp.impl.screens.capptools.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelnenix.feature.capp.impl.R
import com.pelnenix.feature.capp.impl.screens.activity.CappAssignmentHolderActivity
import com.pelnenix.feature.capp.impl.screens.capptools.dashboard.viewmodel.CappToolsViewModel
import com.pelnenix.feature.capp.impl.screens.capptools.dashboard.viewmodel.CappToolsViewModel.ViewEvent
import com.pelnenix.feature.capp.impl.screens.capptools.dashboard.viewmodel.CappToolsViewModel.ViewState
import com.pelnenix.iap.api.paywall.IAPPaywallFactory
import dagger.hilt.android.AndroidEntryPoint
import destinations.Back
import destinations.ToolsDestination
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.Navigator
import paywall.Paywall

/**
 * The practice tools' dashboard (CappToolsHolderActivity's screen): the trending topics' practice sets that [CappToolsViewModel]
 * loads, each opening its assignment (CappAssignmentHolderActivity; a signed-out user gets the paywall), a try-again button when loading fails, and back.
 */
@AndroidEntryPoint
internal class DashboardFragment : Hilt_DashboardFragment(), Navigator {

    /**
     * Filled by the base class's inject() during onAttach, so it is ready before any navigate call
     * that launches the paywall.
     */
    @Inject
    lateinit var paywallFactory: IAPPaywallFactory

    /**
     * Scoped to this fragment and built through the base class's default factory, which lets Hilt
     * supply the view model's dependencies.
     */
    private val viewModel: CappToolsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.capp_fragment_tools_dashboard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the click listeners and the state collection start, so any navigation those
        // trigger already has a target.
        viewModel.view = this
        view.findViewById<View>(R.id.capp_tools_back).setOnClickListener { viewModel.consumeViewEvent(ViewEvent.BackClicked) }
        view.findViewById<View>(R.id.capp_tools_try_again).setOnClickListener { viewModel.consumeViewEvent(ViewEvent.Refresh) }
        // Collection runs only while the view is at least STARTED. It is cancelled when the view
        // stops and starts again on restart, so render runs again with each new emission.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { render(view, it) }
            }
        }
    }

    override fun onDestroyView() {
        viewModel.view = null
        super.onDestroyView()
    }

    private fun render(view: View, state: ViewState) {
        // At most one of progress and error shows for a given state, and both are hidden once the
        // assignments have arrived.
        view.findViewById<View>(R.id.capp_tools_progress).isVisible = state is ViewState.Loading
        view.findViewById<View>(R.id.capp_tools_error).isVisible = state is ViewState.Error || state is ViewState.NoNetwork
        // The text is set even while the error block is hidden: NoNetwork picks the no-network
        // string and every other state picks the generic error.
        view.findViewById<TextView>(R.id.capp_tools_error_text).setText(
            if (state is ViewState.NoNetwork) R.string.capp_tools_no_network else R.string.capp_tools_error
        )
        val cards = view.findViewById<LinearLayout>(R.id.capp_tools_cards)
        // Cleared before the early return, so a Loading, Error or NoNetwork state leaves no stale
        // cards behind from an earlier success.
        cards.removeAllViews()
        if (state !is ViewState.TrendingTopicsAssignmentsReceived) return
        state.trendingTopicsAssignments.forEach { item ->
            val card = layoutInflater.inflate(R.layout.capp_item_tools_card, cards, false)
            card.findViewById<TextView>(R.id.capp_tools_card_title).text = item.title
            // The question and topic counts fill the format string in that order; an item with 20
            // questions over 5 topics passes (20, 5).
            card.findViewById<TextView>(R.id.capp_tools_card_counts).text =
                getString(R.string.capp_tools_card_counts, item.numQuestions, item.numTopics)
            card.setOnClickListener {
                // The event carries the host activity along with the set's id, counts and type, so
                // the view model can act on that activity.
                viewModel.consumeViewEvent(
                    ViewEvent.ExamClicked(requireActivity(), item.id, item.numQuestions, item.numTopics, item.assignmentType)
                )
            }
            cards.addView(card)
            // Reported once for each card on every render, so a repeated emission reports the same
            // items again.
            viewModel.onCardRendered(item)
        }
    }

    /**
     * The when has no else branch, so a destination that is not Back, Paywall.Launch or
     * ToolsDestination.Exam is ignored. requireActivity and requireContext throw if the fragment
     * is no longer attached.
     */
    override fun navigate(destination: Any) {
        when (destination) {
            Back -> requireActivity().finish()
            is Paywall.Launch -> startActivity(paywallFactory.createIntent(requireContext(), destination.source))
            is ToolsDestination.Exam -> startActivity(
                CappAssignmentHolderActivity.createIntent(requireContext(), destination.assignmentUuid, destination.source)
            )
        }
    }
}
