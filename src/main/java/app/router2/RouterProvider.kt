/*
 * Extends BaseProvider with an accessor that returns an EngagementManager.
 */
package app.router2

import app.announcements.EngagementManager
import app.provider.BaseProvider

interface RouterProvider : BaseProvider {
    fun getBrazeManager(): EngagementManager
}
