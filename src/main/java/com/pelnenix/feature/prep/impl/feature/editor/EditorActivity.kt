/*
 * Hosts deck editing in a single activity. onCreate reads the deck id, screen and start position
 * from the intent, asks the view model to open the deck, and puts either the deck-details or the
 * editor fragment into the container. After that the activity only reacts to three view-model
 * streams: progress shows or hides a touch-blocking overlay, update results either show an error
 * snackbar or finish with RESULT_OK, and card actions finish, ask whether to discard, or swap the
 * editor back in. Back presses go to the view model, so leaving the screen is always decided
 * through the card-action stream.
 */
package com.pelnenix.feature.prep.impl.feature.editor

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.feature.prep.api.data.PrepSourceLink
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.feature.deck.DeckActivity
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbar
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarStyle
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarType
import dagger.hilt.android.AndroidEntryPoint
import databinding.EditorBinding
import navigation.FragmentNavigator
import javax.inject.Inject

@Suppress("StatementWithEmptyBody")
@AndroidEntryPoint
class EditorActivity : Hilt_EditorActivity() {
    enum class EditorScreen { DECK_DETAILS, EDITOR }

    @Inject
    lateinit var viewModelFactory: EditorViewModelFactory

    /**
     * Created on first access, and only from the main thread; setContentView in onCreate is the
     * first place that reads it.
     */
    private val binding: EditorBinding by lazy(LazyThreadSafetyMode.NONE) { EditorBinding.inflate(layoutInflater) }
    /**
     * Needs the injected factory, so it must not be read before super.onCreate has run the Hilt
     * injection.
     */
    private val viewModel: EditorViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EditorViewModel::class.java)
    }

    /**
     * Showing the overlay also restarts input on the container and asks to hide the soft keyboard;
     * if the input service lookup gives null, both of those calls are skipped.
     */
    private fun setProgressVisible(isVisible: Boolean) = when {
        isVisible -> {
            binding.progressOverlay.show()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.restartInput(binding.deckEditorContainer)

            // If the keyboard is showing, hide it (if possible)
            imm?.hideSoftInputFromWindow(binding.deckEditorContainer.windowToken, 0)
        }
        else -> {
            binding.progressOverlay.hide()
        }
    }

    /**
     * On error, the snackbar's message is also logged through the view model. On success, a launch
     * with a null or empty deck id counts as a new deck, so DeckActivity opens for the returned
     * deck. If result.deck is null, nothing opens, but the activity still finishes with RESULT_OK.
     */
    private fun handleUpdateResult(result: EditorViewModel.UpdateDeckResult) = when {
        result.error != null -> {
            val message = getString(R.string.general_error_message)
            PelnenixGenericSnackbar
                .make(
                    view = binding.deckEditorContainer,
                    snackbarType = PelnenixGenericSnackbarType.Small(message = message),
                    snackbarStyle = PelnenixGenericSnackbarStyle.Error,
                    showCloseButton = false
                )
                .show()
            viewModel.logText(message)
        }
        else -> {
            val deckId = intent.getStringExtra(EXTRA_DECK_ID)
            if (deckId.isNullOrEmpty()) {
                result.deck?.let { deck ->
                    startActivity(
                        DeckActivity.createIntent(
                            context = this,
                            deckId = deck.id,
                            source = PrepSourceLink.EDITOR_CREATE
                        )
                    )
                }
            }

            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun showDiscardDialog() {
        AlertDialog.Builder(this, com.pelnenix.uicomponents.R.style.Theme_Fanta_SystemDialog).apply {
            setTitle(R.string.discard_changes_title)
            setMessage(R.string.discard_changes_message)
            // Only the positive button acts, by calling discardChanges; the negative button just
            // closes the dialog.
            setPositiveButton(R.string.discard_changes_discard) { dialogInterface: DialogInterface, i: Int -> viewModel.discardChanges() }
            setNegativeButton(R.string.discard_changes_cancel) { dialogInterface: DialogInterface, i: Int -> }
        }.create().show()
    }

    /**
     * Back never finishes the activity directly; confirmSideExit decides, and its answer comes
     * back as a CardAction in observeViewModel.
     */
    override fun onBackPressed() {
        viewModel.confirmSideExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Returning true consumes every touch, so the fragment underneath cannot be used while
        // progress is shown.
        with(binding) {
            // Ensures touch events don't pass through progress overlay.
            progressOverlay.setOnTouchListener { _, _ -> true }
        }

        val deckId = intent.getStringExtra(EXTRA_DECK_ID)
        val screen = intent.getSerializableExtra(EXTRA_EDITOR_SCREEN) as? EditorScreen
        val startPosition = intent.getIntExtra(EXTRA_START_POSITION, 0)
        // Creation mode needs both parts: newIntent(ctx, null, EDITOR, -1) gives true, while a
        // missing start-position extra falls back to 0 and gives false.
        val isCreate = screen == EditorScreen.EDITOR && startPosition == -1
        // The deck is opened before the fragment is attached and before the observers are
        // registered.
        viewModel.openDeck(deckId, isCreate)

        // A missing extra, or one of another type, leaves screen null, which falls through to the
        // editor branch.
        FragmentNavigator.replace(
            this,
            when (screen) {
                EditorScreen.DECK_DETAILS -> DeckDetailsScreens.deckDetails(deckId)
                else -> EditorScreens.editor(startPosition, deckId)
            },
            R.id.deckEditorContainer
        )

        observeViewModel()
    }

    private fun observeViewModel() {
        // Only content that getContentIfNotHandled returns is handled; a null result is ignored.
        viewModel.updateResult.observe(this) {
            it.getContentIfNotHandled()?.let { result -> handleUpdateResult(result) }
        }
        viewModel.progress.observe(this) { isVisible -> setProgressVisible(isVisible) }
        viewModel.cardState.observe(this) { cardAction ->
            cardAction.getContentIfNotHandled()?.let { action ->
                when (action) {
                    EditorViewModel.CardAction.Default -> {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                    EditorViewModel.CardAction.Unsaved -> showDiscardDialog()
                    // Puts a fresh editor in at position 0 and passes no deck id.
                    EditorViewModel.CardAction.Hidden -> {
                        FragmentNavigator.replace(
                            this,
                            EditorScreens.editor(0),
                            R.id.deckEditorContainer
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object {
        const val EXTRA_DECK_ID = "extra_deck_id"
        const val EXTRA_EDITOR_SCREEN = "extra_editor_screen"
        const val EXTRA_START_POSITION = "extra_start_position"

        /**
         * With the defaults, the intent opens deck details at position 0; passing EDITOR with
         * startPosition -1 is what onCreate treats as creating a deck.
         */
        fun newIntent(
            context: Context,
            deckId: String?,
            editorScreenType: EditorScreen = EditorScreen.DECK_DETAILS,
            startPosition: Int = 0
        ): Intent =
            Intent(context, EditorActivity::class.java).apply {
                putExtra(EXTRA_DECK_ID, deckId)
                putExtra(EXTRA_EDITOR_SCREEN, editorScreenType)
                putExtra(EXTRA_START_POSITION, startPosition)
            }
    }
}
