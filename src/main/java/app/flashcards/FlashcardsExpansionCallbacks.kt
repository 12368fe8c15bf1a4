package app.flashcards

/**
 * Reports expansion changes by item position or shown card side; onExpandAll names no target.
 */
interface FlashcardsExpansionCallbacks {
    fun onExpandAll()
    fun onSectionToggled(side: String, isFront: Boolean)
    fun onItemExpandedChanged(pos: Int, isExpanded: Boolean)
}
