package app.announcements

import com.google.firebase.messaging.FirebaseMessaging

/**
 * Deletes the firebase token when the user disables push message notifications.
 */
internal class FirebaseTokenDeleter(owner: BrazeProductMessageManager): (Boolean) -> Unit {
    /**
     * Only exceptions thrown while starting the deletion are swallowed; the outcome of the
     * deletion is never checked.
     */
    override fun invoke(pushMessageNotificationsEnabled: Boolean) {
        if (!pushMessageNotificationsEnabled) {
            runCatching {
                FirebaseMessaging.getInstance().deleteToken()
            }
        }
    }
}
