package com.pelnenix.feature.search.impl.uae

import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.navigation2.RootNavigatorStateManager
import app.ui.widgets.HonorCodeLinkCallback
import app.router.RouterProvider
import app.router.RouterRegistry
import auth.AuthStatusSource
import chat.core.ChatScreenState
import com.pelnenix.auth.impl.EditorActionListener
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.databinding.ActivityUaeEditorBinding
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.EquationKeyListener
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.GreekAlphabetKeyListener
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.KeyboardKeyItem
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.MatrixKeyListener
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableKeyListener
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.TrigKeyListener
import com.pelnenix.iap.api.paywall.IAPPaywallFactory
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardType
import com.pelnenix.uicomponents.utils.setSafeOnClickListener
import com.pelnenix.utils.showSoftKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import navigation.getCicerone
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import paywall.search.SearchPaywallStringsHolder
import uae.editor.BackButtonClickHandler
import uae.editor.BulletListClickAction
import uae.editor.EditorDeferredRunnable
import uae.editor.EditorFocusChangeListener
import uae.editor.EditorKeyListener
import uae.editor.EditorPreferences
import uae.editor.EditorTextWatcher
import uae.editor.HonorCodeClickAction
import uae.editor.InsertMenuClickHandler
import uae.editor.KeyboardBridge
import uae.editor.KeyboardToggleClickAction
import uae.editor.MathKeyPayload
import uae.editor.MathKeyboardClickAction
import uae.editor.ObserveStatesCoroutine
import uae.editor.ResetEditorAction
import uae.editor.ResetEditorClickHandler
import uae.editor.UaeEditorActivityLongClickListener
import uae.editor.UaeEventObserver
import uae.editor.ViewerStateObserver
import uae.editor.observeStates
import uae.editor.showWelcomeBackDialog
import javax.inject.Inject
import javax.inject.Provider

/**
 * The activity form of the UAE editor (EditorFragment is the fragment form): the web editor with
 * its hidden input field, the input picker, the math keyboard, banners and the search/post button.
 * UaeEditorIntentProvider starts it with "extra_params", which UaeEditorViewModel reads from its
 * SavedStateHandle. Its handlers are the uae.editor classes it registers in onCreate.
 */
