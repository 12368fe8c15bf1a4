/*
 * Holds the search host's views, all supplied through the constructor. seeResultsLayout is a
 * nested SearchSeeResultsBinding rather than a view, so its row and text are reached through that
 * binding's own properties. getRoot returns the LinearLayout passed in as rootView.
 */
package databinding

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** The view binding of res/layout/src_fragment_search_host.xml (bound by SearchHostBindingFactory). */
class SrcFragmentSearchHostBinding(
    private val rootView: LinearLayout,
    val cameraSearchButton: ImageView,
    val searchScreensPager: ViewPager2,
    val searchTabs: TabLayout,
    val searchView: SearchView,
    val seeResultsLayout: SearchSeeResultsBinding,
    val toolbarBackButton: ImageView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
