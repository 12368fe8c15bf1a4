package auth

/**
 * A screen that the user service tells about the user: registered with
 * UserService.registerUserOwner while it lives, called on the main thread.
 */
interface UserOwnerActivity {

    /** A user has signed in. */
    fun onAuthorized()

    /** The user has signed out. */
    fun onUnauthorized()

    /** An account was found on the device that the user may sign in with. */
    fun onAccountDetected()

    /** Refreshing the signed-in user's session failed. */
    fun onRefreshTokenFailed()
}
