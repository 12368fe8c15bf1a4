package graphql.input

/**
 * GraphQL schema enum: each value carries its schema name; UNKNOWN__ stands for a value that this
 * client does not know. Holds the values that the callers use.
 */
enum class LiveQuestionStatus(val rawValue: String) {
    ANSWERED("ANSWERED"),
    AUTO_ANSWERING_INITIATED("AUTO_ANSWERING_INITIATED"),
    AUTO_ANSWER_NOT_FOUND("AUTO_ANSWER_NOT_FOUND"),
    MANUAL_MODERATION_INITIATED("MANUAL_MODERATION_INITIATED"),
    MODERATION_FLAGGED("MODERATION_FLAGGED"),
    NEED_MORE_INFO("NEED_MORE_INFO"),
    NEWLY_POSTED("NEWLY_POSTED"),
    SENT_TO_EXPERT("SENT_TO_EXPERT"),
    UNANSWERED_AND_CLOSED("UNANSWERED_AND_CLOSED"),
    UNKNOWN__("UNKNOWN__");
}
