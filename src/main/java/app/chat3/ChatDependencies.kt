/*
 * Groups the chat subscription API and the analytics tracker into one injected singleton that its
 * users share.
 */
package app.chat3

import com.pelnenix.analytics.api.AnalyticsTracker
import chat.pusher.ChatSubscriptionAlvaRexAPI
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatDependencies @Inject constructor(
    val chatSubscriptionAlvaRexAPI: ChatSubscriptionAlvaRexAPI,
    val analyticsService: AnalyticsTracker
)
