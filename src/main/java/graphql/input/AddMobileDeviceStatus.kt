package graphql.input

/**
 * GraphQL schema enum: the status addMobileDevice answers with; UNKNOWN__ stands for a value that
 * this client does not know. No caller reads a particular value.
 */
enum class AddMobileDeviceStatus(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");
}
