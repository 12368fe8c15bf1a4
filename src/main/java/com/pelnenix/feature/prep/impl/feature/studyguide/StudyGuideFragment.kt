/*
 * Shows a study guide's decks in a list and sends the user to a tapped deck. The parameters come
 * from the bundle newInstance writes, or else from navigation args. onCreateView builds the
 * binding, onViewCreated sets up the app bar and the list, and onActivityCreated, which runs after
 * both, sets up the toolbar and observes deck clicks. A tap goes from adapter.onDeckClicked to
 * viewModel.onDeckClicked and then out through deckClicks. There it is logged and routed by the
 * source.
 */
package com.pelnenix.feature.prep.impl.feature.studyguide

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.feature.prep.api.data.PrepSourceLink
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.feature.deck.DeckActivity
import com.pelnenix.uicomponents.loaders.PelnenixLoader
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import databinding.StudyGuideFragmentBinding
import directions.SubjectNavDirections
import java.io.Serializable
import javax.inject.Inject
import navigation.NavigationUtils
import rio.ElementType
import rio.InteractionType
import studyguide.BaseFragment
import studyguide.ClickEvent
import studyguide.StudyGuideAdapter
import studyguide.StudyGuideArgs
import studyguide.StudyGuideDependencies
import studyguide.StudyGuideViewModelProvider
import ui.AppBarOffsetListener
import ui.CardSpacingDecoration
import ui.StudyGuideUi
import viewmodel.ViewModelFactory

