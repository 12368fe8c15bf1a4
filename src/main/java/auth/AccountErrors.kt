package auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The account errors as a flow: each collection registers a callback with the account manager
 * (AccountErrorsCollector) and unregisters it when collection stops.
 */
fun PelnenixAccountManager.accountErrors(): Flow<AuthResult> = callbackFlow {
    AccountErrorsCollector(this@accountErrors).collect(this)
}
