package extensions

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
