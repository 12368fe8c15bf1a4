/*
 * Click action that reports the chosen subject to the listener, if one is found, and then closes
 * the sheet.
 */
package search.subject.sheet

internal class SubjectSheetDismissAction(
    private val fragment: SubjectBottomSheetFragment,
    private val item: SubjectItem
) : () -> Unit {

    override fun invoke() {
        fragment.findListener()?.onSubjectSelected(item)
        // Dismissing with allowed state loss avoids an exception if the fragment's state has
        // already been saved.
        fragment.dismissAllowingStateLoss()
    }
}
