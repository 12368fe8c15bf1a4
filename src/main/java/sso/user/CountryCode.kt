package sso.user

/**
 * GraphQL schema enum: the status sendResetPasswordEmail returns. UNKNOWN__ stands for a value that
 * this client does not know. Holds the values that the callers use.
 */
enum class CountryCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");
}
