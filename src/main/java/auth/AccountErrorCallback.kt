/*
 * Forwards account manager callbacks into a producer channel as AuthResult values.
 */
package auth

import kotlinx.coroutines.channels.ProducerScope

class AccountErrorCallback(
    private val producer: ProducerScope<AuthResult>
) : PelnenixAccountManager.AccountErrorListener {

    override fun onEmailReceived(email: String) {
        // trySend does not suspend; a failed send is ignored.
        producer.trySend(AuthResult.AuthResultEmail(email))
    }

    override fun onCancelled() {
        producer.trySend(AuthResult.AuthResultCancelled)
    }
}
