package app.auth.graphql.type

/**
 * GraphQL schema enum: the outcome of setOptInMfa. UNKNOWN__ stands for a value this client does
 * not know.
 */
enum class OptInMfaStatus(val rawValue: String) {
    Success("Success"),
    Fail("Fail"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): OptInMfaStatus =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
