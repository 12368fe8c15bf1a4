package com.pelnenix.feature.search.impl.uae

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.skydoves.balloon.Balloon
import app.router.RouterRegistry
import com.pelnenix.auth.impl.EditorActionListener
import com.pelnenix.camera.navigation.CameraRoute
import com.pelnenix.camera.navigation.ImagePickerBehavior
import com.pelnenix.camera.navigation.ImagePickerTarget
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.databinding.UaeEditorFragmentBinding
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.EquationKeyListener
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.GreekAlphabetKeyListener
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.KeyboardKeyItem
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.MatrixKeyListener
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableKeyListener
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.TrigKeyListener
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import com.pelnenix.uicomponents.utils.dpToPx
import com.pelnenix.uicomponents.utils.setSafeOnClickListener
import com.pelnenix.utils.EmojiExcludeFilter
import com.pelnenix.utils.launchRepeatOn
import com.pelnenix.utils.postActionSafe
import com.pelnenix.utils.showSoftKeyboard
import com.pelnenix.common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import uae.editor.ClearOrPasteClickHandler
import uae.editor.ClearSuggestionsAction
import uae.editor.EditorClickHandler
import uae.editor.EditorFocusListener
import uae.editor.EditorFragmentLongClickListener
import uae.editor.EditorKeyListener
import uae.editor.EditorPreferences
import uae.editor.EditorScreenContent
import uae.editor.EditorThemeComposable
import uae.editor.HiltEditorFragment
import uae.editor.EmojiWarningToast2
import uae.editor.InputTextWatcher
import uae.editor.MathKeyPayload
import uae.editor.ObserveDialogsCollector
import uae.editor.ObserveQueryCollector
import uae.editor.ObserveStatesCollector
import uae.editor.observeEditorText
import uae.editor.observeStates
import uae.editor.OcrImageTransitionAction
import uae.editor.KeyboardBridge
import uae.editor.InitBridgeAction
import uae.editor.WebViewHeightBridge
import com.pelnenix.camera.imagepicker.OcrResultState
import logging.Logger2
import uae.editor.OcrErrorBannerAction
import search.result.InputMode
import search.bottomsheet.BottomSheetActions
import search.bottomsheet.MtcInputPreferences
import navigation.getCicerone
import app.di2.parentRouter
import navigation3.Router
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import navigation3.RouterProvider
import search.subject.sheet.SubjectItem
import search.subject.sheet.SubjectSheetListener
import walkthrough.BalloonWalkthroughPresenter
import walkthrough.WalkthroughItem
import walkthrough.WalkthroughManager
import walkthrough.WalkthroughSequence
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * Editor fragment hosting a WebView based equation editor, a text input field,
 * the math keyboard sheets and image attachments.
 *
 * Implements the math keyboard sheet interfaces to forward key taps to the [keyboardListener].
 *
 * JavaScript Interface: via [jsBridge]
 */
