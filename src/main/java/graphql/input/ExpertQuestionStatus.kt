package graphql.input

/**
 * GraphQL schema enum: each value carries its schema name; UNKNOWN__ stands for a value that this
 * client does not know. Holds the values that the callers use.
 */
enum class ExpertQuestionStatus(val rawValue: String) {
    EXPERT_ANSWERED("EXPERT_ANSWERED"),
    EXPERT_ANSWERING("EXPERT_ANSWERING"),
    EXPERT_REQUIRES_INFO("EXPERT_REQUIRES_INFO"),
    UNKNOWN__("UNKNOWN__");
}
