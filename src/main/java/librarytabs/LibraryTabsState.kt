package librarytabs

import content.LibraryItem

/** The example library's tabs (title to items, in tab order), the selected one, and whether the user subscribes. */
data class LibraryTabsState(
    val isSubscriber: Boolean,
    val tabs: List<Map.Entry<String, List<LibraryItem>>>,
    val selectedTabIndex: Int
) {
    val items get() = tabs
}
