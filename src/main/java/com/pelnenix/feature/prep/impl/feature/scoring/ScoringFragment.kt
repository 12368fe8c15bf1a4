/*
 * Shows the end-of-round scoring screen. onCreateView builds the view binding by hand, and
 * onViewCreated then fills the button labels, a score message, an animated progress view and three
 * card counts from the navigation arguments. When a total score is present, it may also start the
 * rate-app flow through the injected manager. The binding is set in onCreateView and cleared in
 * onDestroyView, and every binding!! read depends on that order.
 */
package com.pelnenix.feature.prep.impl.feature.scoring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import clicks.SingleClickListener

import com.pelnenix.feature.prep.api.PrepFeatureConfig
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.feature.scoring.ScoringCard.CardType as ScoringCardType
import com.pelnenix.feature.prep.impl.feature.scoring.scoringprogress.ScoringProgressView

import databinding.ScoringFragmentBinding

import deck.DeckViewModel

import javax.inject.Inject

import logging.Logger2 as Logger

import rateapp.FeatureRateAppManager
import rateapp.RateAppEvent

import scoring.BaseScoringFragment
import scoring.ScoringFragmentArgs
import scoring.ScoringViewModel
import scoring.ScoringViewModelFactory

import androidx.viewbinding.ViewBindings

import viewmodel.AssistedViewModelFactory

class ScoringFragment : BaseScoringFragment(R.layout.fragment_flipper_scoring) {

    @Inject
    lateinit var scoringViewModelFactoryInject: ScoringViewModelFactory

    @Inject
    lateinit var featureRateAppManager: FeatureRateAppManager

    @Inject
    lateinit var featureConfig: PrepFeatureConfig

    /**
     * The factory lambda runs lazily on the first read of viewModel, so
     * scoringViewModelFactoryInject must be injected before then.
     */
    val viewModel: ScoringViewModel by viewModels { AssistedViewModelFactory(scoringViewModelFactoryInject, this) }

    /**
     * This view model is scoped to the activity, so the instance is shared with other fragments of
     * the same activity.
     */
    val sharedViewModel: DeckViewModel by activityViewModels()

    private var binding: ScoringFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_flipper_scoring, container, false)
        val doneButton = ViewBindings.findChildViewById(view, R.id.doneButton) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.doneButton))
        val flipButton = ViewBindings.findChildViewById(view, R.id.flipButton) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flipButton))
        val scoreMessageText = ViewBindings.findChildViewById(view, R.id.scoreMessageText) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scoreMessageText))
        val scoringCardsView = ViewBindings.findChildViewById(view, R.id.scoringCardsView) as ScoringCardsView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scoringCardsView))
        // scoringProgressSizer is only checked for presence and is not passed into the binding.
        ViewBindings.findChildViewById(view, R.id.scoringProgressSizer) as ScoringProgressView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scoringProgressSizer))
        val scoringProgressView = ViewBindings.findChildViewById(view, R.id.scoringProgressView) as ScoringProgressView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scoringProgressView))
        binding = ScoringFragmentBinding(
            view as ConstraintLayout,
            doneButton,
            flipButton,
            scoreMessageText,
            scoringCardsView,
            scoringProgressView
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy go while the fragment itself may
        // live on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // navArgs reads the fragment's arguments bundle lazily, on first access.
        val args: ScoringFragmentArgs by navArgs()
        binding!!.flipButton.text = resources.getString(args.flipperType.flipButtonText)

        val continueText = if (args.showContinueButton) R.string.continueButton else R.string.flipper_scoring_modal_done_flipping

        binding!!.doneButton.setText(continueText)

        // When totalScore is null, the message, progress, card counts and rate-app prompt are all
        // skipped, and only the two button labels and listeners are set.
        val totalScore = args.totalScore

        if (totalScore != null) {
            val percentTotal = totalScore.percentageTotalScore

            // The bands are half-open: 59.9 picks the 40–60 message and 60.0 picks the 60–70 one.
            // A NaN percentage fails every test and falls to else, which gives the 90–100 message
            // too.
            val messageResId = when {
                percentTotal < 40.0f -> R.string.flipper_scoring_modal_message_0_40
                percentTotal in 40.0f..<60.0f -> R.string.flipper_scoring_modal_message_40_60
                percentTotal in 60.0f..<70.0f -> R.string.flipper_scoring_modal_message_60_70
                percentTotal in 70.0f..<80.0f -> R.string.flipper_scoring_modal_message_70_80
                percentTotal in 80.0f..<90.0f -> R.string.flipper_scoring_modal_message_80_90
                percentTotal >= 90.0f -> R.string.flipper_scoring_modal_message_90_100
                else -> R.string.flipper_scoring_modal_message_90_100
            }

            // A message passed in the arguments replaces the banded message.
            val percentageTotalScoreMessage = args.message ?: getString(messageResId)

            binding!!.scoreMessageText.text = percentageTotalScoreMessage

            binding!!.scoringProgressView.setProgress(percentTotal)

            // Posting delays startAnimation until the current main-thread work, including
            // setProgress, has finished.
            binding!!.scoringProgressView.post { binding!!.scoringProgressView.startAnimation() }

            // Each card reads the count under its own cardType, and a null count here shows as 0.
            binding!!.scoringCardsView.setValues(
                hashMapOf(
                    ScoringCardType.NOT_QUITE to totalScore.notQuiteCount,
                    ScoringCardType.SKIPPED to totalScore.skippedCount,
                    ScoringCardType.GOT_IT to totalScore.gotItCount
                )
            )
        }

        // The flip tap goes through SingleClickListener, while the done tap uses a plain listener,
        // and both act through args.callback.
        binding!!.flipButton.setOnClickListener(SingleClickListener { args.callback.flip(false) })
        binding!!.doneButton.setOnClickListener { args.callback.finishFlipper() }

        if (totalScore != null) {
            val rateAppManager = featureRateAppManager
            val activity = requireActivity()
            // The empty completeListener is handed to onRateAppFlowCompleted once the launched
            // flow reports completion.
            val completeListener: () -> Unit = {}
            // The rate-app prompt is offered only when both rate-app switches are on
            if (rateAppManager.rateAppFeature.isEnabled() && rateAppManager.deckRateAppFeature.isEnabled()) {
                // One score value feeds both the tracked event and the shown callback, so 85.0 is
                // sent as DeckScored(85.0) and, if the prompt appears, to onRateAppShown(85.0).
                val score = totalScore.percentageTotalScore
                rateAppManager.trackEvent(RateAppEvent.DeckScored(score))
                rateAppManager.rateAppLauncher.launch(
                    activity,
                    { rateAppManager.onRateAppShown(score) },
                    { rateAppManager.onRateAppFlowCompleted(completeListener) }
                )
            } else {
                // With either switch off, the code only logs and tracks no event.
                Logger.i("showOnDeckIfMeetsConditions: rateApp is disabled in config")
            }
        }
    }
}
