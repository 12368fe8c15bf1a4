package app.flashcards

/**
 * Reports expansion changes by item position or section id; onExpandAll names no target.
 */
interface FlashcardsExpansionCallbacks {
    fun onExpandAll()
    fun onSectionToggled(sectionId: String, isExpanded: Boolean)
    fun onItemExpandedChanged(pos: Int, isExpanded: Boolean)
}
