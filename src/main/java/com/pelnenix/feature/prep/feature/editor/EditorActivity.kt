/*
 * Hosts deck editing. Intent extras choose the deck, the first screen and the start position.
 * onCreate injects dependencies, asks the view model to open the deck, shows the first fragment
 * and then observes the view model. A back press is handed to the view model, which replies
 * through side events: finish as cancelled, switch to the editor fragment, or ask before
 * discarding changes. Update results either show an error snackbar or finish with RESULT_OK. When
 * no deck id came in, a successful result also opens DeckActivity for the new deck.
 */
package com.pelnenix.feature.prep.feature.editor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.feature.prep.R
import com.pelnenix.feature.prep.feature.deck.DeckActivity
import com.pelnenix.feature.prep.feature.deck.SourceLink
import com.pelnenix.sdk.foundations.PelnenixActivityV2
import com.pelnenix.uicomponents.loaders.PelnenixLoader
import com.pelnenix.uicomponents.snackbars.PelnenixSnackbar
import di.AppInjector
import utils.FragmentUtils
import javax.inject.Inject

class EditorActivity : PelnenixActivityV2() {

    enum class EditorScreenType {
        DECK_DETAILS,
        EDITOR
    }

    companion object {
        /**
         * The extra keys here must match the keys read in onCreate and handleUpdateResult; the
         * screen type travels as a Serializable enum.
         */
        fun createIntent(
            context: Context,
            deckId: String?,
            editorScreenType: EditorScreenType = EditorScreenType.DECK_DETAILS,
            startPosition: Int = 0
        ): Intent {
            return Intent(context, EditorActivity::class.java)
                .apply {
                    putExtra("extra_deck_id", deckId)
                    putExtra("extra_editor_screen", editorScreenType)
                    putExtra("extra_start_position", startPosition)
                }
        }
    }

    @Inject
    lateinit var viewModelFactory: EditorViewModelFactory

    /**
     * Lazy because viewModelFactory is only injected in onCreate; touching this earlier throws an
     * uninitialized lateinit error.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(EditorViewModel::class.java)
    }

    private fun setLoading(loading: Boolean) {
        if (loading) {
            findViewById<PelnenixLoader>(R.id.deckEditorLoader).show()
            // Reset the input connection and hide the keyboard while the loader is shown
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.restartInput(findViewById<FrameLayout>(R.id.deckEditorContainer))
            // restartInput resets the input connection for the container first; then the keyboard
            // is hidden using the container's window token.
            imm?.hideSoftInputFromWindow(findViewById<FrameLayout>(R.id.deckEditorContainer).windowToken, 0)
        } else {
            findViewById<PelnenixLoader>(R.id.deckEditorLoader).hide()
        }
    }

    private fun handleUpdateResult(result: EditorViewModel.UpdateDeckResult) {
        if (result.error != null) {
            val message = getString(R.string.general_error_message)
            PelnenixSnackbar(findViewById<FrameLayout>(R.id.deckEditorContainer), message, 0, null, 2, 1)
                .show()
            // The same user-facing message shown in the snackbar is also sent to trackTextEvent.
            viewModel.trackTextEvent(message)
        } else {
            val initialDeckId = intent.getStringExtra("extra_deck_id")
            // A missing or empty incoming id marks a newly created deck; only then does the
            // activity open the saved deck with EDITOR_CREATE. An existing deck just closes.
            if (initialDeckId.isNullOrEmpty()) {
                val deck = result.deck
                if (deck != null) {
                    startActivity(DeckActivity.createIntent(this, deck.id, SourceLink.EDITOR_CREATE))
                }
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is set before anything created
        // during restore can reach the lazy viewModel.
        AppInjector.getComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deck_editor)
        // Returning true consumes every touch, so views under the loader cannot be tapped while it
        // is shown.
        findViewById<PelnenixLoader>(R.id.deckEditorLoader).setOnTouchListener { _, _ -> true }
        val deckId = intent.getStringExtra("extra_deck_id")
        val screen = intent.getSerializableExtra("extra_editor_screen")
        val startPosition = intent.getIntExtra("extra_start_position", 0)
        // For example, createIntent(context, null, EDITOR, -1) gives isNew true, while the default
        // DECK_DETAILS with position 0 gives false.
        val isNew = screen == EditorScreenType.EDITOR && startPosition == -1
        viewModel.openDeck(deckId, isNew)
        // The else branch covers a missing extra, which falls back to the editor screen.
        val initialFragment = when (screen) {
            EditorScreenType.EDITOR -> DeckEditorFragment.newInstance(startPosition, deckId)
            EditorScreenType.DECK_DETAILS -> DeckDetailsFragment.newInstance(deckId)
            else -> DeckEditorFragment.newInstance(startPosition, deckId)
        }
        FragmentUtils.showFragment(this, initialFragment, R.id.deckEditorContainer)
        observeViewModel()
    }

    override fun onBackPressed() {
        // super is never called, so leaving the screen depends on the view model emitting a side
        // event.
        viewModel.onCloseClicked()
    }

    private fun observeViewModel() {
        viewModel.updateResults.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { handleUpdateResult(it) }
        })
        viewModel.progress.observe(this, Observer { isInProgress ->
            setLoading(isInProgress)
        })
        viewModel.sideEvents.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    EditorViewModel.SideEvent.NoChange -> {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                    EditorViewModel.SideEvent.InvalidDeck -> {
                        // Replaces the current fragment with an editor at position 0 that carries
                        // no deck id.
                        FragmentUtils.showFragment(this, DeckEditorFragment.newInstance(0), R.id.deckEditorContainer)
                    }
                    EditorViewModel.SideEvent.DiscardChanges -> {
                        showDiscardDialog()
                    }
                }
            }
        })
    }

    private fun showDiscardDialog() {
        val alert = AlertDialog.Builder(this, com.pelnenix.uicomponents.R.style.Theme_Fanta_SystemDialog)
        alert.setTitle(R.string.discard_changes_title)
        alert.setMessage(R.string.discard_changes_message)
        // Only the positive button reaches the view model; the negative button just closes the
        // dialog.
        alert.setPositiveButton(R.string.discard_changes_discard) { _, _ -> viewModel.dismissSideDialog() }
        alert.setNegativeButton(R.string.discard_changes_cancel) { _, _ -> }
        val dialog = alert.create()
        dialog.show()
    }

}
