package auth

import android.app.Activity
import android.content.Intent
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError

/**
 * A social sign-in SDK as the auth screens drive it: start a login for an activity, and hand it
 * the activity results that belong to it.
 */
interface SocialLoginProvider {
    fun isFacebookRequestCode(requestCode: Int): Boolean

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun login(activity: Activity, callback: Callback?)

    /**
     * The outcome of one login: the account's email, or the error that ended it.
     */
    interface Callback {
        fun onSuccess(email: String?)

        fun onError(error: SdkError)
    }
}
