/*
 * Actions the host view model emits as events: replacing the query text or switching to a tab.
 */
package com.pelnenix.feature.search.impl.core.ui.host

import com.pelnenix.feature.search.api.BESearchTab

sealed class SearchHostAction {
    data class UpdateQuery(val query: String) : SearchHostAction()
    data class ChangeTab(val tag: BESearchTab) : SearchHostAction()
}
