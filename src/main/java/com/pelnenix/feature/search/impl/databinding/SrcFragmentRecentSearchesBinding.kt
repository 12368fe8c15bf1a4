/*
 * Holds already-found views of a recent-searches screen: a FrameLayout root, three TextViews, a
 * RecyclerView and a ConstraintLayout. It performs no lookup itself, so whoever constructs it must
 * pass views from the same tree.
 */
package com.pelnenix.feature.search.impl.databinding

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The view binding of res/layout/src_fragment_recent_searches.xml (bound by RecentSearchesBindingFunction). */
class SrcFragmentRecentSearchesBinding(
    private val rootView: FrameLayout,
    val noRecentSearchesTv: TextView,
    val recentSearchesClearBtn: TextView,
    val recentSearchesHeaderTv: TextView,
    val resultsRv: RecyclerView,
    val resultsStateLayout: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
