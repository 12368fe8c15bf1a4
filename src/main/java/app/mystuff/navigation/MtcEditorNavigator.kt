package app.mystuff.navigation

import android.app.Activity

/**
 * public API for mtc editor start
 */
interface MtcEditorNavigator {
    /**
     * Takes an Activity rather than a Context, so callers must hold one.
     */
    fun navigateToMTCEditor(activity: Activity)
}
