package graphql.input

/**
 * GraphQL schema enum: each value carries its schema name; UNKNOWN__ stands for a value that this
 * client does not know. Holds the values that the callers use.
 */
enum class QuestionTemplateName(val rawValue: String) {
    QNA3_STUDENT_QUESTION("QNA3_STUDENT_QUESTION"),
    STUDENT_QUESTION("STUDENT_QUESTION"),
    UNKNOWN__("UNKNOWN__");
}
