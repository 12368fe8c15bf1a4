/*
 * Builds the search host's view binding from an inflated root by looking up each required child by
 * ID. The lookups are nested, so the first one that returns null ends the build. missingId always
 * holds the ID being looked up, so the single throw at the end can name it. The see-results layout
 * gets its own inner binding and its own throw, because its text view is searched inside that
 * layout and not in the root. As a (View) -> binding function, the object can be handed straight
 * to viewBinding.
 */
package com.pelnenix.feature.search.impl.core.ui.host

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.pelnenix.feature.search.impl.R
import com.google.android.material.tabs.TabLayout
import databinding.SearchSeeResultsBinding
import databinding.SrcFragmentSearchHostBinding

internal object SearchHostBindingFactory : (View) -> SrcFragmentSearchHostBinding {
    override fun invoke(view: View): SrcFragmentSearchHostBinding {
        // Set again before each lookup so the final exception names the child that was not found.
        var missingId = R.id.cameraSearchButton
        val cameraSearchButton = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (cameraSearchButton != null) {
            missingId = R.id.searchScreensPager
            val searchScreensPager = ViewBindings.findChildViewById<ViewPager2>(view, missingId)
            if (searchScreensPager != null) {
                missingId = R.id.searchTabs
                val searchTabs = ViewBindings.findChildViewById<TabLayout>(view, missingId)
                if (searchTabs != null) {
                    missingId = R.id.searchView
                    val searchView = ViewBindings.findChildViewById<SearchView>(view, missingId)
                    if (searchView != null) {
                        missingId = R.id.seeResultsLayout
                        val seeResultsView = ViewBindings.findChildViewById<View>(view, missingId)
                        if (seeResultsView != null) {
                            // The cast throws ClassCastException if the see-results view is not a
                            // LinearLayout.
                            val seeResultsLayout = seeResultsView as LinearLayout
                            val seeResultsTextViewId = R.id.seeResultsTextView
                            val seeResultsTextView = ViewBindings.findChildViewById<TextView>(seeResultsView, seeResultsTextViewId)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " +
                                        seeResultsView.resources.getResourceName(seeResultsTextViewId)
                                )
                            // The same LinearLayout is passed as the first two constructor
                            // arguments.
                            val seeResults = SearchSeeResultsBinding(seeResultsLayout, seeResultsLayout, seeResultsTextView)
                            missingId = R.id.toolbar_back_button
                            val toolbarBackButton = ViewBindings.findChildViewById<ImageView>(view, missingId)
                            if (toolbarBackButton != null) {
                                // the root of the layout has to be a LinearLayout
                                view as LinearLayout
                                return SrcFragmentSearchHostBinding(
                                    view,
                                    cameraSearchButton,
                                    searchScreensPager,
                                    searchTabs,
                                    searchView,
                                    seeResults,
                                    toolbarBackButton
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the root-level lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
