/*
 * Hosts the deck screen. It reads a deck id and a source link from the launching intent into
 * fields, then hands them to the deck destination of the navigation graph once the layout is set.
 * A view model built through the injected factory publishes view state, which a
 * DeckViewStateObserver renders. The activity also acts as a GeneralErrorHandler: it shows an
 * error snackbar and posts an analytics event through the same view model. Editor screens open as
 * a bottom sheet over the deck.
 */
package com.pelnenix.feature.prep.impl.feature.deck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pelnenix.feature.prep.api.data.PrepSourceLink
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.feature.editor.EditorActivity
import com.pelnenix.feature.prep.impl.feature.editor.EditorBottomSheet
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbar
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarStyle
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarType
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ActivityViewModelFactory
import analytics.DeckEventFactory
import javax.inject.Inject
import databinding.DeckActivityBinding
import features.FeatureType
import deckview.DeckViewActivityModelFactory
import deckview.DeckViewModel
import deckview.DeckViewStateObserver
import errors.GeneralErrorHandler

@AndroidEntryPoint
class DeckActivity : Hilt_DeckActivity(), GeneralErrorHandler {

    /**
     * Filled by Hilt when the activity is created, and read when the lazy viewModel below is first
     * accessed, so that access must come after injection.
     */
    @Inject
    lateinit var deckViewActivityModelFactory: DeckViewActivityModelFactory
    private lateinit var navController: NavController
    /**
     * Lazy without locking, so it must only be read from the main thread.
     */
    private val binding: DeckActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        DeckActivityBinding.inflate(layoutInflater)
    }

    /**
     * Created on first access through ActivityViewModelFactory, which wraps the injected factory;
     * the first access happens in onCreate.
     */
    private val viewModel: DeckViewModel by viewModels {
        ActivityViewModelFactory(deckViewActivityModelFactory, this)
    }

    /**
     * Set from the intent in handleIntent; null when the extra is missing.
     */
    var deckId: String? = null
    var sourceLink: PrepSourceLink? = null

    companion object {
        fun createIntent(
            context: Context,
            deckId: String,
            source: PrepSourceLink
        ): Intent {
            // Builds the launch intent. The deck id is a plain string extra. The source link
            // travels as a Parcelable inside a nested bundle under "Bundle", which is where
            // handleIntent looks for it. The link's own source value is also stored as a separate
            // "sourceLink" extra, which handleIntent does not read.
            val intent = Intent(context, DeckActivity::class.java)
            intent.putExtra("deckId", deckId)

            val bundle = Bundle()
            bundle.putParcelable("sourceLink", source)
            intent.putExtra("Bundle", bundle)
            intent.putExtra("sourceLink", source.source)

            return intent
        }
    }

    /**
     * Opens EditorBottomSheet for the given deck, passing the editor screen and the start position
     * through its arguments. The request code is fixed at 1 and the sheet is shown without a tag.
     */
    fun showEditorScreen(deckId: String, screen: EditorActivity.EditorScreen, errorPosition: Int) {

        val cardFormBottomSheet = EditorBottomSheet()
        cardFormBottomSheet.apply {
            arguments = Bundle().apply {
                putInt("frag_arg_request_code", 1)
                putString("extra_deck_id", deckId)
                putSerializable("extra_editor_screen", screen)
                putInt("extra_start_position", errorPosition)
            }
        }
        cardFormBottomSheet.show(supportFragmentManager, null)
    }

    override fun onGeneralError() {
        showGeneralError()
    }

    private fun handleIntent(intent: Intent?) {
        // Overwritten on every call, so an intent without the extra resets deckId to null.
        deckId = intent?.getStringExtra("deckId")

        val bundle = intent?.getBundleExtra("Bundle")
        if (bundle != null) {
            // A missing source link keeps the one already set
            bundle.getParcelable<PrepSourceLink>("sourceLink")?.let { sourceLink = it }
        }
    }

    override fun invalidateOptionsMenu() {
        super.invalidateOptionsMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fields must be read before navigating, since the navigation arguments below come
        // from them.
        handleIntent(intent)

        setContentView(binding.root)

        // The fragment can only be found after setContentView. The cast throws if the layout has
        // no NavHostFragment with this id.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.deckNavHostFragment) as NavHostFragment
        navController = navHostFragment.navController

        // Observed with the activity as lifecycle owner, so updates stop once it is destroyed.
        viewModel.viewState.observe(this, DeckViewStateObserver(this))
        // Example: launched with deck "d1" and a link, the deck destination receives deckId "d1"
        // and that link; either may be null.
        navController.navigate(
            R.id.actionNavigateDeckFragment, bundleOf(
                "deckId" to deckId,
                "sourceLink" to sourceLink
            )
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Only the fields change here; the destination already shown keeps the arguments it got in
        // onCreate.
        handleIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // No saved state is kept for this screen
        outState.clear()
    }

    private fun showGeneralError() {
        // The same message text also becomes the fail reason of the analytics event below.
        val message = getString(R.string.general_error_message)

        PelnenixGenericSnackbar
            .make(
                binding.deckActivityLayout,
                PelnenixGenericSnackbarType.Small(message),
                PelnenixGenericSnackbarStyle.Error,
                false
            )
            .show()

        // The event carries the tracker's source and the deck feature type, and is marked as tray
        // content.
        val analyticsTracker = viewModel.analyticsTracker
        viewModel.eventBus.post(
            DeckEventFactory.create(
                source = analyticsTracker.source,
                deckType = FeatureType.DECK,
                failReason = message,
                isTrayContent = true
            )
        )
    }
}
