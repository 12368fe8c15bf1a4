/*
 * A FrameLayout that inflates a layout holding a TabLayout and builds its tabs from a list of
 * TabItem. Each tab carries its TabItem as its tag, so the single selection listener can call back
 * into that item's onSelect. setTabs rebuilds the tabs with ready set to false, so any selection
 * raised while the tabs are being added reports false, and later selections report true.
 */
package com.pelnenix.feature.prep.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.pelnenix.feature.prep.R
import com.google.android.material.tabs.TabLayout

import kotlinx.android.synthetic.main.scrollable_tabs_layout.*

import tabs.TabItem

class ScrollableTabsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // false while the tabs are being rebuilt, so the callbacks can tell a user selection apart
    private var ready = false

    init {
        // Must come before bindTabListener: tabsLayout is looked up inside this inflated layout.
        View.inflate(context, R.layout.scrollable_tabs_layout, this)
        bindTabListener()
    }

    fun setTabs(tabs: List<TabItem>) {
        ready = false
        tabsLayout.removeAllTabs()
        tabs.forEach {
            addTab(it)
        }
        ready = true
        // Resets both this frame and the tab strip to the start, so a long, previously scrolled
        // tab row is shown from its first tab.
        scrollTo(0, 0)
        tabsLayout.scrollTo(0, 0)
    }

    private fun bindTabListener() {
        tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // NOP
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // NOP
            }

            // Tabs whose tag is not a TabItem are ignored, as are items with no onSelect.
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.tag as? TabItem)?.onSelect?.invoke(ready)
            }
        })
    }

    private fun addTab(tabItem: TabItem) {
        val tab = tabsLayout.newTab().setText(tabItem.title)
        // The tag links the tab back to its item for onTabSelected.
        tab.tag = tabItem
        tabsLayout.addTab(tab)
    }
}
