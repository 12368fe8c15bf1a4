/*
 * Keeps one injected SearchPaywallStrings available as a singleton-scoped dependency.
 */
package paywall.search

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SearchPaywallStringsHolder @Inject constructor(
    val searchPaywallStrings: SearchPaywallStrings
)
