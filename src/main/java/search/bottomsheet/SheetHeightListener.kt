/*
 * Callback that receives a bottom sheet's new height as an Int.
 */
package search.bottomsheet

interface SheetHeightListener {
    fun onHeightChanged(height: Int)
}
