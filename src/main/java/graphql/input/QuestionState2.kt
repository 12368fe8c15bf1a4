package graphql.input

/**
 * GraphQL schema enum: each value carries its schema name; UNKNOWN__ stands for a value that this
 * client does not know. Holds the values that the callers use.
 */
enum class QuestionState2(val rawValue: String) {
    Abusive("Abusive"),
    Answered("Answered"),
    IsBeingAnswered("IsBeingAnswered"),
    NeedMoreInfo("NeedMoreInfo"),
    NewlyPosted("NewlyPosted"),
    TooManyQuestions("TooManyQuestions"),
    UnansweredAndClosed("UnansweredAndClosed"),
    UNKNOWN__("UNKNOWN__");
}
