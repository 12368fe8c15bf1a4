/*
 * Routes results from the camera OCR picker and the input-mode chooser to a search editor screen,
 * either a fragment or an activity chosen by kind. OCR error and success results attach the
 * captured image and update the view model. Input-mode results switch the editor's input type.
 * Other input modes and unknown result types are only logged at debug level. The two branches
 * mirror each other but call different screen APIs.
 */
package app.device.mfa

import com.pelnenix.camera.imagepicker.OcrResultState
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.pelnenix.utils.postActionSafe
import logging.Logger2
import com.github.terrakok.cicerone.ResultListener
import search.result.InputMode
import uae.editor.OcrErrorBannerAction

/**
 * Dispatches on kind: 1 expects an EditorFragment, any other value a UaeEditorActivity. A
 * mismatched target throws ClassCastException on the first result. (MyDevicesActivity's kind 0,
 * the sign-in result after a swap, is its own onReAuthResult.)
 */
class NavigationCommands(
    private val target: Any,
    private val kind: Int,
) : ResultListener {
    override fun onResult(data: Any) {
        when (kind) {
            1 -> {
                val fragment = target as EditorFragment
                when (data) {
                    is OcrResultState -> when (data) {
                        is OcrResultState.OcrErrorState -> {
                            // The URI string goes to the camera callbacks before the image is
                            // shown. An OCR failure shows the image with an empty imageUrl and
                            // empty text.
                            fragment.viewModel.cameraCallbacks.onResult(data.uri.toString())
                            fragment.showAttachedImage(data.uri, "", "")
                            val banner = fragment.studyBanner
                            // The error banner is posted only when there is no study banner or it
                            // is hidden, so it does not appear over a visible study banner.
                            if (banner == null || banner.isShowing() == false) {
                                val root = fragment.binding.root
                                root.postActionSafe(action = OcrErrorBannerAction(fragment))
                            }
                        }

                        is OcrResultState.OcrSuccessState -> {
                            // imageUrl is stored before the callbacks run, and a null imageUrl is
                            // shown as an empty string.
                            fragment.viewModel.imageUrl = data.result.imageUrl
                            fragment.viewModel.cameraCallbacks.onResult(data.uri.toString())
                            val uri = data.uri
                            val imageUrl = data.result.imageUrl
                            fragment.showAttachedImage(uri, imageUrl ?: "", data.result.text)
                            // Recognized text is rendered only when the current text is empty,
                            // which leaves typed input untouched. With no keyboard listener,
                            // nothing is rendered.
                            if (fragment.viewModel.currentText.isEmpty()) {
                                fragment.keyboardListener?.renderOcrText(data.result.text)
                            }
                        }

                        OcrResultState.Idle -> Unit
                    }

                    is InputMode -> when (data) {
                        // Only Math, Bar and Microphone are forwarded; any other InputMode goes to
                        // the debug log below.
                        InputMode.Math -> fragment.viewModel.setInputType(InputMode.Math)
                        InputMode.Bar -> fragment.viewModel.setInputType(InputMode.Bar)
                        InputMode.Microphone -> fragment.viewModel.setInputType(InputMode.Microphone)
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

            else -> {
                val activity = target as UaeEditorActivity
                when (data) {
                    is OcrResultState -> when (data) {
                        is OcrResultState.OcrErrorState -> {
                            // The activity branch saves the URI to its store instead of calling
                            // camera callbacks. It shows the error banner with no study-banner
                            // check.
                            activity.viewModel.imageUriStore.save(data.uri.toString())
                            activity.showCapturedImage(data.uri, "")
                            activity.showOcrErrorBanner()
                        }

                        is OcrResultState.OcrSuccessState -> {
                            activity.viewModel.setImageUrl(data.result.imageUrl)
                            activity.viewModel.imageUriStore.save(data.uri.toString())
                            val uri = data.uri
                            val imageUrl = data.result.imageUrl
                            activity.showCapturedImage(uri, imageUrl ?: "")
                            // Unlike the fragment branch, recognized text is set whenever
                            // editorInput exists, and empty text also raises the error banner. For
                            // example, a photo with no readable text shows the image, an empty
                            // input and the banner.
                            activity.editorInput?.setText(data.result.text)
                            if (data.result.text.isEmpty()) {
                                activity.showOcrErrorBanner()
                            }
                        }

                        OcrResultState.Idle -> Unit
                    }

                    is InputMode -> when (data) {
                        InputMode.Math -> activity.viewModel.onInputModeSelected(InputMode.Math)
                        InputMode.Bar -> activity.viewModel.onInputModeSelected(InputMode.Bar)
                        InputMode.Microphone -> activity.viewModel.onInputModeSelected(InputMode.Microphone)
                        else -> {
                            val log = Logger2.forest
                            log.tag("UAE_EDITOR")
                            log.debug("handleAnotherActionResult not supported")
                        }
                    }

                    else -> {
                        val log = Logger2.forest
                        // Tag strings differ between branches ("UAE_EDITOR",
                        // "BOTTOM_SHEET_EDITOR", "UaeEditor"), so log filters must match each case
                        // separately.
                        log.tag("UaeEditor")
                        log.debug("unsupported type $data")
                    }
                }
            }
        }
    }
}
