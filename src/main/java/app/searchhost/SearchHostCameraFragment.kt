/*
 * Adapts the shared camera search screen to the search host by turning its callbacks into
 * SearchHostEvent messages on a view model owned by the parent fragment. Recognized text, resets
 * and the keyboard action become host parameter updates. Camera enabling and cropping become
 * toolbar updates. An injected tooltip config is checked so that the capture-button tooltip
 * appears only while it is not yet marked as shown.
 */
package app.searchhost

import android.net.Uri
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import app.search.ocr.SearchCameraFragment
import tooltip.CameraTooltipConfig
import com.pelnenix.feature.search.api.SearchHostParams
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragmentViewModel
import com.pelnenix.uicomponents.tooltip.PelnenixTooltip
import com.pelnenix.uicomponents.utils.dpToPx
import javax.inject.Inject
import search.state.SearchHostEvent
import search.state.SearchToolbarConfig

internal class SearchHostCameraFragment : SearchCameraFragment() {
    companion object

    /**
     * Injected before use; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cameraTooltipConfigProvider: CameraTooltipConfig

    /**
     * Scoped to the parent fragment, so this fragment and its parent share one instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: SearchHostBaseFragmentViewModel by viewModels({ requireParentFragment() })


    /**
     * Lets the base class handle the result first, then passes the recognized text to the host as
     * an OCR initial query; imageUrl is not forwarded.
     */
    override fun handleOcrResult(ocrResult: String, imageUrl: String?) {
        super.handleOcrResult(ocrResult, imageUrl)
        viewModel.handleEvent(
            SearchHostEvent.SetHostParams(
                SearchHostParams(initialQuery = ocrResult, isOcrQuery = true)
            )
        )
    }

    override fun onSearchCameraEnabled() {
        viewModel.handleEvent(
            SearchHostEvent.ToolbarConfigUpdate(
                SearchToolbarConfig(
                    toolbarVisible = true,
                    backButtonVisible = true,
                    searchTextBarVisible = true)
            )
        )
    }

    override fun resetSearch() {
        viewModel.handleEvent(SearchHostEvent.SetHostParams(SearchHostParams()))
    }

    override fun showCameraTooltip() {
        // If the view or capture button is absent, nothing is shown and the tooltip stays
        // unmarked, so a later call can try again.
        if (!cameraTooltipConfigProvider.isTooltipShown()) {
            view?.findViewById<View?>(R.id.captureButton)?.let { anchor ->
                searchCameraAnalytics.showCameraTooltip()
                PelnenixTooltip.Builder(requireContext())
                    .anchorView(anchor)
                    .gravity(Gravity.TOP)
                    .text(R.string.src_search_camera_tooltip_text)
                    .textColorId(R.color.horizon_neutral_950)
                    .backgroundColorId(R.color.horizon_neutral_000)
                    .maxWidth(requireContext().dpToPx(265).toInt())
                    .build()
                    .show()
                cameraTooltipConfigProvider.setTooltipAsShown()
            }
        }
    }

    override fun onCropViewShown() {
    }

    override fun onImagePickerCroppingStarted() {
        viewModel.handleEvent(
            SearchHostEvent.ToolbarConfigUpdate(
                SearchToolbarConfig(
                    toolbarText = getString(R.string.src_search_crop_question_title),
                    backButtonVisible = false
                )
            )
        )
    }

    override fun onImagePickerImageReady(uri: Uri) {
        super.onImagePickerImageReady(uri)
        // Marking here keeps the tooltip from appearing after the user has already picked an
        // image.
        cameraTooltipConfigProvider.setTooltipAsShown()
    }

    override fun onAdditionalActionButtonSelected() {
        super.onAdditionalActionButtonSelected()
        viewModel.handleEvent(SearchHostEvent.SetHostParams(SearchHostParams(forceShowKeyboard = true)))
    }
}
