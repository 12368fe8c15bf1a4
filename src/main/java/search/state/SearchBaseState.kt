/*
 * State for the search base screen; its toolbar state unit defaults to null when none is given.
 */
package search.state

data class SearchBaseState(
    val toolbarStateUnit: SearchBaseToolbarStateUnit? = null
)
