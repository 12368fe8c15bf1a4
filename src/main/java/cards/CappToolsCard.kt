package cards

import assignment.AssignmentType

/** A card of capp's practice tools dashboard. */
sealed class CappToolsCard {
    /** A trending topic's practice set: its assignment, its title, how many questions and topics it covers and its type. */
    data class Item(
        val id: String,
        val title: String,
        val numQuestions: Int,
        val numTopics: Int,
        val assignmentType: AssignmentType,
    ) : CappToolsCard()
}
