/*
 * Implements ViewedSearchRepo on the viewed-search data store. Reads return the preferences flow
 * directly. Writes launch on the root scope with the IO dispatcher and edit the store with
 * MarkAsViewedWork or ClearAllViewedSearchesWork.
 */
package app.search.viewed

import androidx.datastore.preferences.core.edit
import app.faf.di.DispatchersProvider
import com.pelnenix.auth.api.UserService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewedSearchRepoImpl @Inject constructor(
    private val dispatcherProvider: DispatchersProvider,
    private val viewedSearchPreferences: ViewedSearchPreferences,
    private val userService: UserService,
    private val rootScope: CoroutineScope
) : ViewedSearchRepo {

    override fun getViewedSearches(): Flow<List<String>> = viewedSearchPreferences.flow

    override fun markAsViewed(id: String) {
        // Marking is dropped entirely when no user is logged in, while clearing has no such check.
        if (userService.isLoggedIn()) {
            // Returns before the edit completes; collectors of getViewedSearches see the change
            // once the store emits its updated snapshot.
            rootScope.launch(dispatcherProvider.dispatchersIO) {
                viewedSearchPreferences.context.viewedSearchesDataStore
                    .edit(MarkAsViewedWork(viewedSearchPreferences, id))
            }
        }
    }

    override fun clearData() {
        rootScope.launch(dispatcherProvider.dispatchersIO) {
            viewedSearchPreferences.context.viewedSearchesDataStore.edit(ClearAllViewedSearchesWork())
        }
    }
}
