/*
 * Empty singleton with an injectable no-argument constructor; it holds no state.
 */
package app.search.routing

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchRouteEntry
    @Inject
    constructor()
