/*
 * Opens the search and chat screens through the activity router built for the given activity.
 */
package app.routing

import android.content.Context
import app.di2.activityRouter
import androidx.fragment.app.FragmentActivity
import app.search.nav.SearchDestination
import chat.navigation.ChatNavigation
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.search.api.BESearchTab
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureLauncher
@Inject
constructor(
    context: Context,
) {
    fun openSearch(
        activity: FragmentActivity?,
        type: BESearchTab,
        query: String? = null,
    ) {
        // Goes to the search screen with the given tab and an optional query. No source link is
        // set.
        activityRouter(activity)
            .navigateTo(
                SearchDestination.SearchScreen(
                    query = query,
                    sourceLink = null,
                    type = type,
                ),
            )
    }

    companion object {
        /**
         * Lives in the companion, so callers need no injected instance. The uuid and source are
         * packed into ChatParams before the chat screen is opened.
         */
        fun openChat(
            activity: FragmentActivity?,
            uuid: String,
            source: String,
        ) {
            // uuid is passed through as the chat's questionUuid.
            activityRouter(activity)
                .navigateTo(
                    ChatNavigation.ChatActivity(
                        params =
                            ChatParams(
                                questionUuid = uuid,
                                source = source,
                            ),
                        false,
                    ),
                )
        }
    }
}
