/*
 * Handles a tap on one trig key by reporting it to a TrigKeyListener and then closing the sheet.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

class TrigKeySelectionAction(
    private val bottomSheet: TrigKeyboardBottomSheet,
    private val keyItem: KeyboardKeyItem.TrigKeyItem
) : () -> Unit {
    override fun invoke() {
        // The first match wins, checked in order: parent fragment, then activity, then target
        // fragment.
        val listener = bottomSheet.parentFragment as? TrigKeyListener
            ?: bottomSheet.activity as? TrigKeyListener
            ?: bottomSheet.targetFragment as? TrigKeyListener
        listener?.onTrigKeyClick(keyItem)
        bottomSheet.dismissAllowingStateLoss()
    }
}
