package graphql.input

/**
 * GraphQL schema enum: each value carries its schema name; UNKNOWN__ stands for a value that this
 * client does not know. Holds the values that the callers use.
 */
enum class DeviceType(val rawValue: String) {
    Android("Android"),
    UNKNOWN__("UNKNOWN__");
}
