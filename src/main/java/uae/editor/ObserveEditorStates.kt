/*
 * Applies each view state from the view model to the editor fragment. The input type picks the
 * keyboard, picker, speech intent or cursor state, and the error flag shows or removes the error
 * banner held in studyBanner.
 */
package uae.editor

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelnenix.camera.navigation.ImagePickerTarget
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardType
import com.pelnenix.utils.canBeResolved
import com.pelnenix.utils.postActionSafe
import kotlinx.coroutines.launch
import search.result.InputMode

/**
 * Suspends for as long as viewState is being collected, so it runs inside a launched coroutine.
 */
suspend fun EditorFragment.observeStates() {
    viewModel.viewState.collect { state ->
        when (state.inputType) {
            InputMode.Math -> { // math mode
                inputMode = InputMode.Math
                hideKeyboard()
                listener?.setKeyboardType(KeyboardType.MATH)
                keyboardListener?.enableMathMode(true)
                // Each Math state launches the periodic table sheet again in the fragment's
                // lifecycleScope.
                this@observeStates.lifecycleScope.launch(block = PeriodicTableBottomSheet(this@observeStates))
            }

            InputMode.Bar -> { // normal bar input
                inputMode = InputMode.Bar
                setCursorVisibility(false)
                binding.keyboardEt.visibility = View.VISIBLE
                showKeyboardInput()
            }

            // Photo and Camera leave inputMode at its previous value and only open the matching
            // picker.
            InputMode.Photo -> { // images picker
                setCursorVisibility(false)
                openCameraPicker(ImagePickerTarget.GALLERY)
                viewModel.trackToolbarItemSelect("gallery")
            }

            InputMode.Microphone -> {
                viewModel.trackMicTap()
                setCursorVisibility(false)
                // The speech intent is launched only when some activity can resolve it; otherwise
                // the state does nothing beyond tracking.
                viewModel.speechHandler.getSpeechToTextIntent()
                    .takeIf { it.canBeResolved(requireContext()) }
                    ?.also { activityResultLauncher.launch(it) }
            }

            InputMode.Camera -> { // image picker
                setCursorVisibility(false)
                openCameraPicker(ImagePickerTarget.CAMERA)
                viewModel.trackToolbarItemSelect("camera")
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
            // A new banner is made only when none is held or the held one is not showing, so
            // repeated error states do not stack banners.
            if (banner == null || banner.isShowing() == false) {
                binding.root.postActionSafe {
                    ShowErrorBannerAction(this@observeStates).invoke()
                }
            }
        } else {
            studyBanner?.hide()
            // Clearing the reference lets the next error state build a fresh banner.
            studyBanner = null
        }
    }
}
