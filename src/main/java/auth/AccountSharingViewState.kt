package auth

/**
 * Where the auth flow leads once the user is signed in; the auth navigation events default to
 * NAVIGATE_HOME.
 */
enum class AccountSharingViewState {
    NAVIGATE_HOME,
    ACTIVITY_RESULT,
}