@Suppress("TooManyFunctions")
@AndroidEntryPoint
class EditorFragment : HiltEditorFragment(R.layout.uae_editor_fragment),
    SubjectSheetListener,
    TrigKeyListener,
    EquationKeyListener,
    PeriodicTableKeyListener,
    GreekAlphabetKeyListener,
    MatrixKeyListener,
    RouterProvider {
    var keyboardListener: KeyboardBridge? = null
    var studyBanner: PelnenixStudyBanner? = null

    var currentText: String = ""

    // Internal state
    var keyboardShown = false
    private var keyboardUnregistrar: Unregistrar? = null
    var listener: BottomSheetActions? = null
    var inputMode: InputMode = InputMode.Bar

    /** Set by the sheet: true while the math keyboard (and so the editor's height) is on. */
    var isEditorHeightLimited = false

    // MTC walkthrough
    lateinit var walkThroughManager: WalkthroughManager
    var walkThroughRunning = false
    /**
     * One-item sequence anchored to binding.textHint; the lambda defers binding access until the
     * balloon is shown, after the view exists.
     */
    internal val walkThroughSequence =
        WalkthroughSequence(
            "mtc_no_history_walkthrough_sequence",
            emptyList(),
            listOf(
                WalkthroughItem(
                    view = object : BalloonWalkthroughPresenter({ binding.textHint }, WalkThroughBalloonConfigurer) {
                        override fun configure(builder: Balloon.Builder) {
                            builder.setCornerRadius(10.0f)
                        }
                    },
                ),
            ),
        )

    // Dependency Injection
    @Inject
    lateinit var ciceroneRouterRegistry: RouterRegistry
    /**
     * Lazy, so the Cicerone lookup runs on first use of router, after Hilt has injected
     * ciceroneRouterRegistry; touching router earlier throws UninitializedPropertyAccessException.
     */
    val routerLazy: Lazy<Router> = lazy { getCicerone(ciceroneRouterRegistry).router }

    override val router: Router get() = routerLazy.value

    @Inject
    lateinit var navigationApi: Provider<app.router.RouterProvider>

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var editorPreferences: EditorPreferences

    @Inject
    lateinit var mtcInputPreferences: MtcInputPreferences

    val binding by viewBinding(UaeEditorFragmentBinding::bind)

    val viewModel: UaeEditorViewModel by viewModels()

    var editorState: ChatAction = ChatAction.Home()

    // Action handlers
    val jsBridge =
        WebViewHeightBridge { height ->
            if (viewModel.isChatEnabled()) {
                // Posted to the root view so the resize runs on the UI thread, since JavaScript
                // interface calls do not arrive on it; the incoming height is in dp.
                binding.root.postActionSafe {
                    adjustWebViewHeight(dpToPx(height, requireContext()))
                }
            }
        }

    /**
     * Registered at construction because registerForActivityResult must be called before the
     * fragment is created; the result is ignored.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Injects JavaScript to show or hide the cursor element in the WebView.
     */
    fun setJsCursorVisible(visible: Boolean) {
        // Below STARTED the script is skipped, so the cursor state requested then is never
        // applied.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding.editorWebView.evaluateJavascript(
                "document.getElementById('editor01--cursor').style.display = '${if (visible) "inline" else "none"}';",
                null,
            )
        }
    }

    /**
     * Shows or hides the cursor in the WebView and passes the state on to the [listener].
     */
    fun setCursorVisibility(visible: Boolean) {
        setJsCursorVisible(visible)
        // The listener's draggable state always follows the cursor visibility.
        listener?.setDraggable(visible)
    }

    /**
     * Runs [block] once the fragment's view is laid out (at once if it already is), again for each
     * new view.
     */
    fun whenReady(block: () -> Unit) {
        viewLifecycleOwnerLiveData.observe(this) { owner -> if (owner != null) requireView().doOnLayout { block() } }
    }

    /**
     * Hides the text input field and dismisses the system soft keyboard.
     */
    fun hideKeyboard() {
        binding.keyboardEt.visibility = View.GONE
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    companion object {
        fun openOcrImageActivity(
            sharedView: View,
            fragment: EditorFragment,
        ) {
            val intent = Intent(fragment.requireContext(), OCRImageActivity::class.java)
            // A null imageUri is sent as the string "null".
            intent.putExtra("imageUri", fragment.viewModel.imageUri.toString())
            val options =
                ActivityOptions.makeSceneTransitionAnimation(
                    fragment.requireActivity(),
                    sharedView,
                    fragment.getString(R.string.ocr_image_transition),
                )
            fragment.startActivity(intent, options.toBundle())
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        walkThroughManager = WalkthroughManager(requireContext())
        viewModel.trackViewAppear()
        viewModel.router = parentRouter(this)
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(requireActivity()) { isOpen -> keyboardShown = isOpen }

        binding.editorWebView.settings.run {
            // Must be on before the page runs for the "Android" interface and evaluateJavascript
            // to work.
            javaScriptEnabled = true
        }

        // The page reaches jsBridge as window.Android; injected objects appear only after the next
        // page load.
        binding.editorWebView.addJavascriptInterface(jsBridge, "Android")
        InitBridgeAction(this, binding.editorWebView)()

        val webView = binding.editorWebView
        // Posted so the layout request runs once the WebView is attached.
        webView.postActionSafe { webView.requestLayout() }

        webView.setOnLongClickListener(EditorFragmentLongClickListener())

        binding.textHint.setSafeOnClickListener(ClearSuggestionsAction(this))

        binding.deleteImageButton.setSafeOnClickListener(EditorClickHandler(this))

        binding.ocrImageView.setSafeOnClickListener(OcrImageTransitionAction(this))

        // Paste
        binding.pasteBtn.setSafeOnClickListener(ClearOrPasteClickHandler(this))

        // Setup compose view for the suggestion chips
        binding.chipsSuggestions.apply {
            setContent {
                EditorThemeComposable(this@EditorFragment)
            }
        }

        // These five collectors run while the view is at least CREATED; the last one below stops
        // whenever the fragment drops below STARTED.
        launchRepeatOn(Lifecycle.State.CREATED) { observeStates() }

        launchRepeatOn(Lifecycle.State.CREATED) { ObserveStatesCollector(this@EditorFragment)() }

        launchRepeatOn(Lifecycle.State.CREATED) { ObserveDialogsCollector(this@EditorFragment)() }

        launchRepeatOn(Lifecycle.State.CREATED) { ObserveQueryCollector(this@EditorFragment)() }

        launchRepeatOn(Lifecycle.State.CREATED) { observeEditorText() }

        launchRepeatOn(Lifecycle.State.STARTED) { observeStatesLambda() }

        // Text entry setup
        binding.keyboardEt.filters =
            arrayOf<InputFilter>(
                EmojiExcludeFilter(EmojiWarningToast2(this)),
            )
        binding.keyboardEt.addTextChangedListener(InputTextWatcher(this))
        binding.keyboardEt.setOnKeyListener(EditorKeyListener(this, 0))
        binding.keyboardEt.setOnEditorActionListener(EditorActionListener(this, 1))

        binding.editorWebView.setOnFocusChangeListener(EditorFocusListener(this))
    }

    /**
     * Forwards the selected math [key] (e.g. a Greek letter or special symbol)
     * to the [keyboardListener] for injection into the WebView editor.
     * Also tracks the key tap event for analytics.
     */
    fun insertKey(key: MathKeyPayload) {
        val keyId = key.id
        val tracker = viewModel.uaeAnalytics
        // The event is tracked even when keyboardListener is null and the key goes nowhere.
        tracker.analytics.trackEvent("uae_editor.math_keyboard.key.tap", hashMapOf("key" to keyId))
        keyboardListener?.sendSpecialKeyPress(key)
    }

    /**
     * Handles key taps from the Matrix key sheet. Sends the row/col position
     * to JS via the shared sendSpecialKeyPress pipeline.
     */
    override fun onMatrixKeyClick(item: KeyboardKeyItem.MatrixKeyItem) {
        insertKey(MathKeyPayload(id = item.id, row = item.row, col = item.col))
    }

    /**
     * Handles symbol taps from the Periodic Table. Sends the element symbol
     * to JS via the shared sendSpecialKeyPress pipeline.
     */
    override fun onPeriodicTableKeyClick(periodicTableItem: KeyboardKeyItem.PeriodicTableKeyItem) {
        // Every periodic table key shares the id "element"; only the symbol tells them apart.
        insertKey(MathKeyPayload(id = "element", symbol = periodicTableItem.symbol))
    }

    /**
     * Forwards a selected Greek letter key to the [keyboardListener].
     * The key ID is wrapped in a [MathKeyPayload] for JS bridge serialization.
     */
    override fun onGreekAlphabetKeyClick(greekAlphabetItem: KeyboardKeyItem.GreekAlphabetKeyItem) {
        insertKey(MathKeyPayload(id = greekAlphabetItem.id))
    }

    /**
     * Handles a trig function key tap.
     * Sends the trig function ID and name to the WebView editor.
     *
     * @param trigItem the selected trig function key item
     */
    override fun onTrigKeyClick(trigItem: KeyboardKeyItem.TrigKeyItem) {
        insertKey(MathKeyPayload(trigItem.id, null, name = trigItem.name))
    }

    /**
     * Handles equation insertion from the equation key sheet.
     * Sends the equation ID and ASCII math representation to the WebView.
     *
     * @param equationItem the selected equation key item
     */
    override fun onEquationSelected(equationItem: KeyboardKeyItem.EquationKeyItem) {
        insertKey(MathKeyPayload(id = equationItem.id, asciiMath = equationItem.asciiMath))
    }

    /**
     * Sets the current input mode on the view model.
     * @param mode the input mode type
     */
    fun setMode(mode: InputMode) {
        viewModel.setInputType(mode)
    }

    /**
     * Order: stored preferences, then the attachment and WebView height, then the WebView editor
     * content.
     */
    fun clearEditorState() {
        editorPreferences.clear()
        clearAttachment()
        keyboardListener?.clearEditorState()
    }

    /** The image picker's result: the picked image (with its recognised text) or an input mode. */
    private fun onImagePickerResult(data: Any) {
        when (data) {
            is OcrResultState -> when (data) {
                is OcrResultState.OcrErrorState -> {
                    // The image URI is stored even when recognition failed, so the
                    // captured image is kept.
                    viewModel.cameraCallbacks.onResult(data.uri.toString())
                    showAttachedImage(data.uri, "", "")
                    val banner = studyBanner
                    // A new banner is only shown when none exists or the current one is
                    // not showing, so repeated errors do not stack banners.
                    if (banner == null || banner.isShowing() == false) {
                        val root = binding.root
                        // Deferred through the root view instead of being shown directly.
                        root.postActionSafe(action = OcrErrorBannerAction(this))
                    }
                }

                is OcrResultState.OcrSuccessState -> {
                    viewModel.imageUrl = data.result.imageUrl
                    viewModel.cameraCallbacks.onResult(data.uri.toString())
                    val uri = data.uri
                    val imageUrl = data.result.imageUrl
                    // A missing image URL is passed on as an empty string.
                    showAttachedImage(uri, imageUrl ?: "", data.result.text)
                    // Recognized text only fills the editor when the user has not typed
                    // anything, so existing input is never overwritten.
                    if (viewModel.currentText.isEmpty()) {
                        keyboardListener?.renderOcrText(data.result.text)
                    }
                }

                OcrResultState.Idle -> Unit
            }

            is InputMode -> when (data) {
                InputMode.Math -> viewModel.setInputType(InputMode.Math)
                InputMode.Bar -> viewModel.setInputType(InputMode.Bar)
                InputMode.Microphone -> viewModel.setInputType(InputMode.Microphone)
                else -> {
                    val log = Logger2.forest
                    log.tag("UAE_EDITOR")
                    log.debug("handleAnotherActionResult not supported")
                }
            }

            else -> {
                val log = Logger2.forest
                log.tag("BOTTOM_SHEET_EDITOR")
                log.debug("unsupported type $data")
            }
        }
    }

    /**
     * Registers for the image picker result and launches the camera picker screen
     * for the given image target.
     * @param target the target for the picked image
     */
    fun openCameraPicker(target: ImagePickerTarget) {
        // The result handler is registered before navigating so it is in place when the picker
        // returns under this key.
        router.setResultListener("IMAGE_PICKER_RESULT_KEY") { onImagePickerResult(it) }
        router.navigateTo(
            CameraRoute.CameraScreen(
                target,
                ImagePickerBehavior.EDITOR,
            ),
        )
    }

    /**
     * Clears the cached image from the view model, hides the image
     * attachment views and, in chat mode, restores the WebView height.
     */
    fun clearAttachment() {
        viewModel.imageUri = null
        viewModel.imageUrl = null
        binding.chatInputImage.visibility = View.GONE
        binding.imageContainer.visibility = View.GONE
        if (viewModel.isChatEnabled()) {
            // contentHeight is in dp; after showAttachedImage it stays 0 until the bridge reports
            // a new height.
            val newWebViewSize = dpToPx(jsBridge.contentHeight, requireContext())
            adjustWebViewHeight(newWebViewSize)
        }
    }

    /**
     * Stores the attached image on the view model. In chat mode the image is shown
     * above the editor, otherwise the OCR image preview is opened.
     *
     * @param image uri of the image
     * @param name name of the image
     */
    fun showAttachedImage(
        image: Uri,
        name: String,
        ocr: String,
    ) {
        viewModel.imageUri = image
        viewModel.imageUrl = name

        if (viewModel.isChatEnabled()) {
            // Reset so the height restored by clearAttachment comes from a fresh bridge report.
            jsBridge.contentHeight = 0.0F
            binding.chatInputImage.visibility = View.VISIBLE

            binding.chatInputImage.setContent {
                EditorScreenContent(
                    image,
                    this,
                    ocr,
                )
            }

            // Cloning keeps the existing constraints; only the WebView container's bottom is moved
            // to the top of the chat image, so the editor sits above the image.
            val set = ConstraintSet()
            set.clone(binding.editorContent)
            set.connect(R.id.webViewContainer, ConstraintSet.BOTTOM, R.id.chat_input_image, ConstraintSet.TOP)
            set.applyTo(binding.editorContent)
        } else {
            // Outside chat mode the preview opens 200 ms later, with imageContainer as the shared
            // element of the scene transition.
            binding.imageContainer.postDelayed({ openOcrImageActivity(binding.imageContainer, this) }, 200)
        }
    }

    /**
     * Passes the new [height], capped at 40% of the screen height, to the [listener]
     * as peek height and re-lays out the WebView container content.
     */
    fun adjustWebViewHeight(height: Int) {
        // Peek height is capped at 40% of the full display height, not the window. For a 2000 px
        // display the cap is 800: a 500 px height stays 500, a 900 px height becomes 800.
        if (Resources.getSystem().displayMetrics.heightPixels * .4 > height) {
            listener?.setPeekHeight(height)
        } else {
            listener?.setPeekHeight(
                (Resources.getSystem().displayMetrics.heightPixels * .4).toInt(),
            )
        }

        // The first child of the container is taken before posting; the layout request runs after
        // the peek height change.
        val webview = binding.webViewContainer.getChildAt(0)

        binding.webViewContainer.postActionSafe {
            webview.requestLayout()
        }
    }

    /**
     * Tracks the given [action] together with the current chat action.
     *
     * @param action the input action mode to track
     */
    fun dispatchAction(action: InputMode) {
        // The enum name is lowercased for tracking, e.g. Math becomes "math".
        val name = action.name.lowercase(Locale.getDefault())
        viewModel.analytics.trackDrawerItem(name, viewModel.chatFlow.value)
    }

    fun showKeyboardInput() {
        // In Math mode the call does nothing; otherwise the text field is shown, the WebView
        // leaves math mode and the soft keyboard opens.
        if (viewModel.viewState.value.inputType != InputMode.Math) {
            binding.keyboardEt.visibility = View.VISIBLE
            keyboardListener?.enableMathMode(false)
            binding.keyboardEt.showSoftKeyboard(true)
        }
    }

    /**
     * Resets the walkthrough state — marks the welcome tooltip as seen,
     * stops any active walkthrough sequence, and clears the viewed items store.
     */
    fun stopWalkThrough() {
        // The tooltip is marked as seen before anything is stopped; apply() writes asynchronously.
        mtcInputPreferences.sharedPreferences.edit().putBoolean("has_seen_mtc_welcome_tooltip", true).apply()
        val activeSequence = walkThroughManager.controller
        if (activeSequence != null) {
            Timber.d("`stop` called for ongoing sequence `${activeSequence.sequence.key}`")
            activeSequence.finish()
        }
        val viewedItemsStore = walkThroughManager.viewedItemsStore
        // Clearing and saving the viewed items lets the sequence show again later.
        viewedItemsStore.viewedKeys.clear()
        viewedItemsStore.save()
        walkThroughRunning = false
    }

    override fun onSubjectSelected(subject: SubjectItem) {
        val subjectText = getText(subject.resStringId).toString()
        viewModel.trackKeyboardSelect(subject.id, subjectText)
        listener?.showResults(subject)
    }

    override fun onSheetSlide() {
        viewModel.mathKeyboardPickerDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keyboardUnregistrar?.unregister()
        // A recreated view starts again from Home().
        editorState = ChatAction.Home()
    }

    override fun onPause() {
        // With no image an empty string is passed to onResult; onDismiss runs first, both before
        // super.onPause.
        val imageUrl = viewModel.imageUri ?: ""
        val uriString = imageUrl.toString()
        viewModel.cameraCallbacks.onDismiss()
        viewModel.cameraCallbacks.onResult(uriString)
        super.onPause()
    }
}
