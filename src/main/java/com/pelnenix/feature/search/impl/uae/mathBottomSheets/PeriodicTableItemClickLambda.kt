/*
 * Row click handler: passes the item to the first PeriodicTableKeyListener host, then closes the
 * sheet.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

class PeriodicTableItemClickLambda(
    private val sheet: PeriodicTableBottomSheet,
    private val item: KeyboardKeyItem.PeriodicTableKeyItem,
) : Function0<Unit> {

    override fun invoke() {
        // Notify the parent fragment, else the activity, else the target fragment
        (sheet.parentFragment as? PeriodicTableKeyListener
            ?: sheet.activity as? PeriodicTableKeyListener
            ?: sheet.targetFragment as? PeriodicTableKeyListener)
            ?.onPeriodicTableKeyClick(item)
        // Dismisses even when no listener matched; the state-loss variant still works after state
        // has been saved.
        sheet.dismissAllowingStateLoss()
    }
}
