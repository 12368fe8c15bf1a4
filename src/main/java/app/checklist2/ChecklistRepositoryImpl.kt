/*
 * Serves checklist items from a database flow and fetches the user's checklist over the network,
 * turning a missing connection into null. One IO supervisor scope runs that fetch once at
 * construction and again on every authorization callback. Those launched fetches discard their
 * result. It also writes a deadline one week ahead into shared preferences, the first time it is
 * asked to.
 */
package app.checklist2

import app.achievement.ChecklistNetworkApiImpl
import app.graphql.mobile.MyChecklistQuery
import auth.AuthStatusSource
import checklist.ChecklistPreference
import checklist.model.ChecklistItemEntity
import com.pelnenix.feature.achievement.impl.db.ChecklistDB
import com.pelnenix.network.connection_status.NoNetworkException
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChecklistRepositoryImpl @Inject constructor(
    private val checklistNetwork: ChecklistNetworkApiImpl,
    private val checklistDB: ChecklistDB,
    private val checklistPreference: ChecklistPreference
) : ChecklistRepository,
    AuthStatusSource.AuthStatusListener {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later onAuthorized
     * fetches can still start.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        scope.launch {
            getUserCheckList()
        }
    }

    override fun observeChecklist(): Flow<List<ChecklistItemEntity>> {
        return checklistDB.checklistDao().observeMessages()
    }

    /**
     * Only NoNetworkException becomes null. Any other exception reaches the caller, or the scope
     * when the call runs from init or onAuthorized.
     */
    override suspend fun getUserCheckList(): MyChecklistQuery.MyChecklist? = try {
        checklistNetwork.getUserChecklist()
    } catch (e: NoNetworkException) {
        null
    }

    override fun initializeTimestamp() {
        // Checks whether the key exists, not its value, so later calls never move a deadline
        // already stored.
        val shouldAddTimestamp = !checklistPreference.sharedPreferences.contains("ALL_TIME_COMPLETE_TIMESTAMP")
        if (shouldAddTimestamp) {
            // 604,800,000 ms is one week. For example, a current time of 1,000 ms stores 604,801,000.
            val weekTimestamp = System.currentTimeMillis() + 604800000L
            checklistPreference.sharedPreferences.edit().putLong(
                "ALL_TIME_COMPLETE_TIMESTAMP",
                weekTimestamp
            ).apply()
        }
    }

    override fun onAuthorized() {
        scope.launch {
            getUserCheckList()
        }
    }
}
