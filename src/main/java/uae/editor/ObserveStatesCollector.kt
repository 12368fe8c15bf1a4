/*
 * Collects the view model's viewer state and takes the editor web view through its setup. On
 * Unknown it styles the page through JavaScript, installs a height observer and sends the initial
 * text, hint and theme to the keyboard listener. On ViewerReady it shows the web container and
 * switches between math input and the plain text field by input mode. Other states do nothing.
 */
package uae.editor

import android.view.View
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.utils.hexColor
import com.pelnenix.utils.isDarkModeEnabled
import com.pelnenix.utils.postActionSafe
import app.search.remote.UICInitPayload
import kotlinx.coroutines.flow.FlowCollector
import search.result.InputMode

class ObserveStatesCollector(private val activity: EditorFragment) {
    suspend operator fun invoke() {
        activity.viewModel.viewerStateFlow.collect(ViewerStateEmitter(activity))
    }

    class ViewerStateEmitter(private val activity: EditorFragment) : FlowCollector<ViewerState> {
        override suspend fun emit(newState: ViewerState) {
            when (newState) {
                ViewerState.Unknown -> {
                    val shouldBeDarkMode = isDarkModeEnabled(activity.requireContext())
                    val editorBrickBg = hexColor(activity.requireContext(), R.color.horizon_neutral_000)
                    val orangeCursorColor = "#EB7100"

                    // These scripts run in the web page and expect elements with the ids
                    // bridge-body, editor01--cursor, editor01- and root; if one is missing,
                    // getElementById returns null and that script throws in the page.
                    activity.binding.editorWebView.evaluateJavascript(
                        "document.getElementById('bridge-body').style.backgroundColor = '$editorBrickBg';" +
                                "document.getElementById('editor01--cursor').style.borderLeft = '2px solid $orangeCursorColor';",
                        null,
                    )
                    activity.binding.editorWebView.evaluateJavascript(
                        "document.getElementById('editor01-').style.minHeight = '1rem';",
                        null,
                    )
                    // Any DOM change under body reports the root element's height, as a string,
                    // through Android.onHeightChanged, so the observer fails in the page unless an
                    // object named Android is exposed to it.
                    activity.binding.editorWebView.evaluateJavascript(
                        """
            var observer = new MutationObserver(function(mutations) {
                var div = document.getElementById('root');
                var height = div.getBoundingClientRect().height;
                Android.onHeightChanged(height.toString());
            });

            observer.observe(document.body, { childList: true, subtree: true, attributes: true });
        """,
                        null,
                    )

                    val editorHint =
                        if (activity.viewModel.shouldShowInputHint()) {
                            activity.getString(R.string.src_editor_hint_input)
                        } else {
                            activity.getString(R.string.src_editor_hint_text)
                        }

                    // A null initial text is sent as an empty string.
                    val payload =
                        UICInitPayload(
                            text = activity.viewModel.viewState.value.initialText ?: "",
                            placeHolder = editorHint,
                            isDarkModeEnabled = shouldBeDarkMode,
                            height = "auto",
                        )
                    activity.keyboardListener?.initEditor(activity.viewModel.viewState.value.inputType, payload)

                    activity.binding.webViewContainer.postActionSafe(action = BackspaceAction(activity))
                }
                ViewerState.ViewerReady -> {
                    activity.binding.webViewContainer.visibility = View.VISIBLE
                    // In math mode the plain EditText is hidden and the cursor is shown; otherwise
                    // the EditText stays visible for typing.
                    if (activity.viewModel.viewState.value.inputType == InputMode.Math) {
                        activity.binding.keyboardEt.visibility = View.GONE
                        activity.keyboardListener?.enableMathMode(true)
                        activity.setCursorVisibility(true)
                    } else {
                        activity.binding.keyboardEt.visibility = View.VISIBLE
                        activity.keyboardListener?.enableMathMode(false)
                    }
                }
                else -> {}
            }
        }
    }
}
