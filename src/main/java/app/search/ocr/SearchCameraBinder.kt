/*
 * Binds the camera search layout by hand: it looks up the image picker container and the OCR
 * overlay ComposeView in the given root view and wraps both in a SearchCameraFragmentBinding,
 * throwing a NullPointerException that names the missing resource when either lookup returns null.
 */
package app.search.ocr

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.databinding.SearchCameraFragmentBinding

internal object SearchCameraBinder : (View) -> SearchCameraFragmentBinding {
    override fun invoke(view: View): SearchCameraFragmentBinding {
        val imagePickerContainer: FrameLayout? = view.findViewById(R.id.image_picker_container)
        if (imagePickerContainer == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.image_picker_container))
            )
        }
        val ocrProcessView: ComposeView? = view.findViewById(R.id.ocr_process_view)
        if (ocrProcessView == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ocr_process_view))
            )
        }
        // Argument order must match the binding's constructor, with the container first and the
        // overlay second.
        return SearchCameraFragmentBinding(
            imagePickerContainer,
            ocrProcessView
        )
    }
}
