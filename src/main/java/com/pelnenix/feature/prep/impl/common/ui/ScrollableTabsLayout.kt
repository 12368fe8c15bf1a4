/*
 * Frame layout that inflates one TabLayout, wraps it in a binding and rebuilds its tabs from
 * TabItem lists. The constructor throws NullPointerException when the inflated layout lacks the
 * tabsLayout child. It also attaches a TabSelectedListener built with this view.
 */
package com.pelnenix.feature.prep.impl.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import ck.TabItem
import ck.TabSelectedListener
import com.pelnenix.feature.prep.impl.R
import com.google.android.material.tabs.TabLayout
import qk.ScrollableTabsLayoutBinding

class ScrollableTabsLayout : FrameLayout {
    val binding: ScrollableTabsLayoutBinding
    var tabsUpdating = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.scrollable_tabs_layout, this, false)
        addView(view)
        val tabsLayoutId = R.id.tabsLayout
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, tabsLayoutId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(tabsLayoutId)
            )
        binding = ScrollableTabsLayoutBinding(tabLayout)
        tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
    }

    /**
     * Replaces every tab and stores each TabItem as its tab's tag. tabsUpdating is false during
     * the rebuild and true afterwards. Both this view and the tab strip then scroll back to the
     * start.
     */
    fun setTabs(tabs: List<TabItem>) {
        tabsUpdating = false
        with(binding.tabLayout) {
            removeAllTabs()
            for (tab in tabs) {
                newTab().setText(tab.text).apply {
                    tag = tab
                }.also { addTab(it) }
            }
        }
        tabsUpdating = true
        scrollTo(0, 0)
        binding.tabLayout.scrollTo(0, 0)
    }
}
