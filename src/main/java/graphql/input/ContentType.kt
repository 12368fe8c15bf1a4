package graphql.input

/**
 * GraphQL schema enum: each value carries its schema name; UNKNOWN__ stands for a value that this
 * client does not know. Holds the values that the callers use.
 */
enum class ContentType(val rawValue: String) {
    ACTIVE_END_OF_BILLING_CYCLE("ACTIVE_END_OF_BILLING_CYCLE"),
    UNKNOWN__("UNKNOWN__");
}
