package sso.user

/**
 * GraphQL schema enum: each value carries its schema name; UNKNOWN__ stands for a value that this
 * client does not know. Holds the values that the callers use.
 */
enum class AuthTokenType(val rawValue: String) {
    accessToken("accessToken"),
    authorizationCode("authorizationCode"),
    idToken("idToken"),
    UNKNOWN__("UNKNOWN__");
}
