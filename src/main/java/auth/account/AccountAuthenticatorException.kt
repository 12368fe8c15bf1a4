package auth.account

/**
 * A token request that the account authenticator could not serve.
 */
class AccountAuthenticatorException(message: String?) : RuntimeException(message)
