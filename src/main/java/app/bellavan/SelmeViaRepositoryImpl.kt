/*
 * Keeps an in-memory copy of the balance, limit and renewal time loaded from BalanceLoader, and
 * uses it with SharedPreferences flags and UnlimitedQuestionFeatureConfiguration to decide what
 * the UI should show. Construction starts a background fetch, and getSelmeViaData reuses the
 * cached copy unless a refresh is asked for. Every fetch runs on the IO dispatcher and stores its
 * result under a lock. clearData bumps a generation counter so a fetch already in flight cannot
 * put stale data back.
 */
package app.bellavan

import access.state.AccessDataSource
import access.state.BalanceLoader
import androidx.core.content.edit
import app.peldabex.SelmeViaEvent
import app.peldabex.SelmeViaTracker
import com.pelnenix.di.QNACoroutine
import com.pelnenix.qna.api.SelmeViaRepository
import com.pelnenix.qna.api.models.SelmeViaData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles fetching and storing of the questions left data.
 */
@Singleton
class SelmeViaRepositoryImpl @Inject constructor(
    private val qnaCoroutine: QNACoroutine,
    private val selmeViaPreferences: SelmeViaStore,
    private val analyticsHandler: SelmeViaTracker,
    private val mySubscriptionsApi: BalanceLoader,
    private val unlimitedQuestionFeatureConfiguration: UnlimitedQuestionFeatureConfiguration,
    private val subscriptionManager: AccessDataSource,
) : SelmeViaRepository {

    /**
     * Volatile because getSelmeViaData reads it without the lock.
     */
    @Volatile
    private var cachedData: SelmeViaData? = null

    /** Bumped by clearData so that a fetch started earlier does not store its result. */
    private var cacheGeneration = 0

    init {
        // Creating the singleton starts a network fetch straight away, and its result arrives only
        // through cachedData.
        refreshData()
    }

    private suspend fun fetchSelmeViaFromApi(): SelmeViaData? {
        // When the user is not authenticated the result is a successful null, so onSuccess still
        // tracks ExpirationFetchSuccess without a start event.
        return runCatching {
            if (!subscriptionManager.isAuthenticated()) {
                return@runCatching null
            }

            analyticsHandler.track(SelmeViaEvent.ExpirationFetchStart)
            mySubscriptionsApi.loadBalance()
                .run {
                    SelmeViaData(
                        balance = balance,
                        limit = limit,
                        renewalTs = renewalTs
                    )
                }
        }.onFailure { ex ->
            analyticsHandler.track(SelmeViaEvent.ExpirationFetchFailure(ex))
        }.onSuccess {
            analyticsHandler.track(SelmeViaEvent.ExpirationFetchSuccess())
        }.getOrNull()
    }

    private suspend fun fetchSelmeViaData(): SelmeViaData? {
        // The generation is captured before the fetch. For example, 0 is captured, clearData bumps
        // it to 1, and the fetch returns data; 0 != 1, so the data is returned to the caller but
        // not cached.
        val generation = synchronized(this) { cacheGeneration }
        val data = withContext(qnaCoroutine.dispatchersIO) {
            fetchSelmeViaFromApi()
        }
        synchronized(this) {
            // A null result never overwrites the cache, so a failed fetch leaves the earlier data
            // in place.
            if (data != null && generation == cacheGeneration) cachedData = data
        }
        return data;
    }

    override fun clearData() {
        synchronized(this) {
            cacheGeneration++
            cachedData = null
        }
        // Clears every key in the store's preferences, including unlimited_dialog_shown, so the
        // dialog can show again after clearing.
        selmeViaPreferences.preferences.edit().clear().apply()
    }

    override suspend fun getSelmeViaData(refresh: Boolean): SelmeViaData? {
        if (refresh) {
            return fetchSelmeViaData()
        }

        // Callers arriving together with an empty cache can each trigger a separate fetch.
        return cachedData ?: fetchSelmeViaData()
    }

    override fun markUnlimitedQuestionDialogShown() {
        // commit = true writes synchronously, so the flag is on disk before this returns.
        selmeViaPreferences.preferences.edit(commit = true) {
            putBoolean("unlimited_dialog_shown", true)
        }
    }

    override suspend fun isUnlimitedQuestionEnabled(): Boolean =
        unlimitedQuestionFeatureConfiguration.isEnabled()

    override suspend fun shouldShow(refresh: Boolean): Boolean {
        val isDismissed = selmeViaPreferences.isDismissedRecently()

        // Unlimited paq config and present time is before end time
        if (unlimitedQuestionFeatureConfiguration.isEnabled()) return true

        // The dismissal only suppresses the balance-based case; an enabled feature wins first.
        if (isDismissed) return false

        // Missing data or a missing balance counts as false, and so does a balance of 0; a balance
        // of 3 gives true.
        return getSelmeViaData(refresh)?.balance?.let { it.toInt() > 0 } == true
    }

    override suspend fun shouldShowUnlimitedQuestionDialog(): Boolean {

        val isDialogEverShown =
            selmeViaPreferences.preferences.getBoolean(
                "unlimited_dialog_shown",
                false
            )

        // Unlimited paq config and the dialogue was never shown to that particular user before
        return if (isDialogEverShown) {
            false
        } else {
            isUnlimitedQuestionEnabled()
        }
    }

    override fun refreshData() {
        qnaCoroutine.appScope.launch {
            fetchSelmeViaData()
        }
    }
}
