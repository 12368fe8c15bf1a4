/*
 * Contract through which callers control a search bottom sheet's layout, input and dismissal, and
 * show results for a chosen SubjectItem. setSearchText accepts null.
 */
package search.bottomsheet

import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardType
import search.subject.sheet.SubjectItem

interface BottomSheetActions {
    fun setPeekHeight(peekHeight: Int)
    fun setHint(hint: String)
    fun isExpanded(): Boolean
    fun setDraggable(draggable: Boolean)
    fun setKeyboardType(keyboardType: KeyboardType)
    fun dismiss()

    fun showResults(subject: SubjectItem)

    fun setSearchText(text: String?)
}
