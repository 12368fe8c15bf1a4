/*
 * Gives the injector one shared ChatPaywallStrings through a singleton holder.
 */
package chat.config2

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatPaywallStringsHolder @Inject constructor(
    val chatPaywallStrings: ChatPaywallStrings
)
