/*
 * Decides whether the My Folder tooltip may show: true once a last user id is stored or the app
 * has launched more than once, so a first launch with no stored id gives false.
 */
package com.pelnenix.home.fragments.home.onboarding

import app.AppLaunchState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyFolderTooltipConditionChecker @Inject constructor(
    private val appSessionManager: AppLaunchState,
) : DialogConditionChecker {
    override fun shouldShow(): Boolean {
        return !appSessionManager.lastUserId.isNullOrEmpty() ||
            appSessionManager.getLaunchCount() > 1
    }
}
