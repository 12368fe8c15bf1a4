/*
 * Gives the current Android Account, possibly null, and adds or removes listeners for received
 * emails and cancellations.
 */
package auth

import android.accounts.Account

interface PelnenixAccountManager {

    interface AccountErrorListener {

        fun onEmailReceived(email: String)

        fun onCancelled()
    }

    fun getAccount(): Account?

    fun removeCallback(callback: AccountErrorListener)

    fun addCallback(callback: AccountErrorListener)
}
