/*
 * Toolbar settings whose defaults show the toolbar and text bar, hide the back button and leave
 * the text empty.
 */
package search.state

data class SearchToolbarConfig(
    val toolbarVisible: Boolean = true,
    val backButtonVisible: Boolean = false,
    val searchTextBarVisible: Boolean = true,
    val toolbarText: String = ""
)
