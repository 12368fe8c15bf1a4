package uae.editor

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelnenix.camera.navigation.ImagePickerTarget
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardType
import com.pelnenix.utils.canBeResolved
import com.pelnenix.utils.postActionSafe
import kotlinx.coroutines.launch
import search.result.InputMode

// Observes the editor text of the UAE editor while the activity is at least created.
class ObserveStatesCoroutine(private val activity: UaeEditorActivity) {
    // Observes text state changes from [viewModel] and updates the UI as needed.
    suspend fun observe() {
        // repeatOnLifecycle runs this block while the activity is at least CREATED and cancels it
        // on destroy. observe() suspends until then.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.viewModel.textState.collect {
                val isTextPresent = it.isNotEmpty()
                activity.binding.actionButton.isEnabled = isTextPresent
                // Non-empty text makes the button a delete action and empty text makes it a paste
                // action. This matches the branch ClearOrPasteClickHandler takes on click.
                if (isTextPresent) {
                    activity.binding.clearOrPasteButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.uae_trash_icon,
                        0,
                        0,
                        0
                    )
                    activity.binding.clearOrPasteButton.text =
                        activity.getString(R.string.delete_text)
                } else {
                    activity.binding.clearOrPasteButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.uae_paste_icon,
                        0,
                        0,
                        0
                    )
                    activity.binding.clearOrPasteButton.text =
                        activity.getString(R.string.paste)
                }
                // The disclaimer is shown only while the editor text is empty.
                activity.updateDisclaimer(!isTextPresent)
            }
        }
    }
}

/**
 * Suspends while collecting; every emitted state reapplies its mode, even when unchanged.
 */
suspend fun EditorFragment.observeStates() {
    viewModel.editorState.collect { state ->
        when (state.inputType) {
            InputMode.Math -> { // math mode
                inputMode = InputMode.Math
                hideKeyboard()
                listener?.setKeyboardType(KeyboardType.MATH)
                keyboardListener?.enableMathMode(true)
                // A new periodic table sheet is launched on each Math emission.
                this@observeStates.lifecycleScope.launch(block = PeriodicTableBottomSheet(this@observeStates))
            }

            InputMode.Bar -> { // normal bar input
                inputMode = InputMode.Bar
                setCursorVisibility(false)
                binding.keyboardEt.visibility = View.VISIBLE
                showKeyboardInput()
            }

            // Photo, Camera and Microphone leave inputMode at its previous value.
            InputMode.Photo -> { // images picker
                setCursorVisibility(false)
                openCameraPicker(ImagePickerTarget.GALLERY)
                viewModel.trackInputSource("gallery")
            }

            // Speech input launches only if some activity resolves the intent; otherwise nothing
            // happens.
            InputMode.Microphone -> {
                viewModel.stopListening()
                setCursorVisibility(false)
                viewModel.componentContext.speechToTextIntent
                    .takeIf { it.canBeResolved(requireContext()) }
                    ?.also { imagePickerLauncher.launch(it) }
            }

            InputMode.Camera -> { // image picker
                setCursorVisibility(false)
                openCameraPicker(ImagePickerTarget.CAMERA)
                viewModel.trackInputSource("camera")
            }

            InputMode.None -> {
                setCursorVisibility(false)
            }

            InputMode.Html -> {
                setCursorVisibility(false)
            }

            else -> Unit
        }
        if (state.showErrorState) {
            val banner = studyBanner
            // A banner is shown only when none is visible, so repeated error states do not stack
            // banners.
            if (banner == null || banner.isShowing() == false) {
                binding.root.postActionSafe {
                    ShowErrorBannerAction(this@observeStates).invoke()
                }
            }
        } else {
            studyBanner?.hide()
            // Dropping the reference makes the next error create a fresh banner.
            studyBanner = null
        }
    }
}
