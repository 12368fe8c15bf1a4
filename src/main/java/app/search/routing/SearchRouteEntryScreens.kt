package app.search.routing

import androidx.core.os.bundleOf
import app.search.ocr.SearchCameraFragment
import app.searchhost.SearchHostCameraFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelnenix.feature.search.api.SearchHostParams
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostFragment

/** The search host's camera tab in camera mode: the host camera, told where search was opened from. */
internal fun SearchRouteEntry.openCameraTabCameraModeUI(sourceLink: String?): FragmentScreen =
    FragmentScreen("search_camera_tab_camera_mode") {
        SearchHostCameraFragment().apply {
            arguments = bundleOf(SearchCameraFragment.SOURCE_LINK_KEY to sourceLink)
        }
    }

/** The search host's text mode: the search screen with [params] and where it was opened from. */
internal fun SearchRouteEntry.openSearchTabTextModeUI(params: SearchHostParams, sourceLink: String?): FragmentScreen =
    FragmentScreen("search_tab_text_mode") {
        SearchHostFragment().apply {
            arguments = bundleOf("src_search_host_params" to params, "src_source_link" to sourceLink)
        }
    }
