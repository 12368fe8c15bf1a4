/*
 * Builds a UserRestrictions from the access data source's authentication flag and, only when the
 * chat config enables it, the anti-cheat refresher's answer for a UK user today.
 */
package user.restrictions

import access.state.AccessDataSource
import app.refresh.AntiCheatUserType
import app.refresh.Refresher
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig
import javax.inject.Inject

class UserRestrictionsUseCase @Inject constructor(
    private val subscriptionManager: AccessDataSource,
    private val antiCheatService: Refresher,
    private val chatConfig: ChatFeatureConfig
) {
    suspend fun get(): UserRestrictions {
            val ukAntiCheat: Restriction = Restriction.UKAntiCheat
            val hasSub = subscriptionManager.isAuthenticated()
                // When the config flag is off, the refresher is never called and no restriction is
                // added.
                val shouldApply = if (chatConfig.answerUkAntiCheatEnabled) {
                    antiCheatService.refresh(AntiCheatUserType.UK_USER, AntiCheatUserType.TODAY)
                } else false
                // listOfNotNull drops the null from takeIf, so the list is either empty or holds
                // just UKAntiCheat.
                val restrictions = listOfNotNull(
                    ukAntiCheat.takeIf { shouldApply }
                )
                return UserRestrictions(
                    isSub = hasSub,
                    restrictions = restrictions
                )
    }
}
