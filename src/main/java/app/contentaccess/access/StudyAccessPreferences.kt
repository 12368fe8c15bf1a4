/*
 * Exposes the preferences DataStore as two hand-written Flows: one maps every Preferences snapshot
 * to the subscription flag, the other rebuilds a LatestSubscriptions from three boolean keys. Each
 * Flow wraps the shared dataStore.data upstream, and on collect it hands upstream a collector that
 * converts each snapshot and forwards it to the downstream collector. The key properties are
 * shared with SetLatestSubscriptionsCoroutine, which writes the three keys that
 * LatestSubscriptionsFlow reads.
 */
package app.contentaccess.access

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.subscription.model.LatestSubscriptions

@Singleton
class StudyAccessPreferences @Inject constructor(val appContext: Context) {

    /**
     * Built before the key properties below are initialized; the collector reads keys through
     * outer only when a snapshot is emitted, which happens after construction.
     */
    val hasSubscriptionFlow = HasSubscriptionFlow(appContext.dataStore.data, this)

    class HasSubscriptionFlow(
        private val upstream: Flow<Preferences>,
        private val outer: StudyAccessPreferences
    ) : Flow<Boolean> {
        class HasSubscriptionCollector(
            private val downstream: FlowCollector<Boolean>,
            private val outer: StudyAccessPreferences
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A snapshot without the key counts as no subscription, so a fresh store emits
                // false rather than null.
                downstream.emit(value[outer.hasSubscriptionKey] ?: false)
            }
        }

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(HasSubscriptionCollector(collector, outer))
        }
    }

    val latestSubscriptionsFlow = LatestSubscriptionsFlow(appContext.dataStore.data, this)

    class LatestSubscriptionsFlow(
        private val upstream: Flow<Preferences>,
        private val outer: StudyAccessPreferences
    ) : Flow<LatestSubscriptions> {
        class LatestSubscriptionsCollector(
            private val downstream: FlowCollector<LatestSubscriptions>,
            private val outer: StudyAccessPreferences
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // Absent keys become null fields, matching how SetLatestSubscriptionsCoroutine
                // skips nulls when writing.
                downstream.emit(
                    LatestSubscriptions(
                        isFirstSubscriptionPeriod = value[outer.isFirstSubscriptionPeriodKey],
                        isFirstTimeResubscribe = value[outer.isFirstTimeResubscribeKey],
                        isCancellationInProgress = value[outer.userSubscriptionStatusKey]
                    )
                )
            }
        }

        override suspend fun collect(collector: FlowCollector<LatestSubscriptions>) {
            upstream.collect(LatestSubscriptionsCollector(collector, outer))
        }
    }

    val hasSubscriptionKey = booleanPreferencesKey("keyHasSubscription")
    val isFirstSubscriptionPeriodKey = booleanPreferencesKey("isFirstSubscriptionPeriod")
    val isFirstTimeResubscribeKey = booleanPreferencesKey("isFirstTimeResubscribe")
    /**
     * Stores the cancellation-in-progress flag despite its name.
     */
    val userSubscriptionStatusKey = booleanPreferencesKey("userSubscriptionStatus")
}
