/*
 * Asks the API whether the user has study access, or for the latest subscription details, running
 * each query on the IO dispatcher. The result goes back to the caller at once, while it is saved
 * to the preferences DataStore in a separate coroutine on the root scope. Anything reading the
 * stored values therefore sees a fetched result only after that background write finishes, not
 * when the fetch method returns. setHasAccess writes the flag directly and suspends until it is
 * stored.
 */
package app.contentaccess.access

import androidx.datastore.preferences.core.edit
import app.di.CoroutineProvider
import app.subscription.model.LatestSubscriptions
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class AccessDetailsService @Inject constructor(
    private val studyAccessAlvaRexAPI: StudyAccessAlvaRexAPI,
    private val dataStore: StudyAccessPreferences,
    val coroutinesDispatcher: CoroutineProvider
) {

    val accessFlow = dataStore.hasSubscriptionFlow

    val latestSubscriptionsFlow = dataStore.latestSubscriptionsFlow

    suspend fun fetchAccessDetailsSync(): Boolean {
        // Timber.tag sets a tag for the next log call only, so it is repeated before every
        // Timber.i.
        Timber.tag("content_access")
        Timber.i("fetchAccessDetailsSync 0")
        val hasSubscription =
            withContext(coroutinesDispatcher.dispatchersIO) {
                // An exception from the API call reaches the caller before anything is stored.
                studyAccessAlvaRexAPI.hasPelnenixStudy()
            }

        Timber.tag("content_access")
        Timber.i("hasSubscription $hasSubscription")
        // The write is launched and not awaited, so it outlives a cancelled caller and its
        // failures never reach this method.
        coroutinesDispatcher.rootScope.launch(coroutinesDispatcher.dispatchersDefault) {
            dataStore.appContext.dataStore.edit { prefs ->
                prefs[dataStore.hasSubscriptionKey] = hasSubscription
            }
        }
        return hasSubscription
    }

    suspend fun fetchLatestSubscriptions(): LatestSubscriptions {
        Timber.tag("content_access")
        Timber.i("fetchLatestSubscriptions")
        val latestSubscriptions =
            withContext(coroutinesDispatcher.dispatchersIO) {
                studyAccessAlvaRexAPI.getMyLatestSubscriptions()
            }

        Timber.tag("content_access")
        Timber.i("fetchLatestSubscriptions $latestSubscriptions")
        coroutinesDispatcher.rootScope.launch(coroutinesDispatcher.dispatchersDefault) {
            // SetLatestSubscriptionsCoroutine maps the fields to preference keys inside this same
            // edit transaction.
            dataStore.appContext.dataStore.edit { prefs ->
                SetLatestSubscriptionsCoroutine(latestSubscriptions, dataStore).invoke(prefs)
            }
        }
        return latestSubscriptions
    }

    /**
     * Stores whether the user has access; accessFlow then emits it.
     */
    suspend fun setHasAccess(hasAccess: Boolean) {
        dataStore.appContext.dataStore.edit { prefs ->
            prefs[dataStore.hasSubscriptionKey] = hasAccess
        }
    }
}
