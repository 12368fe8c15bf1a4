/*
 * Shows a searchable list of subjects and reports the one the user picks back to whoever opened
 * this screen. When the view is created, it sets up the list, asks the parent fragment's shared
 * view model for a toolbar with subject search shown, and then follows that view model's state to
 * filter the list by the search text. Tapping a subject logs it to analytics, posts a fragment
 * result under the listener name from the arguments, and then asks the parent to go back.
 */
package com.pelnenix.paq.screens.subject.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.common.viewBinding
import com.pelnenix.paq.analytics.PaqAnalytics
import com.pelnenix.paq.screens.base.contract.PaqBaseEvent
import com.pelnenix.paq.screens.base.contract.PaqToolbarConfig
import com.pelnenix.paq.screens.base.ui.PaqBaseFragmentViewModel
import com.pelnenix.qna.R
import com.pelnenix.qna.api.models.Subject
import com.pelnenix.qna.databinding.PaqSubjectSelectorFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaqSubjectSelectorFragment :
    Hilt_PaqSubjectSelectorFragment(R.layout.paq_subject_selector_fragment) {
    private val binding: PaqSubjectSelectorFragmentBinding by viewBinding(PaqSubjectSelectorFragmentBinding::bind)

    /**
     * Scoped to the parent fragment, so toolbar events sent here and the search text read here go
     * through the parent's instance.
     */
    private val paqBaseFragmentViewModel: PaqBaseFragmentViewModel by viewModels({ requireParentFragment() })
    private val paqSubjectSelectorViewModel: PaqSubjectSelectorViewModel by viewModels()

    @Inject
    lateinit var paqAnalytics: PaqAnalytics

    /**
     * Set in onAttach, so it is ready before any tap can reach onSubjectSelected.
     */
    private lateinit var listenerName: String

    /**
     * Built on first use from the view model's subject list, and each tap goes to
     * onSubjectSelected.
     */
    private val subjectsAdapter: PaqSubjectSelectorAdapter by lazy {
        PaqSubjectSelectorAdapter(paqSubjectSelectorViewModel.subjectsList) { subject ->
            onSubjectSelected(subject)
        }
    }

    private fun initSubjectsRecyclerView() {
        binding.subjectsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.subjectsRecyclerView.adapter = subjectsAdapter
        val divider = object : DividerItemDecoration(context, LinearLayoutManager.VERTICAL) {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // With five items, only the view at adapter position 4 gets empty offsets, so no
                // gap or line is drawn below the last row.
                if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                    outRect.setEmpty() //This removes divider for last item
                } else {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }
        }
        // If the drawable can't be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.subject_frag_divider_left_padding
        )?.let { divider.setDrawable(it) }
        binding.subjectsRecyclerView.addItemDecoration(divider)
    }

    private fun initToolbar() {
        paqBaseFragmentViewModel.processEvent(
            PaqBaseEvent.PaqUpdateToolbarEvent(
                PaqToolbarConfig(searchSubjectsVisible = true, postQuestionButtonVisible = false, updateQuestionButtonVisible = false)
            )
        )
    }

    private fun observeState() {
        // Each state update that has a toolbar unit runs the adapter's filter again with the
        // current search text.
        paqBaseFragmentViewModel.state.observe(viewLifecycleOwner) { paqBaseState ->
            paqBaseState?.toolbarStateUnit?.let { paqBaseToolbarStateUnit ->
                subjectsAdapter.filter.filter(paqBaseToolbarStateUnit.toolbarConfig.searchSubjectsText)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSubjectsRecyclerView()
        initToolbar()
        observeState()
    }

    private fun onSubjectSelected(subject: Subject) {
        paqAnalytics.trackSubjectSelected(subject.name)
        // The result is set on the activity's fragment manager under listenerName, so a listener
        // registered there with that key receives the subject before the back event closes this
        // screen.
        requireActivity().supportFragmentManager.setFragmentResult(
            listenerName,
            bundleOf(bundleKeyFragmentResult to subject)
        )
        paqBaseFragmentViewModel.processEvent(PaqBaseEvent.PaqBackEvent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing listener name fails fast here, because without it the result could not be
        // routed; newInstance is the way to supply it.
        listenerName = arguments?.getString(bundleKeyEventsListenerName)
            ?: throw IllegalArgumentException("Failed to extract $bundleKeyEventsListenerName from Fragment arguments")
    }

    companion object {
        private const val bundleKeyEventsListenerName =
            "PaqSubjectSelectorFragmentEventsListenerName"

        private const val bundleKeyFragmentResult = "PaqSubjectSelectorResult"

        fun newInstance(eventsListenerName: String) =
            PaqSubjectSelectorFragment().apply {
                arguments = bundleOf(
                    bundleKeyEventsListenerName to eventsListenerName
                )
            }
    }
}

/**
 * These public constants hold the same strings as the private companion keys, so code outside this
 * class can read the argument and the result bundle.
 */
const val PAQ_SUBJECT_SELECTOR_EVENT_LISTENER_NAME = "PaqSubjectSelectorFragmentEventsListenerName"
const val PAQ_SUBJECT_SELECTOR_SUBJECT_RESULT = "PaqSubjectSelectorResult"
