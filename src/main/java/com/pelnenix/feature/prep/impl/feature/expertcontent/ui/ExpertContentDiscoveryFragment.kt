/*
 * Shows expert subjects from deckApi as one flat list, with each subject's header row followed by
 * its guide rows. deckApi and config must be filled by inject() before onViewCreated reads them.
 * The list loads in a coroutine tied to the view. If the load fails, the error is logged and the
 * list is shown empty rather than as an error. A guide tap goes through the host activity's
 * router, so the fragment only works in an activity that is a RouterHost.
 */
package com.pelnenix.feature.prep.impl.feature.expertcontent.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.prep.api.PrepFeatureConfig
import com.pelnenix.feature.prep.api.data.model.ExpertSubject
import com.pelnenix.feature.prep.api.data.model.StudyGuide
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.common.ui.HiltPrepFragment
import com.pelnenix.feature.prep.impl.feature.editor.EditorActivity
import decks.DeckApi
import destinations.PrepDestination
import kotlinx.coroutines.launch
import logging.Logger2
import routing.RouterHost

/**
 * Expert content discovery: the expert subjects, each with its study guides (fetched from the server); a guide
 * opens in its study guide screen, through the host's router. The create button shows when the configuration asks.
 */
class ExpertContentDiscoveryFragment : HiltPrepFragment(R.layout.prp_fragment_expert_content_discovery) {
    /** The component implements this so that the fragment's members can be injected. */
    interface Injector {
        /**
         * Only the component can fill the lateinit fields below; inject() casts the generated
         * component to this interface, which throws ClassCastException if the component does not
         * implement it.
         */
        fun injectExpertContentDiscoveryFragment(fragment: ExpertContentDiscoveryFragment)
    }

    /**
     * Lateinit: reading either field before inject() has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deckApi: DeckApi
    lateinit var config: PrepFeatureConfig

    override fun inject() = (generatedComponent() as Injector).injectExpertContentDiscoveryFragment(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<Toolbar>(R.id.ecdToolbar)
        // requireArguments() throws when the fragment was not made through newInstance, which is
        // what puts the flag in its arguments.
        if (requireArguments().getBoolean(SHOW_BACK_BUTTON)) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            // Goes through the dispatcher, so any registered back callbacks run before the
            // activity's own back handling.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        view.findViewById<View>(R.id.ecdCreateDeck).apply {
            // The button is only hidden, not detached, so its click listener is still set when the
            // configuration hides it.
            isVisible = config.ecdScreenConfig.showCreateDeckButton
            setOnClickListener { startActivity(EditorActivity.newIntent(requireContext(), null)) }
        }
        val list = view.findViewById<RecyclerView>(R.id.ecdSubjects)
        list.layoutManager = LinearLayoutManager(requireContext())
        // Runs in the view's lifecycle scope, so the request is cancelled when the view is
        // destroyed and the adapter is never set on a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            val subjects = try {
                deckApi.expertSubjects()
            } catch (e: Exception) {
                Logger2.error(e, "expert subjects failed")
                emptyList()
            }
            // The adapter is set only once, after the request ends; until then the RecyclerView is
            // empty.
            list.adapter = SubjectsAdapter(subjects) { guide -> (requireActivity() as RouterHost).router.navigateTo(PrepDestination.SubjectStudyGuide(guide.id)) }
        }
    }

    /** Each subject's name, then its study guides with their number of decks. */
    private class SubjectsAdapter(subjects: List<ExpertSubject>, private val onGuideClicked: (StudyGuide) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Flattens subjects into rows. For example, subject A with guides g1 and g2, then subject
         * B with null guides, gives [A, g1, g2, B].
         */
        private val rows: List<Any> = subjects.flatMap { listOf(it) + it.studyGuides.orEmpty() }

        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int) = if (rows[position] is ExpertSubject) SUBJECT else GUIDE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
            if (viewType == SUBJECT) {
                // The padding values are raw pixels, not dp, so the gap looks different on screens
                // of different density.
                TextView(parent.context).apply { setPadding(48, 48, 48, 16); setTypeface(typeface, Typeface.BOLD); textSize = 18f }
            } else {
                LayoutInflater.from(parent.context).inflate(R.layout.prp_item_study_guide_deck, parent, false)
            }
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val row = rows[position]) {
                is ExpertSubject -> (holder.itemView as TextView).text = row.subjectDisplayName
                is StudyGuide -> {
                    holder.itemView.findViewById<TextView>(R.id.studyGuideDeckTitle).text = row.name
                    // Takes the first count present: numberOfDecks, then numOfDecks, then the size
                    // of decks, which is 0 when decks is null.
                    val decks = row.numberOfDecks ?: row.numOfDecks ?: row.decks.orEmpty().size
                    holder.itemView.findViewById<TextView>(R.id.studyGuideDeckCards).text =
                        holder.itemView.resources.getQuantityString(R.plurals.prp_study_guide_decks, decks, decks)
                    holder.itemView.setOnClickListener { onGuideClicked(row) }
                }
            }
        }
    }

    companion object {
        private const val SHOW_BACK_BUTTON = "show_back_button"
        private const val SUBJECT = 0
        private const val GUIDE = 1

        fun newInstance(showBackButton: Boolean) = ExpertContentDiscoveryFragment().apply { arguments = bundleOf(SHOW_BACK_BUTTON to showBackButton) }
    }
}
