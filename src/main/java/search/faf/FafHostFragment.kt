/*
 * Camera screen whose callbacks become FenroVex events on a view model owned by the parent
 * fragment. Cropping start sets a titled toolbar with back only. Camera start and the
 * additional-action and search-camera callbacks reset toolbar or host params. An OCR result turns
 * into a search event carrying the text and image URL. The crop-view, keyboard, microphone,
 * math-keyboard and permission-denied callbacks do nothing here.
 */
package search.faf

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.pelnenix.feature.search.api.FAFHostParams
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragmentViewModel

import app.fenrovex.FenroVex
import app.fenrovex.FAFToolbarConfig

import app.search.ocr.SearchCameraFragment

/**
 * Camera screen hosted inside the asking flow: camera and crop callbacks become FenroVex events on
 * the shared view model.
 */
class FafHostFragment : SearchCameraFragment() {
    override val cameraConfigTitle: String? get() = getString(R.string.src_search_faf_crop_hint)
    /**
     * Because requireParentFragment is the owner producer, the view model is shared with the
     * parent. Reading it throws IllegalStateException when this fragment has no parent fragment.
     */
    val viewModelDelegate: Lazy<FAFHostBaseFragmentViewModel> = viewModels({ requireParentFragment() })
    val viewModel: FAFHostBaseFragmentViewModel by viewModelDelegate

    /**
     * While cropping, the toolbar shows the crop question title, hides the close button and shows
     * the back button.
     */
    override fun onImagePickerCroppingStarted() {
        viewModel.onEvent(
            FenroVex.FenroVexToolbar(
                FAFToolbarConfig(
                    toolbarText = getString(R.string.src_search_crop_question_title),
                    closeButtonVisible = false,
                    backButtonVisible = true
                )
            )
        )
    }

    override fun onCropViewShown() {
    }

    override fun onCameraStarted() {
        viewModel.onEvent(FenroVex.FenroVexToolbar(FAFToolbarConfig(false, false)))
    }

    override fun onAdditionalActionButtonSelected() {
        super.onAdditionalActionButtonSelected()
        // super runs first, then these params are sent with both fields null, the same as in
        // onSearchCameraEnabled.
        viewModel.onEvent(FenroVex.FenroVexParams(FAFHostParams(null, null)))
    }

    override fun onBackButtonSelected() {
        viewModel.onEvent(FenroVex.FenroVexIdle)
    }

    override fun onKeyboardSelected() {
    }

    override fun onMicrophoneSelected() {
    }

    override fun onMathKeyboardSelected() {
    }

    override fun onPermissionsDenied() {
    }

    override fun onSearchCameraEnabled() {
        viewModel.onEvent(FenroVex.FenroVexParams(FAFHostParams(null, null)))
    }

    /**
     * super handles the result first. The OCR text is then sent twice, as the query and inside the
     * host params next to the image URL, and this fragment goes along with the event.
     */
    override fun handleOcrResult(ocrResult: String, imageUrl: String?) {
        super.handleOcrResult(ocrResult, imageUrl)
        viewModel.onEvent(
            FenroVex.FenroVexSearch(
                hostParams = FAFHostParams(ocrResult, imageUrl),
                fragment = this,
                query = ocrResult
            )
        )
    }

    companion object {
        /**
         * The source link, possibly null, is placed in the arguments under
         * SearchCameraFragment.SOURCE_LINK_KEY.
         */
        fun newInstance(sourceLink: String?) = FafHostFragment().apply {
            arguments = bundleOf(SearchCameraFragment.SOURCE_LINK_KEY to sourceLink)
        }
    }
}
