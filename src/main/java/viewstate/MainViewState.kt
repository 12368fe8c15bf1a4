package viewstate

/** The library screen's state under the name the screen reads it by. */
typealias MainViewState = librarytabs.LibraryTabsState