@AndroidEntryPoint
class UaeEditorActivity : Hilt_UaeEditorActivity(), EquationKeyListener, TrigKeyListener,
    PeriodicTableKeyListener, GreekAlphabetKeyListener, MatrixKeyListener {
    @Inject
    lateinit var ciceroneRouterRegistry: RouterRegistry

    /** Resolved on each use, not once at injection. */
    @Inject
    lateinit var navigationApi: Provider<RouterProvider>

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var editorPreferences: EditorPreferences

    @Inject
    lateinit var iapPaywallFactory: IAPPaywallFactory

    @Inject
    internal lateinit var searchPaywallConfig: SearchPaywallStringsHolder

    @Inject
    lateinit var chatFeaturePreferences: ChatScreenState

    @Inject
    lateinit var authStatusSource: AuthStatusSource

    lateinit var binding: ActivityUaeEditorBinding

    val viewModel: UaeEditorViewModel by viewModels()

    /** The web editor's bridge; null until the editor page is set up. */
    var mathKeyboardListener: KeyboardBridge? = null

    /** The error or image banner on show, if any. */
    var studyBanner: PelnenixStudyBanner? = null

    /** The unposted-draft banner on show, if any. */
    var draftsBanner: PelnenixStudyBanner? = null

    /** Follows the soft keyboard: true while it is open. */
    var purchaseDialogShown = false

    var keyboardSubjectsVisible = false

    /** Launches the speech-to-text screen of the microphone mode. */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    val params get() = viewModel.params

    val preferences get() = editorPreferences

    internal val paywallConfig get() = searchPaywallConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUaeEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.trackViewAppear()
        RootNavigatorStateManager(lifecycle, ciceroneRouterRegistry, this, supportFragmentManager, binding.bannerContainer.id)
        viewModel.router = getCicerone(ciceroneRouterRegistry).router

        // The bridge is built with this WebView before the local page is loaded.
        mathKeyboardListener = KeyboardBridge(binding.webView, lifecycle, viewModel)
        binding.webView.loadUrl("file:///android_asset/bridge/public/index.html")
        binding.webView.setOnLongClickListener(UaeEditorActivityLongClickListener())
        binding.webView.onFocusChangeListener = EditorFocusChangeListener(this)

        binding.keyboardEt.addTextChangedListener(EditorTextWatcher(this))
        // Kinds other than the fragment's pick the activity branch of both listeners.
        binding.keyboardEt.setOnKeyListener(EditorKeyListener(this, 1))
        binding.keyboardEt.setOnEditorActionListener(EditorActionListener(this, 2))

        binding.backButton.setSafeOnClickListener(BackButtonClickHandler(this))
        binding.keyboardButton.setSafeOnClickListener(KeyboardToggleClickAction(this))
        binding.mathButton.setSafeOnClickListener(MathKeyboardClickAction(this))
        binding.bulletButton.setSafeOnClickListener(BulletListClickAction(this))
        binding.insertButton.setSafeOnClickListener(InsertMenuClickHandler(this))
        binding.resetButton.setSafeOnClickListener(ResetEditorClickHandler(this))
        binding.clearOrPasteButton.setSafeOnClickListener { onClearOrPaste() }
        binding.actionButton.setSafeOnClickListener {
            // The editor's HTML is sent as the question.
            mathKeyboardListener?.requestHtmlValue(viewModel::onPrimaryButtonClick)
        }
        val honorCodeLink = HonorCodeLinkCallback(HonorCodeClickAction(this))
        binding.disclaimer.setOnLinkClickListener { _, link -> honorCodeLink.onLinkClick(link) }

        KeyboardVisibilityEvent.setEventListener(this) { visible -> purchaseDialogShown = visible }

        // Each collector repeats itself while the activity is at least CREATED.
        lifecycleScope.launch { observeStates() }
        lifecycleScope.launch { ViewerStateObserver(this@UaeEditorActivity).observe() }
        lifecycleScope.launch { UaeEventObserver(this@UaeEditorActivity).observe() }
        lifecycleScope.launch { ObserveStatesCoroutine(this@UaeEditorActivity).observe() }
        lifecycleScope.launch { showWelcomeBackDialog(this@UaeEditorActivity) }
    }

    /** With text, asks to clear the editor (ResetEditorAction); without, pastes the clipboard's text. */
    private fun onClearOrPaste() {
        if (viewModel.questionTextFlow.value.isNotEmpty()) {
            PelnenixDialogFragment.registerCallbacks(supportFragmentManager, this, ResetEditorAction(this))
            PelnenixDialogFragment.newInstance(
                DialogParameters(
                    title = getString(R.string.clear_all_dialog_title),
                    positiveButton = getString(R.string.clear_all_dialog_confrim_title),
                    negativeButton = getString(R.string.cancel)
                )
            ).show(supportFragmentManager, "PelnenixDialogFragment")
        } else {
            val clip = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .primaryClip?.getItemAt(0)?.text?.toString() ?: return
            viewModel.trackPasteTap("paste button")
            viewModel.onHtmlReady(clip)
            mathKeyboardListener?.reconstructInput(clip, true)
        }
    }

    /** Shows or hides the math keyboard. */
    fun setKeyboardVisible(visible: Boolean) {
        binding.keyboard.isVisible = visible
    }

    /** Hides the text input field and dismisses the system soft keyboard. */
    fun hideKeyboard() {
        binding.keyboardEt.visibility = View.GONE
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /** The text input field with the soft keyboard, in place of the math keyboard. */
    fun showKeyboardEditor() {
        setKeyboardVisible(false)
        binding.keyboardEt.visibility = View.VISIBLE
        binding.keyboardEt.showSoftKeyboard(true)
    }

    /** Loads the current subject's keyboard of [type]; its keys go to the web editor. */
    fun setupKeyboard(type: KeyboardType) {
        val keyboard = binding.keyboard
        keyboard.start(viewModel.currentSubject().slug, type)
        keyboard.onOutput = { key ->
            // A caret key with no character is sent (and kept on the key) as "pow".
            if (key.id == "caret" && key.character.isNullOrEmpty()) key.id = "pow"
            insertKeyItem(MathKeyPayload(id = key.id, character = key.character, code = key.code))
        }
        keyboard.displayQwertyKeyboard = { viewModel.setInputType(search.result.InputMode.Bar) }
        keyboard.onShow = { setKeyboardVisible(true) }
        keyboard.onHide = { setKeyboardVisible(false) }
        keyboard.onShowDialog = { viewModel.onKeyboardDialogType(it) }
    }

    /** Sends a math key to the web editor and tracks the tap. */
    fun insertKeyItem(key: MathKeyPayload) {
        viewModel.uaeAnalytics.analytics.trackEvent("uae_editor.math_keyboard.key.tap", hashMapOf("key" to key.id))
        mathKeyboardListener?.sendSpecialKeyPress(key)
    }

    override fun onEquationSelected(selectedItem: KeyboardKeyItem.EquationKeyItem) =
        insertKeyItem(MathKeyPayload(id = selectedItem.id, asciiMath = selectedItem.asciiMath))

    override fun onTrigKeyClick(item: KeyboardKeyItem.TrigKeyItem) =
        insertKeyItem(MathKeyPayload(item.id, null, name = item.name))

    override fun onPeriodicTableKeyClick(item: KeyboardKeyItem.PeriodicTableKeyItem) =
        insertKeyItem(MathKeyPayload(id = "element", symbol = item.symbol))

    override fun onGreekAlphabetKeyClick(item: KeyboardKeyItem.GreekAlphabetKeyItem) =
        insertKeyItem(MathKeyPayload(id = item.id))

    override fun onMatrixKeyClick(item: KeyboardKeyItem.MatrixKeyItem) =
        insertKeyItem(MathKeyPayload(id = item.id, row = item.row, col = item.col))

    /** Shows the attached image (a photo or the draft's) and keeps it for the question. */
    fun loadImage(uri: Uri?, url: String) {
        viewModel.imageUri = uri
        viewModel.imageUrl = url
        binding.editorImage.setImageURI(uri)
        binding.editorImage.isVisible = uri != null
    }

    /** Drops the attached image. */
    fun clearImage() {
        viewModel.imageUri = null
        viewModel.imageUrl = null
        binding.editorImage.setImageURI(null)
        binding.editorImage.visibility = View.GONE
        viewModel.trackDeleteImage()
    }

    /** A photo whose text could not be read: the OCR error banner. */
    fun showStudyBanner() {
        binding.root.post(EditorDeferredRunnable(this, 1))
    }

    /** The banner of a draft that was not posted; its action clears the draft from the editor. */
    fun showDraftsBanner() {
        val banner = PelnenixStudyBanner.makeBanner(
            this,
            getString(R.string.uic_drafts_general_msg),
            R.color.horizon_neutral_900,
            R.drawable.horizon_ic_snackbar_warning,
            R.color.horizon_warning_100,
            -1L,
            null,
            true,
            getString(R.string.uic_drafts_cta_text),
            {
                viewModel.uaeAnalytics.analytics.trackEvent("uae_editor.draft_banner.clear.tap")
                editorPreferences.clear()
                mathKeyboardListener?.clearEditorState()
                clearImage()
                draftsBanner?.hide()
            },
            { viewModel.uaeAnalytics.analytics.trackEvent("uae_editor.draft_banner.dismiss.tap") },
        )
        draftsBanner = banner
        banner?.showFromTop(binding.bannerAnchor)
    }

    /** The honor-code disclaimer shows while the editor is empty. */
    fun updateDisclaimer(show: Boolean) {
        binding.disclaimer.isVisible = show
    }

    companion object
}
