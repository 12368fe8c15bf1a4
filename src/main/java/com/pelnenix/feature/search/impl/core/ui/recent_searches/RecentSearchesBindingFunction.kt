/*
 * Builds the view binding for the recent-searches layout by looking up five required child views
 * by ID, one after another, then wrapping them and the root view in the generated binding. Each
 * lookup runs only if the one before it succeeded. The shared id variable is updated before every
 * lookup, so when any view is missing, the exception names the first absent ID.
 */
package com.pelnenix.feature.search.impl.core.ui.recent_searches

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.databinding.SrcFragmentRecentSearchesBinding

/**
 * Implemented as a function object so it can be passed straight to the viewBinding delegate.
 */
object RecentSearchesBindingFunction : (View) -> SrcFragmentRecentSearchesBinding {

    override fun invoke(containerView: View): SrcFragmentRecentSearchesBinding {
        val view = containerView
        // Holds the ID that was last looked up. For example, if the clear button is missing, this
        // still holds R.id.recentSearchesClearBtn when the throw below runs.
        var id = R.id.noRecentSearchesTv
        val noRecentSearchesTv = ViewBindings.findChildViewById<TextView>(view, id)
        if (noRecentSearchesTv != null) {
            id = R.id.recentSearchesClearBtn
            val recentSearchesClearBtn = ViewBindings.findChildViewById<TextView>(view, id)
            if (recentSearchesClearBtn != null) {
                id = R.id.recentSearchesHeaderTv
                val recentSearchesHeaderTv = ViewBindings.findChildViewById<TextView>(view, id)
                if (recentSearchesHeaderTv != null) {
                    id = R.id.resultsRv
                    val resultsRv = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (resultsRv != null) {
                        id = R.id.resultsStateLayout
                        val resultsStateLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                        if (resultsStateLayout != null) {
                            // The root must be a FrameLayout
                            containerView as FrameLayout
                            // Reached only when all five lookups returned non-null. A root that is
                            // not a FrameLayout fails at the cast above with ClassCastException,
                            // not with the exception below.
                            return SrcFragmentRecentSearchesBinding(
                                containerView,
                                noRecentSearchesTv,
                                recentSearchesClearBtn,
                                recentSearchesHeaderTv,
                                resultsRv,
                                resultsStateLayout
                            )
                        }
                    }
                }
            }
        }
        // The resource name is looked up from the failed ID so the message shows the view's name
        // rather than a raw integer.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                containerView.resources.getResourceName(
                    id
                )
            )
        )
    }
}
