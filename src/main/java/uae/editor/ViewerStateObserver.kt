/*
 * Drives the editor's WebView through two phases of viewerStateFlow while the activity is at least
 * CREATED. On Unknown it styles the page with JavaScript, picks the starting text (passed
 * initialData or a draft from shared preferences), shows draft or study banners and passes a
 * UICInitPayload to mathKeyboardListener.initEditor. On ViewerReady it shows the WebView
 * container, switches between math and plain keyboard by inputType and loads an image chosen by
 * inputType. Any other state is ignored.
 */
package uae.editor

import android.net.Uri
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.clickstream.events.DraftNotPostedBannerEvent
import app.search.remote.UICInitPayload
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.pelnenix.utils.hexColor
import com.pelnenix.utils.isDarkModeEnabled
import search.result.InputMode

class ViewerStateObserver(private val activity: UaeEditorActivity) {

    suspend fun observe() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.viewModel.viewerStateFlow.collect { viewerState ->
                when (viewerState) {
                    ViewerState.Unknown -> {
                        // Read once here and carried into the init payload at the end of this
                        // branch.
                        val darkMode = isDarkModeEnabled(activity)

                        val backgroundColor = hexColor(activity, R.color.horizon_neutral_000)
                        // backgroundColor is concatenated straight into the script, so it must
                        // already be a valid CSS color string.
                        activity.binding.webView.evaluateJavascript(
                            "document.getElementById('bridge-body').style.backgroundColor = '" + backgroundColor +
                                "';document.getElementById('editor01--cursor').style.borderLeft = '2px solid #EB7100';",
                            null
                        )
                        // A minimum height keeps an empty editor element from collapsing to
                        // nothing.
                        activity.binding.webView.evaluateJavascript(
                            "document.getElementById('editor01-').style.minHeight = '1rem';",
                            null
                        )

                        // Empty when params or its initialData is null; a draft below may replace
                        // it.
                        var uicInitContent = activity.params?.initialData ?: ""

                        // Restore a saved draft in math mode, or in bar mode when no initial text was passed
                        if (activity.viewModel.uiState.value.inputType == InputMode.Math ||
                            (activity.viewModel.uiState.value.inputType == InputMode.Bar &&
                                activity.params?.initialData.isNullOrEmpty())
                        ) {
                            val preferences = activity.preferences.sharedPreferences
                            val editorText = preferences.getString("editor_text", "") ?: ""
                            // A draft counts if either the saved text or the saved uri is
                            // non-empty. Example: Math mode, initialData "x+1", editor_text empty,
                            // editor_uri set gives hasDraft true, the banner shows and
                            // uicInitContent becomes "".
                            val hasDraft = editorText.isNotEmpty() ||
                                (preferences.getString("editor_uri", "") ?: "").isNotEmpty()

                            if (hasDraft) {
                                // In Math mode this overrides any initialData, since that branch
                                // does not check it.
                                uicInitContent = activity.preferences.sharedPreferences.getString("editor_text", "") ?: ""

                                // Posted so the banner is shown on a later main-thread pass.
                                activity.binding.root.post { activity.showDraftsBanner() }

                                val viewModel = activity.viewModel
                                val uicDraftsBannerMessage = activity.getString(R.string.uic_drafts_general_msg)
                                val viewName = viewModel.viewName
                                val analytics = viewModel.uaeAnalytics
                                // The banner view is recorded twice: as a named analytics event
                                // and as a DraftNotPostedBannerEvent built from the view name and
                                // banner message, registered with rioSDK.addListener.
                                analytics.analytics.trackEvent("uae_editor.draft_banner.view")
                                val event = DraftNotPostedBannerEvent(analytics.eventFactory, viewName, uicDraftsBannerMessage)
                                analytics.rioSDK.addListener(event)
                            }
                        }

                        // Needs empty starting text, a non-null imageUri and a non-empty imageUrl;
                        // null params makes both checks false.
                        if (uicInitContent.isEmpty() && activity.params?.imageUri != null && activity.params?.imageUrl?.isNotEmpty() == true) {
                            activity.showStudyBanner()
                        }

                        val placeholder =
                            activity.getString(R.string.scr_faf_editor_example_hint_text)

                        val uicInitData =
                            UICInitPayload(
                                text = uicInitContent,
                                placeHolder = placeholder,
                                height = "auto",
                                isDarkModeEnabled = darkMode
                            )

                        // If mathKeyboardListener is null, the editor never receives this payload.
                        activity.mathKeyboardListener?.initEditor(
                            activity.viewModel.uiState.value.inputType,
                            uicInitData
                        )
                    }
                    ViewerState.ViewerReady -> {
                        activity.binding.webViewContainer.visibility = View.VISIBLE
                        // Math mode hides keyboardEt and turns on math mode with the custom
                        // keyboard; every other mode shows keyboardEt and the keyboard editor.
                        if (activity.viewModel.uiState.value.inputType == InputMode.Math) {
                            activity.binding.keyboardEt.visibility = View.GONE
                            activity.mathKeyboardListener?.enableMathMode(true)
                            activity.setKeyboardVisible(true)
                        } else {
                            activity.binding.keyboardEt.visibility = View.VISIBLE
                            activity.mathKeyboardListener?.enableMathMode(false)
                            activity.showKeyboardEditor()
                        }
                        // The image source depends on inputType, and any mode not listed loads
                        // nothing.
                        when (activity.viewModel.uiState.value.inputType) {
                            InputMode.Camera, InputMode.Photo -> {
                                // Nothing loads when imageUri is null; a missing imageUrl becomes
                                // an empty string.
                                activity.params?.imageUri?.let { imageUri ->
                                    activity.loadImage(
                                        imageUri, activity.params?.imageUrl ?: ""
                                    )
                                }
                            }

                            InputMode.Math, InputMode.Bar -> {
                                // Same condition as the Unknown branch: only without initialData
                                // is the saved draft uri used.
                                if (activity.params?.initialData.isNullOrEmpty()) {
                                    val imageUri = activity.preferences.sharedPreferences.getString("editor_uri", "") ?: ""
                                    if (imageUri.isNotEmpty()) {
                                        // The stored string is parsed back into a Uri, and an
                                        // empty url is passed.
                                        activity.loadImage(Uri.parse(imageUri), "")
                                    }
                                }
                            }

                            InputMode.Html -> {
                                // While keyboardSubjectsVisible is true no image is loaded;
                                // otherwise imageUri may be null and is passed on as is, unlike
                                // Camera and Photo.
                                if(!activity.keyboardSubjectsVisible){
                                    activity.loadImage(
                                        activity.params?.imageUri, activity.params?.imageUrl ?: ""
                                    )
                                }

                            }

                            else -> null
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