class StudyGuideFragment : BaseFragment(R.layout.fragment_study_guide) {
    companion object {
        /**
         * Puts the parameters under the same key that params reads first.
         */
        fun newInstance(subjectId: String, source: DirectionSource): StudyGuideFragment {
            val params = StudyGuideParams(
                studyGuideId = subjectId,
                source = source
            )
            return StudyGuideFragment().apply {
                arguments = bundleOf("study_guide_params" to params)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: StudyGuideDependencies
    private var _binding: StudyGuideFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: StudyGuideFragmentBinding get() = _binding!!
    /**
     * Built on first access. It reads params.studyGuideId and the injected dependencies, so
     * injection must be done before then.
     */
    private val viewModel by viewModels<StudyGuideViewModel> {
        val factory = viewModelFactory
        ViewModelFactory(
            StudyGuideViewModelProvider(
                params.studyGuideId,
                factory.repository,
                factory.analyticsService,
                factory.rioEventFactory,
                factory.dispatcherProvider,
                factory.rioClient
            ),
            this
        )
    }
    /**
     * Lives as long as the fragment, longer than any one view; see onDestroyView.
     */
    private val adapter = StudyGuideAdapter()
    /**
     * A bundle from newInstance wins; navigation args are read only when that key is missing.
     */
    private val params by lazy {
        arguments?.getParcelable<StudyGuideParams>("study_guide_params")
            ?: navArgs<StudyGuideArgs>().value.let { StudyGuideParams(it.studyGuideId, it.source) }
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.let {
            StudyGuideUi.setupToolbar(it, binding.studyGuideToolbar)
            binding.studyGuideToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            // The toolbar and options menu are set up only when the host is an AppCompatActivity.
            setHasOptionsMenu(true)
        }

        // Tied to viewLifecycleOwner, so the observer goes away with the view rather than piling
        // up on recreation.
        viewModel.deckClicks.observe(viewLifecycleOwner) { deckItem ->
            val studyGuideViewModel = viewModel
            val rioDataProvider = studyGuideViewModel.rioEventFactory.rioDataProvider
            // Sends a tap interaction on a "deck" link element, with the current user and view
            // data, before any navigation happens.
            val clickEvent = ClickEvent(
                rioDataProvider.getUserData(),
                rioDataProvider.getViewData(),
                ClickstreamInteractionData(
                    RioInteractionData(
                        RioElement("deck", ElementType.LINK),
                        InteractionType.TAP
                    )
                )
            )
            studyGuideViewModel.rioClient.sendEvent(clickEvent)
            val deckId = deckItem.deckId
            // SUBJECT_SCREEN opens a new DeckActivity, DECK_SCREEN navigates inside the current
            // nav graph, and any other source only logs the tap.
            when (params.source) {
                DirectionSource.SUBJECT_SCREEN -> {
                    startActivity(DeckActivity.createIntent(requireContext(), deckId, PrepSourceLink.STUDY_GUIDE))
                }
                DirectionSource.DECK_SCREEN -> {
                    val navController = findNavController()
                    val bundle = Bundle()
                    bundle.putString("deckId", deckId)
                    // "sourceLink" is put as the study guide source. The type check only picks the Bundle
                    // method that matches PrepSourceLink. If it matches neither type, the key is
                    // left out.
                    if (Parcelable::class.java.isAssignableFrom(PrepSourceLink::class.java)) {
                        bundle.putParcelable("sourceLink", PrepSourceLink.STUDY_GUIDE as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(PrepSourceLink::class.java)) {
                        bundle.putSerializable("sourceLink", PrepSourceLink.STUDY_GUIDE as Serializable)
                    }
                    navController.navigate(R.id.actionNavigateToDeckFragment, bundle)
                }
                else -> {
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_study_guide, container, false)

        // Looks up a required child of the inflated layout, failing when it is missing.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups with no stored result still make inflation fail early if those views are missing
        // from the layout.
        requireChild<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        val decksRV = requireChild<RecyclerView>(R.id.decksRV)
        val headerTitle = requireChild<AppCompatTextView>(R.id.headerTitle)
        requireChild<LinearLayout>(R.id.linearLayout)
        val loader = requireChild<PelnenixLoader>(R.id.loader)
        val numDecks = requireChild<TextView>(R.id.numDecks)
        val studyGuideAppBar = requireChild<AppBarLayout>(R.id.studyGuideAppBar)
        requireChild<TextView>(R.id.studyGuideNameTitle)
        val studyGuideToolbar = requireChild<Toolbar>(R.id.studyGuideToolbar)
        requireChild<Guideline>(R.id.toolbarGuideline)
        val toolbarTitle = requireChild<TextView>(R.id.toolbarTitle)
        val upperLayoutContainer = requireChild<ConstraintLayout>(R.id.upperLayoutContainer)
        requireChild<LinearLayout>(R.id.verifiedLayout)
        // The layout root must be a CoordinatorLayout or this cast throws.
        val root = view as CoordinatorLayout
        _binding = StudyGuideFragmentBinding(
            root,
            decksRV,
            headerTitle,
            loader,
            numDecks,
            studyGuideAppBar,
            studyGuideToolbar,
            toolbarTitle,
            upperLayoutContainer
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the long-lived adapter stops it from keeping a link to the destroyed view's
        // RecyclerView. It has to happen before the binding is cleared, while binding can still be
        // read.
        binding.decksRV.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is given the app bar, the upper container and the toolbar title, so
        // collapsing the bar can change them.
        binding.studyGuideAppBar.addOnOffsetChangedListener(
            AppBarOffsetListener(
                binding.studyGuideAppBar,
                binding.upperLayoutContainer,
                binding.toolbarTitle,
            )
        )
        val rv: RecyclerView = binding.decksRV
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = adapter
        // getDimension returns pixels as a float and toInt truncates, so 12.75 becomes 12 px.
        val spacingPx = rv.resources.getDimension(R.dimen.cards_list_vertical_spacing).toInt()
        rv.addItemDecoration(CardSpacingDecoration(spacingPx))
        // The bound reference creates the view model here if nothing has touched it yet.
        adapter.onDeckClicked = viewModel::onDeckClicked
        // Each study guide emission redraws the header and the deck list through
        // StudyGuideUi.show.
        viewModel.studyGuide.observe(viewLifecycleOwner) { StudyGuideUi.show(binding, adapter, it) }
    }
}
