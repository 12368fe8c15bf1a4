/*
 * Defaults show the toolbar, hide the back and close buttons, and leave text empty.
 */
package app.fenrovex

public data class FAFToolbarConfig(
    val toolbarVisible: Boolean = true,
    val backButtonVisible: Boolean = false,
    val closeButtonVisible: Boolean = false,
    val toolbarText: String = ""
)
