package auth

import android.accounts.Account

/**
 * The signed-in user's Android account (AccountStore): the active account of the app's account
 * type, or null, and the display name stored with it.
 */
interface AccountRepository {
    val account: Account?

    fun getUserDisplayName(activeAccount: Account): String
}
