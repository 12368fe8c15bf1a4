/*
 * Copies each non-null field of a LatestSubscriptions into the given MutablePreferences under the
 * keys owned by StudyAccessPreferences, so a null field leaves whatever value is already stored
 * untouched.
 */
package app.contentaccess.access

import androidx.datastore.preferences.core.MutablePreferences
import app.subscription.model.LatestSubscriptions

class SetLatestSubscriptionsCoroutine(
    private val latestSubscriptions: LatestSubscriptions,
    private val studyAccessPreferences: StudyAccessPreferences
) {
    suspend fun invoke(result: MutablePreferences) {
        latestSubscriptions.isFirstSubscriptionPeriod?.let {
            result[studyAccessPreferences.isFirstSubscriptionPeriodKey] = it
        }
        latestSubscriptions.isFirstTimeResubscribe?.let {
            result[studyAccessPreferences.isFirstTimeResubscribeKey] = it
        }
        latestSubscriptions.isCancellationInProgress?.let {
            // isCancellationInProgress is written under userSubscriptionStatusKey, the same key
            // LatestSubscriptionsFlow reads back into that field.
            result[studyAccessPreferences.userSubscriptionStatusKey] = it
        }
    }
}
