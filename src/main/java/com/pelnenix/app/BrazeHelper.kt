/*
 * Copies the chat preferences' MTC variant flag onto the current Braze user as a custom attribute
 * under a fixed key.
 */
package com.pelnenix.app

import android.content.Context
import com.braze.Braze
import javax.inject.Inject
import chat.core.ChatScreenState

class BrazeHelper @Inject constructor(
    private val chatFeaturePreferences: ChatScreenState
) {
    companion object {
        const val MTC_BRAZE_ATTRIBUTE_KEY = "is_mtc_user"
    }

    //Setup MTC label for braze user
    internal fun setIsMtcEnabled(context: Context) {
        // The ?. call skips the write when Braze has no current user, so nothing is recorded in
        // that case.
        Braze.getInstance(context).currentUser?.setCustomUserAttribute(MTC_BRAZE_ATTRIBUTE_KEY, chatFeaturePreferences.isMtcVariant())
    }
}
