/*
 * Search tab data. tagName is read from tag once and is left out of equals and hashCode.
 */
package search.tabs

import androidx.fragment.app.Fragment
import com.pelnenix.feature.search.api.BESearchTab

data class SearchTab(
    val title: String,
    val createFragment: () -> Fragment,
    val tag: BESearchTab,
) {
    val tagName = tag.name
}
