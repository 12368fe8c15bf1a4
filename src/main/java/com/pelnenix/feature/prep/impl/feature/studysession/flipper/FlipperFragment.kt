/*
 * Runs one study session's cards as a horizontally paged flipper, where the user reveals a card,
 * scores it and can have either side read aloud. The flipper's adapter, layout manager, snapping
 * and scroll handling are built only once the list first has a width, while the current card and
 * the session progress are observed at once. Scores go to the shared session view model, which
 * moves on to the next card. The text-to-speech engine lives from onViewCreated to onDestroyView
 * and is driven through the TtsController given to the adapter. The language picker writes a
 * per-card language pair into preferences for every card in the session.
 */
package com.pelnenix.feature.prep.impl.feature.studysession.flipper

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import bindingdelegate.viewBinding
import com.pelnenix.feature.prep.api.data.model.CardScoreInput
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.databinding.FragmentFlipperBinding
import com.pelnenix.feature.prep.impl.feature.studysession.StudySessionViewModel
import events.sendEvent
import java.util.Locale
import javax.inject.Inject
import studyflipper.BaseStudyFragment
import studyflipper.CurrentCardHandler
import studyflipper.FlipperAdapter
import studyflipper.FlipperDependencies
import studyflipper.FlipperScrollListener
import studyflipper.FlipperTtsInitListener
import studyflipper.FlipperViewModelFactory
import studyflipper.LiveDataObserver
import studyflipper.SessionProgressHandler
import studyflipper.TtsController
import ttslanguage.CardSide
import ttslanguage.LanguagePair
import ttslanguage.LanguagePickerDialogFragment
import ttslanguage.LanguageSelectionCallback
import ttslanguage.TtsLanguagePreferences
import viewmodel.ViewModelFactory

class FlipperFragment : BaseStudyFragment(R.layout.fragment_flipper) {
    /**
     * Read lazily by the flipperViewModel factory, so injection must finish before
     * flipperViewModel is first accessed, or the lateinit read throws.
     */
    @Inject
    lateinit var flipperViewModelFactoryInject: FlipperDependencies

    @Inject
    lateinit var ttsLanguagePreferences: TtsLanguagePreferences

    @Inject
    lateinit var analyticsService: FlipperAnalyticsLogger

