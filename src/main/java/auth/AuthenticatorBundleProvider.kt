/*
 * Builds a Bundle for a given Android account authenticator response.
 */
package auth

import android.accounts.AccountAuthenticatorResponse
import android.os.Bundle

interface AuthenticatorBundleProvider {

    fun buildAuthBundle(response: AccountAuthenticatorResponse): Bundle
}
