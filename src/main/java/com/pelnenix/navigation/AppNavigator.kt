package com.pelnenix.navigation

import android.content.Context
import android.content.Intent
import com.pelnenix.data.ConfigData
import com.pelnenix.uicomponents.browsing.BrowserActivity
import javax.inject.Inject

/** Opens the pages that a feature links to from the app's configuration. */
class AppNavigator @Inject constructor() {
    /** Opens a configured link (such as the account-detained terms or policies) in the app's browser screen. */
    @Suppress("UNUSED_PARAMETER")
    fun openWebLink(context: Context, configData: ConfigData, accessDetailsLink: String) {
        context.startActivity(Intent(context, BrowserActivity::class.java).putExtra(BrowserActivity.EXTRA_URL, accessDetailsLink))
    }
}