    // The study session view model is owned by the grandparent fragment.
    private val studySessionViewModel: StudySessionViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )
    /**
     * The factory runs on first access, which happens in onViewCreated. It resolves
     * studySessionViewModel first, because it needs that model's cards.
     */
    private val flipperViewModel: FlipperViewModel by viewModels(
        factoryProducer = {
            ViewModelFactory(
                FlipperViewModelFactory(
                    flipperViewModelFactoryInject.sdPrepTrackers,
                    studySessionViewModel.cards,
                    flipperViewModelFactoryInject.flipperCardAudioManager,
                    flipperViewModelFactoryInject.learnTermsAudioGuide
                ),
                this
            )
        }
    )

    private val binding: FragmentFlipperBinding by viewBinding(FragmentFlipperBinding::bind)

    /**
     * Null until onViewCreated. Every use goes through a safe call, so speaking before then does
     * nothing.
     */
    private var textToSpeech: TextToSpeech? = null
    /**
     * Kept on the fragment rather than the view, so once a card has been tapped the hint stays
     * hidden when the view is recreated.
     */
    private var showTapCardText = true

    /**
     * Cleared in onDestroyView together with layoutManager, so the fragment holds neither of them
     * past its view.
     */
    private var adapter: FlipperAdapter? = null

    private var layoutManager: FlipperLayoutManager? = null

    /**
     * stop ends the current utterance and shutdown releases the engine. onViewCreated builds a new
     * engine for the next view.
     */
    override fun onDestroyView() {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        adapter = null
        layoutManager = null
        super.onDestroyView()
    }

    /**
     * Speech ends when the fragment leaves the foreground. Each speak call installs a new
     * listener, so clearing it here leaves no callback pending for later utterances.
     */
    override fun onPause() {
        textToSpeech?.stop()
        textToSpeech?.setOnUtteranceProgressListener(null)
        super.onPause()
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flipper is set up once, after the list has been laid out with a width.
        binding.flipperRecyclerView.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // A zero width means the list has not been measured yet, so setup waits for a
                    // later layout. For example, left 0 and right 1080 give 1080 > 0 and start
                    // setup. The listener is removed first, so setup runs only once.
                    if (right - left > 0) {
                        binding.flipperRecyclerView.removeOnLayoutChangeListener(this)
                        setUpFlipper()
                        // FlipperLayoutManager needs the activity. The adapter from setUpFlipper
                        // is attached before this layout manager.
                        activity?.let { layoutManager = FlipperLayoutManager(it) }
                        binding.flipperRecyclerView.layoutManager = layoutManager
                        binding.flipperRecyclerView.addOnScrollListener(FlipperScrollListener(this@FlipperFragment))
                        // The snap helper settles each fling on a single card, which makes the
                        // list behave like pages.
                        PagerSnapHelper().attachToRecyclerView(binding.flipperRecyclerView)
                        // Observed only after the layout manager is set, so each scroll request
                        // has a layout to act on.
                        flipperViewModel.scrollEvents.observe(viewLifecycleOwner) { position ->
                            binding.flipperRecyclerView.smoothScrollToPosition(position)
                        }
                    }
                }
            })

        flipperViewModel.state.currentCard.observe(viewLifecycleOwner, LiveDataObserver(CurrentCardHandler(this)))
        studySessionViewModel.sessionState.progress.observe(viewLifecycleOwner, LiveDataObserver(SessionProgressHandler(this)))
        // Built with the application context, so the engine does not keep a reference to the
        // fragment's activity.
        textToSpeech = TextToSpeech(requireContext().applicationContext, FlipperTtsInitListener())
        binding.tapCardText.isVisible = showTapCardText
    }

    @Suppress("LongMethod")
    fun setUpFlipper() {
        adapter = FlipperAdapter(
            onCardClick = { card ->
                flipperViewModel.events.sendEvent(FlipperEvent.CardRevealed(card))
                showTapCardText = false
                binding.tapCardText.isVisible = showTapCardText
            },
            onScoreCard = { cardId, score, delay ->
                val scoreCard = CardScoreInput(id = cardId, score = score)
                studySessionViewModel.submitScore(scoreCard)
                studySessionViewModel.nextCard()

                binding.flipperRecyclerView.postDelayed(
                    {
                        // Posted on the list, so it runs on the main thread after delay
                        // milliseconds, once submitScore and nextCard have already been called.
                        binding.flipperRecyclerView.scrollToPosition(0)
                    },
                    delay
                )
            },
            ttsController = object : TtsController {
                // QUEUE_FLUSH drops whatever is playing or queued before the new text starts.
                // onDone, onStop and onError each call onCompletion, so the caller hears back
                // however the utterance ends.
                override fun speak(
                    text: String,
                    language: Locale,
                    onCompletion: () -> Unit
                ) {
                    analyticsService.log(FlipperEvent.SpeechStarted)
                    textToSpeech?.language = language
                    textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
                    textToSpeech?.setOnUtteranceProgressListener(
                        object : UtteranceProgressListener() {
                            override fun onStart(utteranceId: String?) {}
                            override fun onDone(utteranceId: String?) {
                                // Progress callbacks come from the engine's thread, so completion
                                // is moved to the UI thread. If the fragment has no activity,
                                // completion is skipped.
                                activity?.runOnUiThread { onCompletion() }
                            }

                            override fun onStop(utteranceId: String?, interrupted: Boolean) {
                                super.onStop(utteranceId, interrupted)
                                analyticsService.log(FlipperEvent.SpeechStopped)
                                activity?.runOnUiThread { onCompletion() }
                            }

                            override fun onError(utteranceId: String?) {
                                activity?.runOnUiThread { onCompletion() }
                            }
                        }
                    )
                }

                override fun stop() {
                    textToSpeech?.stop()
                }

                override fun getLanguagePair(cardId: String): LanguagePair =
                    ttsLanguagePreferences.languagePairFor(cardId)

                override fun showLanguagePicker(
                    cardId: String,
                    side: CardSide,
                    onSelected: (Locale) -> Unit
                ) {
                    // The picker opens with the saved language of the side that was tapped, FRONT
                    // or BACK.
                    val lp = ttsLanguagePreferences.languagePairFor(cardId)
                    val selectedLc = when (side) {
                        CardSide.FRONT -> lp.front
                        CardSide.BACK -> lp.back
                    }

                    LanguagePickerDialogFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable(
                                "arg.SELECTED_LANGUAGE",
                                selectedLc
                            )
                            // The callback travels inside the dialog's arguments as a
                            // Serializable, next to the preselected locale.
                            putSerializable(
                                "arg.SELECTED_LANGUAGE_CALLBACK",
                                object : LanguageSelectionCallback {
                                    override fun onLanguageSelected(language: Locale) {
                                        analyticsService.log(FlipperEvent.LanguageChanged(language.toString()))
                                        // The chosen language is applied to every card in the
                                        // session, not only cardId. getOrDefault supplies a fresh
                                        // LanguagePair for a card that has none, and apply sets
                                        // one side before it is stored back. If cardList is null,
                                        // no pair changes, but onSelected still runs.
                                        studySessionViewModel.cardList?.forEach { card ->
                                            val languagePreferenceMap = ttsLanguagePreferences.pairs
                                            languagePreferenceMap[card.id] = when (side) {
                                                CardSide.FRONT -> {
                                                    languagePreferenceMap.getOrDefault(
                                                        card.id,
                                                        LanguagePair()
                                                    ).apply {
                                                        front = language
                                                    }
                                                }
                                                CardSide.BACK -> {
                                                    languagePreferenceMap.getOrDefault(
                                                        card.id,
                                                        LanguagePair()
                                                    ).apply {
                                                        back = language
                                                    }
                                                }
                                            }
                                        }
                                        // Any card's pair may have changed, so every item is
                                        // rebound.
                                        adapter?.notifyDataSetChanged()
                                        onSelected(language)
                                    }
                                }
                            )
                        }
                    }.show(childFragmentManager, "ttsLanguagePicker")
                }
            }
        )
        binding.flipperRecyclerView.adapter = adapter
        // Nudges the list horizontally by one pixel right after the adapter is attached.
        binding.flipperRecyclerView.smoothScrollBy(1, 0)
        // With no item animator, the full rebinds below redraw without change animations.
        binding.flipperRecyclerView.itemAnimator = null
        // Any change in the session's flipper state rebinds every card.
        studySessionViewModel.flipperState.observe(viewLifecycleOwner) {
            adapter?.notifyDataSetChanged()
        }
    }
}
