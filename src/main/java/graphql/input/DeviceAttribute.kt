package graphql.input

/**
 * GraphQL schema enum: each value carries its schema name; UNKNOWN__ stands for a value that this
 * client does not know. Holds the values that the callers use.
 */
enum class DeviceAttribute(val rawValue: String) {
    LAPTOP("LAPTOP"),
    PC("PC"),
    PHONE("PHONE"),
    TABLET("TABLET"),
    UNKNOWN__("UNKNOWN__");
}
