/*
 * Turns vertical scroll deltas into banner visibility for the study search fragment. Scrolling up
 * hides the banner. Scrolling down hides the keyboard and shows the banner only when the config
 * enables it, enough items are reached and there is a connection.
 */
package app.search.study

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchFragment
import com.pelnenix.sdk.utils.Utils.hideSoftKeyboard

internal class SearchScrollListener(
    private val fragment: StudySearchFragment,
    private val layoutManager: LinearLayoutManager,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val isPaqBannerVisible = when {
            // Deltas from -3 to 3 return early, so small movements emit nothing.
            dy < -3 -> false
            dy > 3 -> {
                hideSoftKeyboard(fragment.requireActivity())

                fragment.searchFeatureConfig.run {
                    val firstVisibleItem =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Estimated as the first fully visible position plus the child count, e.g. 4 +
                    // 6 = 10. With no fully visible item the first position is -1.
                    val lastVisibleItem = firstVisibleItem + layoutManager.childCount

                    paqBannerConfig.enabled &&
                        lastVisibleItem > paqBannerConfig.minItemsThreshold &&
                        fragment.viewModel.connectionData.isInternetConnected
                }
            }

            else -> return
        }
        fragment.emitPaqBannerVisibility(isPaqBannerVisible)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
}
