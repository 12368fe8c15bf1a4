/*
 * Shows a single image full screen in Compose, built from the "image_data" argument and an
 * optional image type. onCreateView chooses what to render: SVG markup is wrapped in an HTML page,
 * data containing a fixed host substring becomes an HTML img tag, and anything else is passed
 * through unchanged. With no image data the fragment exits through the parent router. Back
 * presses, the close button and the missing-data case all call the router's exit, render errors go
 * to the chat analytics tracker, and the back callback is tied to the view lifecycle.
 */
package app.fullscreen.hilt

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.di2.parentRouter
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import chat.analytics.ChatAnalyticsTracker
import chat.analytics.ChatEvent
import com.pelnenix.auth.impl.SerializableExtras
import com.pelnenix.uicomponents.horizon.HorizonTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SQNAImageTypes

@AndroidEntryPoint
class FullscreenImageFragment : HiltFullScreenImageFragment() {

    @Inject
    lateinit var analyticsHandler: ChatAnalyticsTracker

    /**
     * Enabled from creation; it is registered with viewLifecycleOwner in onCreateView.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            parentRouter(this@FullscreenImageFragment).exit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val imageHtmlContent =
            arguments?.getString("image_data")?.let { imageData ->
                val type =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // On API 33 and above, the type is read through
                        // SerializableExtras.getFullscreenImageType.
                        arguments?.let { SerializableExtras.getFullscreenImageType(it) }
                    } else {
                        // Below API 33 the deprecated getSerializable is used, and as? turns a
                        // missing or differently typed value into null, which falls through to the
                        // host check.
                        @Suppress("DEPRECATION")
                        arguments?.getSerializable("fullscreen_image_type") as? SQNAImageTypes
                    }
                when {
                    // The SVG check runs first, so SVG data is wrapped as inline markup even if it
                    // contains the host substring.
                    type == SQNAImageTypes.SVG -> buildHtml(imageData, isImageUrl = false)
                    imageData.contains("images.assets.example") -> buildHtml(imageData, isImageUrl = true)
                    else -> imageData
                }
            }
        // Passing viewLifecycleOwner detaches the callback when the view is destroyed, and
        // onDestroyView also removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        return ComposeView(requireContext()).apply {
            setContent {
                HorizonTheme {
                    // A null here means the "image_data" argument was absent, so the fragment
                    // exits instead of showing anything.
                    if (imageHtmlContent == null) {
                        parentRouter(this@FullscreenImageFragment).exit()
                    } else {
                        FullScreenImage(
                            imageData = imageHtmlContent,
                            onCloseClick = {
                                parentRouter(this@FullscreenImageFragment).exit()
                            },
                            onError = {
                                analyticsHandler.trackEvent(ChatEvent.FullScreenImageViewError)
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        backPressedCallback.remove()
        super.onDestroyView()
    }

    companion object {
        private fun buildHtml(content: String, isImageUrl: Boolean): String {
            // SVG markup goes inside a div, while a URL becomes the src of an img tag; for
            // example, "x.png" gives <img src='x.png' />.
            val htmlContent = if (isImageUrl) "<img src='$content' />" else "<div>$content</div></body></html>"
            // The body style uses flexbox to centre the content over at least the full viewport
            // height, on a light grey background.
            return "<html><head></head><body style=\"margin:0; min-height:100vh; display:flex; align-items:center;justify-content:center; background-color:#f4f4f4;\">$htmlContent"
        }
    }
}
