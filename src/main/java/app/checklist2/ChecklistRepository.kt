/*
 * Declares a checklist repository that streams stored checklist items, fetches the user's
 * checklist and records a timestamp.
 */
package app.checklist2

import app.graphql.mobile.MyChecklistQuery
import checklist.model.ChecklistItemEntity
import kotlinx.coroutines.flow.Flow

interface ChecklistRepository {

    fun observeChecklist(): Flow<List<ChecklistItemEntity>>

    suspend fun getUserCheckList(): MyChecklistQuery.MyChecklist?
    fun initializeTimestamp()
}
