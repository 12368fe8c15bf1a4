package search.state

/**
 * State unit for search base toolbar
 */
data class SearchBaseToolbarStateUnit(val toolbarConfig: SearchToolbarConfig)
