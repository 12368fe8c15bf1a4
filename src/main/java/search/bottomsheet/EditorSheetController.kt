/*
 * Drives an editor bottom sheet. It puts a BottomSheetBehavior on the editor fragment container
 * and wires the camera, gallery, microphone, subject, input-toggle and submit buttons. It also
 * sets up the custom math keyboard so that its key output reaches the editor fragment. The
 * controller registers itself as the fragment's listener, so the fragment calls back into its
 * BottomSheetActions overrides, while SheetStateCallback feeds sheet state changes back into
 * collapseSheet and setSubmitEnabled. The keyboardInput view's tag, "regular" or "math", is the
 * shared record of the input mode. Heights go to heightListener, and the lifecycle callbacks
 * attach the keyboard visibility listener between start and stop and cancel the coroutine scope on
 * destroy.
 */
package search.bottomsheet

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.clickstream.events.AiDisclaimerComponentEvent
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.ChatAction
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.uicomponents.keyboard.KeyboardPopupRowView
import com.pelnenix.uicomponents.keyboard.KeyboardView
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardType
import com.pelnenix.uicomponents.tooltip.CustomBalloonBuilder
import com.pelnenix.uicomponents.utils.dpToPx
import com.pelnenix.uicomponents.utils.setSafeOnClickListener
import com.pelnenix.utils.VisibilityAwareListener
import com.pelnenix.utils.fadeVisibility
import com.pelnenix.utils.onVisibilityChanged
import com.pelnenix.utils.postActionSafe
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.EditorSheetBinding
import uae.editor.DisclaimerCloseAction
import uae.editor.EditorHtmlInjector
import search.result.InputMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import search.subject.sheet.SubjectItem

/**
 * Encapsulates the editor sheet behaviour. Owns the [BottomSheetBehavior] state machine,
 * keyboard show/hide, standalone mode, submit enable/disable, and
 * height reporting through [SheetHeightListener].
 */
