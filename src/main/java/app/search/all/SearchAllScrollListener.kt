package app.search.all

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment
import com.pelnenix.sdk.utils.Utils.hideSoftKeyboard
import kotlinx.coroutines.launch

/**
 * Listener for scroll changes of the [SearchAllFragment] that shows or hides its post-a-question banner.
 */
class SearchAllScrollListener(private val fragment: SearchAllFragment) : View.OnScrollChangeListener {
    /**
     * Hides the banner when scrolling up; when scrolling down, hides the keyboard and shows the banner
     * if it is enabled and the device is online.
     */
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Values from -3 to 3 inclusive emit nothing, so the banner keeps its last requested
        // state.
        when {
            scrollY - oldScrollY < -3 -> fragment.lifecycleScope.launch { fragment.refreshChannel.emit(false) }
            scrollY - oldScrollY > 3 -> {
                // requireActivity throws if the fragment is no longer attached.
                val activity = fragment.requireActivity()
                hideSoftKeyboard(activity)

                // The emit runs in the lifecycle scope, so it is cancelled once the fragment is
                // destroyed.
                fragment.lifecycleScope.launch {
                    fragment.refreshChannel.emit(
                        fragment.isGdn2368Enabled && fragment.viewModel.connectionData.isInternetConnected
                    )
                }
            }
        }
    }
}
