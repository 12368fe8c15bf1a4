package chat.items

/**
 * Each field may be null on its own; nothing here ties selmeVia to maxQuestions.
 */
data class SelmeVia(
    val selmeViaText: String?,
    val selmeVia: Int?,
    val maxQuestions: Int?
)