internal class EditorSheetController(
    val binding: EditorSheetBinding,
    val isStandalone: Boolean,
    val mtcInputPreferences: MtcInputPreferences,
    private val queryCallback: (String) -> Unit,
    var keyboardEnabled: Boolean,
) : DefaultLifecycleObserver, BottomSheetActions {
    /**
     * BottomSheetBehavior.from throws if the container's layout params carry no
     * BottomSheetBehavior, so the layout must declare one on that view.
     */
    val sheetBehavior = BottomSheetBehavior.from(binding.editorFragmentContainer)

    var heightListener: SheetHeightListener? = null
    /**
     * When set, the next collapseSheet clears it, locks dragging and returns the editor to
     * ChatAction.Chat.
     */
    var restoreDraggable = false
    /**
     * When set outside standalone mode, collapseSheet asks the editor for its HTML through
     * EditorHtmlInjector instead of resetting the home search state, then clears the flag.
     */
    var pendingDismiss = false
    /**
     * Set by setPeekHeight to 16 dp plus the given height; setDraggable adds it to the height it
     * reports in standalone mode.
     */
    var keyboardOffset: Int = 0
    /**
     * While true, setDraggable stops reporting heights to heightListener.
     */
    var heightLocked = false

    /**
     * Kept from onStart so onStop can detach the keyboard visibility subscription.
     */
    private var visibilityListener: VisibilityAwareListener? = null

    /**
     * Main-thread scope for the editor setup launched in init; it is cancelled only in onDestroy.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Read from the container on every access rather than cached.
     */
    val editorFragment: EditorFragment
        get() = binding.editorFragmentContainer.getFragment()

    /**
     * SheetStateCallback updates this after each state change, comparing it first so the text
     * input is shown only on entry to half-expanded.
     */
    var lastState = BottomSheetBehavior.STATE_COLLAPSED

    init {
        // Without fit-to-contents the behavior uses a half-expanded state, which
        // SheetStateCallback treats as the open editor.
        sheetBehavior.isFitToContents = false
        // The ratio has to stay below 1, so use the closest value to a full expansion
        sheetBehavior.halfExpandedRatio = 0.9999999f
        sheetBehavior.addBottomSheetCallback(SheetStateCallback(this))

        val fragment = editorFragment
        // Registering as listener lets the fragment call back into this controller's
        // BottomSheetActions methods.
        fragment.listener = this@EditorSheetController

        // Standalone mode starts undraggable and in chat state, with the container hidden but
        // still laid out (INVISIBLE rather than GONE).
        if (isStandalone) {
            sheetBehavior.setDraggable(false)
            setEditorState(ChatAction.Chat)
        }

        binding.editorFragmentContainer.visibility = if (isStandalone) View.INVISIBLE else View.VISIBLE
        // The math keyboard leaves the layout only for standalone mode with the keyboard disabled.
        binding.mathKeyboard.visibility = if (isStandalone && !keyboardEnabled) View.GONE else View.VISIBLE

        // Launching on the main dispatcher defers this past init; once the editor is ready the
        // keyboard restarts with its current type and the sheet is sized from the measured
        // keyboard height.
        scope.launch {
            val editor = editorFragment
            editor.isEditorHeightLimited = keyboardEnabled

            editor.whenReady {
                setKeyboardType(binding.keyboard.currentKeyboard.type)
                setPeekHeight(binding.mathKeyboard.height)
            }
        }

        binding.cameraBtn.setSafeOnClickListener(CameraClickListener(this))
        binding.galleryBtn.setSafeOnClickListener(PhotoClickListener(this))

        // With the keyboard enabled, a tap switches between regular and math input and closes the
        // system keyboard; otherwise it goes through setSearchText(null).
        binding.keyboardInput.setSafeOnClickListener {
            if (keyboardEnabled) {
                setSubmitEnabled(editorFragment.viewModel.currentText.isNotEmpty())
                toggleKeyboardMode()
                it.context.closeKeyboard()
            } else {
                editorFragment.listener?.setSearchText(null)
            }
        }
        binding.micBtn.setSafeOnClickListener(MicrophoneClickListener(this))
        binding.keyboardSubject.setSafeOnClickListener(SubjectsClickListener(this))

        binding.submitQuery.setSafeOnClickListener {
            // The editor's HTML is submitted as the question.
            editorFragment.keyboardListener?.requestHtmlValue(editorFragment.viewModel::onPrimaryButtonClick)

            // After a submit in math mode, clicking the toggle returns input to regular mode.
            if (binding.keyboardInput.tag == "math") {
                binding.keyboardInput.performClick()
            }
        }

        // Runs synchronously, before the coroutine above, so the math keyboard is set up at once;
        // whenReady later re-applies the keyboard's current type.
        setKeyboardType(KeyboardType.MATH)
    }

    /**
     * Resets the sheet to its closed state: keyboard and container are shown or hidden to match
     * keyboardEnabled, input mode becomes None with the toggle tagged "regular", and the cursor
     * and soft keyboard are hidden only once the fragment is at least STARTED. Submit is disabled.
     * It then injects the editor HTML for a pending dismiss or resets the home search state,
     * applies a pending restoreDraggable, and in EditQuestion either injects HTML or returns to
     * chat, locking dragging either way.
     */
    fun collapseSheet() {
        binding.mathKeyboard.setVisibilityAnimated(keyboardEnabled)
        binding.editorFragmentContainer.setVisibilityAnimated(keyboardEnabled)

        val context = binding.root.context
        editorFragment.setMode(InputMode.None)

        binding.keyboardInput.tag = "regular"
        binding.keyboardInput.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                R.drawable.horizon_ic_camera_math,
            ),
        )

        val fragment = editorFragment

        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            fragment.setCursorVisibility(false)
            fragment.hideKeyboard()
        }

        setSubmitEnabled(false)

        if (!isStandalone && pendingDismiss) {
            fragment.keyboardListener?.requestHtmlValue(EditorHtmlInjector(fragment))
            pendingDismiss = false
        } else {
            setSearchState(null)
        }

        if (restoreDraggable) {
            restoreDraggable = false
            sheetBehavior.setDraggable(false)
            setEditorState(ChatAction.Chat)
        }

        // The branch above already clears pendingDismiss outside standalone mode, so the inner
        // injection here can only run in standalone mode.
        if (editorFragment.viewModel.chatFlow.value is ChatAction.EditQuestion) {
            if (pendingDismiss) {
                fragment.keyboardListener?.requestHtmlValue(EditorHtmlInjector(fragment))
                pendingDismiss = false
            } else {
                setEditorState(ChatAction.Chat)
            }
            sheetBehavior.setDraggable(false)
        }

        // Clears the bottom margin that onStart's visibility listener adds while the keyboard
        // shows.
        binding.bottomContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(0, 0, 0, 0)
        }
    }

    /**
     * Setting isClickable to false makes the button ignore taps while it shows the disabled icon.
     */
    fun setSubmitEnabled(isEnabled: Boolean) {
        val submitDrawable =
            if (isEnabled) {
                R.drawable.cht_submit_enabled
            } else {
                R.drawable.cht_submit_disabled
            }

        binding.submitQuery.isClickable = isEnabled
        binding.submitQuery.setImageResource(submitDrawable)
    }

    /**
     * A collapsed sheet is re-run through collapseSheet to reset its views. Otherwise the views
     * fade to match keyboardEnabled and the behavior is told to collapse, which reaches
     * collapseSheet again through SheetStateCallback.
     */
    fun toggleSheet() {
        if (sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            collapseSheet()
        } else {
            binding.mathKeyboard.fadeVisibility(keyboardEnabled)
            binding.editorFragmentContainer.fadeVisibility(keyboardEnabled)
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Launched in the owner's lifecycleScope, so it is cancelled when that owner is destroyed.
     */
    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycleScope.launch { initUi() }
    }

    /**
     * While started, the bottom container gets a 12 dp bottom margin whenever the custom keyboard
     * is visible and none when it is hidden.
     */
    override fun onStart(owner: LifecycleOwner) {
        visibilityListener = binding.keyboard.onVisibilityChanged { isVisible ->
            val margin = if (isVisible) dpToPx(12f, binding.root.context) else 0
            binding.bottomContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(0, 0, 0, margin)
            }
        }
    }

    /**
     * Pairs with onStart, so each start creates a fresh subscription.
     */
    override fun onStop(owner: LifecycleOwner) {
        visibilityListener?.detach()
    }

    /**
     * Ends the init coroutine if whenReady has not yet run its block.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.cancel()
    }

    /**
     * Closes one layer and reports whether it did. A running walkthrough is stopped first. Then
     * either a visible custom keyboard hides the keyboard group and goes undraggable, or a sheet
     * that is not collapsed is toggled closed. Returns false only when the keyboard is hidden and
     * the sheet is already collapsed.
     */
    override fun isExpanded(): Boolean {
        val fragment = editorFragment

        if (fragment.walkThroughRunning) {
            fragment.stopWalkThrough()
        }

        if (binding.keyboard.isVisible) {
            binding.keyboardGroup.visibility = View.GONE
            setDraggable(false)
        } else if (sheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            toggleSheet()
        } else {
            return false
        }

        return true
    }

    override fun setSearchText(text: String?) {
        setSearchState(text)

        binding.mathKeyboard.fadeVisibility(true)
        binding.editorFragmentContainer.visibility = View.VISIBLE

        // Posted so it runs after the visibility changes. expandSheet calls back into
        // setSearchText(null), so while the fragment is not added and the keyboard is enabled,
        // each round posts again.
        binding.root.postActionSafe {
            if (editorFragment.isAdded) {
                sheetBehavior.setDraggable(keyboardEnabled)
            } else if (keyboardEnabled) {
                expandSheet()
            }
        }
    }

    /**
     * Reattaches the behavior, which setPeekHeight removes, and makes the container fill the
     * parent before enabling dragging.
     */
    internal fun expandSheet() {
        binding.editorFragmentContainer.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            behavior = sheetBehavior
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        sheetBehavior.setDraggable(true)

        setSearchText(null)
    }

    /**
     * Reloads the math keyboard for the chosen subject's slug and shows the subject's name on the
     * subject button.
     */
    override fun showResults(subject: SubjectItem) {
        binding.keyboard.loadKeyboard(true, subject.slug, KeyboardType.MATH)
        binding.keyboardSubject.text = binding.root.context.getText(subject.resStringId)
    }

    /**
     * Acts only in standalone mode with the keyboard enabled. The container, made visible at once,
     * slides up from one container height below into place over one second. When the slide ends,
     * the disclaimer info icon appears and opens the tooltip on tap. If showDisclaimerIfDue(false)
     * returns true, the tooltip also opens immediately and an analytics event is added.
     */
    override fun dismiss() {
        if (isStandalone && keyboardEnabled) {
            ObjectAnimator.ofFloat(
                binding.editorFragmentContainer,
                "translationY",
                binding.editorFragmentContainer.height.toFloat(),
                0f,
            ).apply {
                duration = 1000L
                interpolator = DecelerateInterpolator()
                // start returns before the first frame, so the listener added right after still
                // receives onAnimationEnd.
                start()
            }.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Inside run, this is the fragment, so this.binding below is the
                        // fragment's binding, not the controller's.
                        editorFragment.run {
                            val context = requireContext()

                            val balloon = CustomBalloonBuilder(
                                context,
                                this@EditorSheetController.editorFragment,
                                DisclaimerCloseAction(this@EditorSheetController.editorFragment),
                            )
                                .setTooltipContent(getString(R.string.src_legal_disclaimer_tooltip))
                                .setCloseButtonVisibility(true)
                                .setTitleVisibility(false)
                                .getBalloon()
                            val disclaimerInfo = this.binding.disclaimerInfo
                            disclaimerInfo.setOnClickListener {
                                balloon.showAlignTop(it)
                            }
                            disclaimerInfo.visibility = View.VISIBLE

                            if (editorPreferences.showDisclaimerIfDue(false)) {
                                balloon.showAlignTop(disclaimerInfo)
                                val rioEventTracker = viewModel.uaeAnalytics
                                rioEventTracker.rioSDK.addListener(AiDisclaimerComponentEvent(rioEventTracker.eventFactory))
                            }
                        }
                    }
                },
            )

            binding.editorFragmentContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Restarts the keyboard for the view model's current subject and the given type and links it
     * with the popup row both ways. Key output goes to the editor on the UI thread, a qwerty
     * request toggles input mode, and dialog requests go to the view model.
     */
    override fun setKeyboardType(keyboardType: KeyboardType) {
        binding.keyboardSubject.text =
            binding.keyboardSubject.context.getString(editorFragment.viewModel.currentSubject().resStringId)

        val keyboardPopups: KeyboardPopupRowView = binding.keyboardPopup
        val keyboard: KeyboardView = binding.keyboard

        keyboard.setKeyboardViewPopUp(keyboardPopups)
        keyboard.start(editorFragment.viewModel.currentSubject().slug, keyboardType)
        keyboardPopups.keyboard = keyboard

        keyboard.onOutput = { output ->
            editorFragment.activity?.runOnUiThread {
                editorFragment.keyboardListener?.onKeyPressed(output)
            }
        }

        keyboard.displayQwertyKeyboard = {
            toggleKeyboardMode()
        }

        keyboard.onShow = {
            binding.keyboard.show()
        }

        keyboard.onHide = {
            binding.keyboard.hide()
        }

        keyboard.onShowDialog = {
            editorFragment.viewModel.onKeyboardDialogType(it)
        }
    }

    /**
     * The toggle's tag decides the direction; each branch sets the mode on the fragment, updates
     * the tag and icon, and dispatches the same mode to the fragment.
     */
    fun toggleKeyboardMode() {
        val context = binding.root.context
        if (binding.keyboardInput.tag == "regular") {
            editorFragment.setMode(InputMode.Math)
            binding.keyboardInput.tag = "math"
            binding.keyboardInput.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.horizon_ic_camera_keyboard,
                ),
            )
            editorFragment.dispatchAction(InputMode.Math)
        } else {
            editorFragment.setMode(InputMode.Bar)
            binding.keyboardInput.tag = "regular"
            binding.keyboardInput.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.horizon_ic_camera_math,
                ),
            )
            editorFragment.dispatchAction(InputMode.Bar)
        }
    }

    /**
     * Only the home chat state is rewritten; a null query falls back to the fixed "home page"
     * label, and other states stay as they are.
     */
    private fun setSearchState(s: String?) {
        if (editorFragment.viewModel.chatFlow.value is ChatAction.Home) {
            setEditorState(ChatAction.Home(s ?: "home page"))
        }
    }

    /**
     * Shows the keyboard group when draggable. After a post, so heights are measured, it sets the
     * container's bottom margin to the math keyboard height when draggable and to the bottom bar
     * height otherwise. In standalone mode with heightLocked false it reports keyboardOffset plus
     * that margin, for example 648 + 150 = 798 px for a 150 px bottom bar.
     */
    override fun setDraggable(isDraggable: Boolean) {
        binding.keyboardGroup.visibility = if (isDraggable) View.VISIBLE else View.GONE
        binding.editorFragmentContainer.postActionSafe {
            val height = if (isDraggable) {
                binding.mathKeyboard.height
            } else {
                binding.bottomContainer.height
            }

            binding.editorFragmentContainer.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                setMargins(0, 0, 0, height)
            }

            if (isStandalone && !heightLocked) {
                heightListener?.onHeightChanged(keyboardOffset + height)
            }
        }
    }

    fun setEditorState(state: ChatAction) {
        editorFragment.viewModel.setChatState(state)
    }

    /**
     * Hints go to the constructor's query callback.
     */
    override fun setHint(hint: String) {
        queryCallback(hint)
    }

    /**
     * Detaches the behavior and gives the container a fixed height of 16 dp plus the given height.
     * With a 600 px keyboard and 48 px for 16 dp, keyboardOffset is 648, and when keyboardEnabled
     * is true, 600 + 648 = 1248 is reported.
     */
    override fun setPeekHeight(height: Int) {
        val context = binding.root.context
        keyboardOffset = dpToPx(16f, context) + height

        binding.editorFragmentContainer.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            behavior = null
            this.height = keyboardOffset
        }

        if (keyboardEnabled) {
            heightListener?.onHeightChanged(binding.mathKeyboard.height + keyboardOffset)
        }
    }

    companion object {
        /**
         * If a view animation is mid-run, it is cleared and visibility is set at once, so a fade
         * never starts over a running one; otherwise fadeVisibility makes the change. Hidden here
         * means GONE.
         */
        fun ViewGroup.setVisibilityAnimated(isVisible: Boolean) {
            val decorAnim = animation
            if (decorAnim != null && decorAnim.hasStarted() && !decorAnim.hasEnded()) {
                clearAnimation()
                visibility = if (isVisible) View.VISIBLE else View.GONE
            } else {
                fadeVisibility(isVisible)
            }
        }
    }
}
