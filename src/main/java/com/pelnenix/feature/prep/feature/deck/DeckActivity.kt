/*
 * Hosts the deck screen. On creation it injects dependencies and reads the deck id and source link
 * from the launching intent, using either plain extras or an ACTION_VIEW link. It then sends the
 * nav host to the deck destination with those values. createIntent writes the extras that
 * handleIntent reads back. One-shot view-model events then open editor dialogs, or show an error
 * snackbar that is also reported to the view model.
 */
package com.pelnenix.feature.prep.feature.deck

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pelnenix.feature.prep.R
import com.pelnenix.feature.prep.feature.editor.EditorActivity.EditorScreenType
import com.pelnenix.feature.prep.feature.editor.EditorDialogs
import com.pelnenix.feature.prep.feature.deck.ErrorListener
import com.pelnenix.sdk.foundations.PelnenixActivityV2
import com.pelnenix.uicomponents.snackbars.PelnenixSnackbar
import di.AppInjector
import java.lang.ref.WeakReference
import javax.inject.Inject
import viewmodel.SavedStateFactory

class DeckActivity : PelnenixActivityV2(), ErrorListener {
    @Inject
    lateinit var deckViewActivityModelFactory: DeckActivityModelFactory
    private val viewModel: DeckViewModel by viewModels {
        SavedStateFactory(deckViewActivityModelFactory, this)
    }

    private lateinit var navController: NavController

    private var optionsMenuRef: WeakReference<Menu>? = null

    /**
     * This stays null when neither the extras nor the link yield an id, and it is passed to
     * navigation as is.
     */
    private var deckId: String? = null

    private var sourceLink: SourceLink? = null

    companion object IntentFactory {

        /**
         * The source is written twice: as a Parcelable in a nested "Bundle" extra, which
         * handleIntent reads, and as its value under "sourceLink".
         */
        fun createIntent(context: Context, deckId: String, source: SourceLink): Intent {
            val intent = Intent(context, DeckActivity::class.java)
            intent.putExtra("deckId", deckId)
            val bundle = Bundle()
            bundle.putParcelable("sourceLink", source)
            intent.putExtra("Bundle", bundle)
            intent.putExtra("sourceLink", source.value)
            return intent
        }
    }

    private fun handleIntent(intent: Intent?) {
        val action: String? = intent?.action
        val data: Uri? = intent?.data
        deckId = if (Intent.ACTION_VIEW == action) {
            // The query parameter is tried first and the path is parsed only if that gives null.
            // Both helpers set sourceLink as a side effect, so the later call wins.
            getDeckIdFromUri(data) ?: extractDeckIdFromPath(data?.path)
        } else intent?.getStringExtra("deckId")
        // A source link from the nested bundle overrides the one set while parsing a link. Without
        // it, the earlier value is kept, even one left over from a previous intent.
        intent?.getBundleExtra("Bundle")?.getParcelable<SourceLink>("sourceLink")?.let {
            this.sourceLink = it
        }
    }

    private fun showGeneralError() {
        val snackbar: PelnenixSnackbar
        val message = getString(R.string.general_error_message)
        val parent: FrameLayout = findViewById(R.id.deckActivityLayout)
        snackbar = PelnenixSnackbar(
            parent = parent,
            textValue = message,
            lengthValue = 0,
            styleValue = 2,
            positionValue = 1,
            hasIcon = false
        )
        snackbar.show()

        // The same message shown to the user is also passed to the view model.
        viewModel.reportError(message)
    }

    private fun showEditorDialog(
        deckId: String,
        editorScreenType: EditorScreenType = EditorScreenType.DECK_DETAILS,
        tabPosition: Int = 0
    ) {
        EditorDialogs.newInstance(
            editorMode = 1,
            deckId = deckId,
            editorDialogType = editorScreenType,
            tabPosition = tabPosition
        ).show(supportFragmentManager, null)
    }

    private fun getDeckIdFromUri(uri: Uri?): String? {
        // The source is marked as a deep link before the lookup, even if the URI is null or has no
        // deckId.
        this.sourceLink = SourceLink.BRANCH_DEEP_LINK
        return uri?.getQueryParameter("deckId")
    }

    /**
     * For example, "/flashcards/name-<36-char id>/deck" loses "/deck" and everything up to
     * "flashcards/", leaving "name-<id>", of which the last 36 characters are returned. A
     * remainder shorter than 36 gives null.
     */
    fun extractDeckIdFromPath(path: String?): String? {
        if (path.isNullOrEmpty()) {
            return null
        }
        var p = path
        if (p.endsWith("/deck")) {
            p = p.substring(0, p.length - "/deck".length)
        }
        // If "flashcards/" is absent, indexOf returns -1, so the cut starts at -1 + 11 = 10 and
        // only the first 10 characters are dropped.
        p = p.substring(p.indexOf("flashcards/") + "flashcards/".length)
        // This is reached only for a non-empty path, and it overrides the deep-link value set by
        // getDeckIdFromUri.
        this.sourceLink = SourceLink.UNIVERSAL_LINK
        // The deck id is the last 36 characters of the path
        return if (p.length < 36) null else p.substring(p.length - 36)
    }

    private fun observeViewModel() {
        viewModel.events.observe(this, Observer {
            // An event is acted on only when getContentIfNotHandled returns it. Deck details open
            // at the default tab, a new card at -1, and an edit at the card's position.
            it.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is DeckViewModel.DeckEvent.DeckDetailsEvent -> showEditorDialog(
                        deckId = event.deckId
                    )
                    is DeckViewModel.DeckEvent.NewCardEvent -> showEditorDialog(
                        deckId = event.deckId,
                        editorScreenType = EditorScreenType.EDITOR,
                        tabPosition = -1
                    )
                    is DeckViewModel.DeckEvent.EditCardEvent -> showEditorDialog(
                        deckId = event.deckId,
                        editorScreenType = EditorScreenType.EDITOR,
                        tabPosition = event.cardPosition
                    )
                    is DeckViewModel.DeckEvent.GeneralErrorEvent -> showGeneralError()
                }
            }
        })
    }

    override fun onGeneralError() {
        showGeneralError()
    }

    /**
     * If a menu reference is held, it is re-prepared directly; otherwise the framework path is
     * used.
     */
    override fun invalidateOptionsMenu() {
        val menu = optionsMenuRef?.get()
        if (menu != null) {
            onPrepareOptionsMenu(menu)
        } else {
            super.invalidateOptionsMenu()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the view-model factory exists before anything can read
        // viewModel.
        AppInjector.component.inject(this)
        super.onCreate(savedInstanceState)
        // The intent is parsed before navigation so that deckId and sourceLink are filled in for
        // the deck directions.
        handleIntent(intent = intent)
        setContentView(R.layout.activity_deck)
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.deckNavHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        observeViewModel()

        // This runs on every onCreate, including recreation, with whatever the current intent
        // yields.
        navController.navigate(DeckNavDirections.deckDirections(deckId, sourceLink))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        with(outState) {
            // Clearing after super discards everything super saved, so a recreated activity gets
            // an empty bundle.
            clear()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent only refreshes the deckId and sourceLink fields; no navigation follows
        // here.
        handleIntent(intent = intent)
    }
}
