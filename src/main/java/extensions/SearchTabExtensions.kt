package extensions

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesFragment
import searchui.RecyclerStateHolder

/** Shows the recent searches screen in [containerId] of this tab. */
fun Fragment.attachRecentSearches(containerId: Int) {
    childFragmentManager.beginTransaction().replace(containerId, RecentSearchesFragment()).commit()
}

/** Keeps the results list's scroll position across pause and resume of this tab's view. */
fun Fragment.observePagingResults(recyclerProvider: () -> RecyclerView?) {
    viewLifecycleOwner.lifecycle.addObserver(RecyclerStateHolder(recyclerProvider))
}

/** Gives the view that [viewProvider] returns the focus, except on Android TV, where the D-pad moves it. */
fun Fragment.requestFocusWhenNotAndroidTV(viewProvider: () -> View?) {
    val uiModeManager = requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    if (uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) viewProvider()?.requestFocus()
}

/** Opens [container] of this tab's zero state: shows it and gives it the focus. */
fun Fragment.openDialer(container: View) {
    container.isVisible = true
    container.requestFocus()
}
