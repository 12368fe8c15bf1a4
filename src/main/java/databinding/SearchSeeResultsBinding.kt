/*
 * Stores a LinearLayout root together with the results row and its text as constructor properties.
 * It does no lookup of its own, so the views are whatever the caller passes.
 */
package databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The view binding of res/layout/search_see_results.xml (bound by SearchHostBindingFactory). */
class SearchSeeResultsBinding(
    private val rootView: LinearLayout,
    val seeResultsLayout: LinearLayout,
    val seeResultsTextView: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
