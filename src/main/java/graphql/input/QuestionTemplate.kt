package graphql.input

/**
 * GraphQL schema enum: each value carries its schema name; UNKNOWN__ stands for a value that this
 * client does not know. Holds the values that the callers use.
 */
enum class QuestionTemplate(val rawValue: String) {
    LEGACY("LEGACY"),
    QNA3("QNA3"),
    UNKNOWN__("UNKNOWN__");
}
