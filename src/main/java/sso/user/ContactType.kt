package sso.user

/**
 * GraphQL schema enum: each value carries its schema name; UNKNOWN__ stands for a value that this
 * client does not know. Holds the values that the callers use.
 */
enum class ContactType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");
}
