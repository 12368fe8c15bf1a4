/*
 * Applies the editor view model's state to the activity. Each UaeViewState emitted while the
 * activity is at least CREATED toggles the loader and the input picker, switches keyboard handling
 * by input mode, and shows or removes an error banner. Banner state is kept in the activity's
 * studyBanner field, so successive emissions can reuse it or clear it.
 */
package uae.editor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardType
import com.pelnenix.utils.canBeResolved
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import search.result.InputMode

suspend fun UaeEditorActivity.observeStates() {
    // repeatOnLifecycle suspends the caller until the lifecycle is destroyed, so code after
    // observeStates in the same coroutine does not run until then.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.viewState.collect(ActivityViewStateCollector(this@observeStates))
    }
}

internal class ActivityViewStateCollector(
    private val activity: UaeEditorActivity
) : FlowCollector<UaeViewState> {
    override suspend fun emit(value: UaeViewState) {
        val loader = activity.binding.loader
        loader.visibility = if (value.isLoading) android.view.View.VISIBLE else android.view.View.GONE

        // The input picker is hidden only in Math mode; every other mode, None included, shows it.
        val inputType = value.inputType
        activity.binding.inputPicker.visibility =
            if (inputType != InputMode.Math) android.view.View.VISIBLE else android.view.View.GONE

        // Modes not listed here fall to the else branch and leave the keyboard state as it is.
        when (inputType) {
            InputMode.Camera -> activity.setKeyboardVisible(false)
            InputMode.Photo -> activity.setKeyboardVisible(false)
            InputMode.Html -> activity.setKeyboardVisible(false)

            InputMode.Math -> {
                activity.hideKeyboard()
                activity.setupKeyboard(KeyboardType.MATH)
                activity.mathKeyboardListener?.enableMathMode(true)
                // delayedRefresh runs in its own coroutine, so its 100 ms delay does not hold up
                // this collector or the banner handling below.
                activity.lifecycleScope.launch { activity.delayedRefresh() }
            }

            InputMode.Bar -> {
                // Bar mode makes keyboardEt visible and opens the keyboard editor instead of
                // keeping the keyboard shown.
                activity.setKeyboardVisible(false)
                activity.binding.keyboardEt.visibility = android.view.View.VISIBLE
                activity.showKeyboardEditor()
            }

            InputMode.Microphone -> {
                activity.setKeyboardVisible(false)
                val speechIntent =
                    activity.viewModel.speechHandler.getSpeechToTextIntent()
                // The speech intent is launched through imagePickerLauncher only when
                // canBeResolved returns true; otherwise Microphone mode just hides the keyboard.
                if (speechIntent.canBeResolved(activity)) {
                    activity.imagePickerLauncher.launch(speechIntent)
                }
            }

            else -> Unit
        }

        if (value.showErrorState) {
            val studyBanner = activity.studyBanner
            // A banner is built only when none is stored or the stored one is not showing, so
            // repeated error emissions do not stack banners.
            if (studyBanner == null || studyBanner.isShowing == false) {
                // The banner is built in a task posted to the root view, so it appears after this
                // emit call has returned.
                activity.binding.rootView.post {
                    // The final argument is a callback that calls viewModel.clearInputType().
                    val banner: PelnenixStudyBanner? = PelnenixStudyBanner.makeBanner(
                        activity,
                        activity.getString(R.string.uic_error_general_msg),
                        R.color.horizon_neutral_900,
                        R.drawable.horizon_ic_snackbar_cancel,
                        R.color.horizon_error_100,
                        -1L,
                        null,
                        true,
                        null,
                        null,
                        { activity.viewModel.clearInputType() },
                    )
                    // The result is stored even when it is null, so the next error emission tries
                    // again.
                    activity.studyBanner = banner
                    if (banner != null) {
                        banner.showFromTop(activity.binding.bannerAnchor)
                    }
                }
            }
        } else {
            // Leaving the error state hides any stored banner and drops the reference, so a later
            // error builds a new one.
            activity.studyBanner?.hide()
            activity.studyBanner = null
        }
    }
}
