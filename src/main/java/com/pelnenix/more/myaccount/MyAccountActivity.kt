/*
 * Activity that shows the More screen composable inside HorizonTheme and passes it the injected
 * tracker, user session, config and the activity itself.
 */
package com.pelnenix.more.myaccount

import android.os.Bundle
import androidx.activity.compose.setContent
import app.account.UserSession
import com.pelnenix.data.ConfigData
import com.pelnenix.uicomponents.horizon.HorizonTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import more.rio.MoreMenuTracker
import more.ui.showMoreScreen

/**
 * Hilt generates Hilt_MyAccountActivity and fills the lateinit fields during super.onCreate. They
 * are therefore set before setContent reads them.
 */
@AndroidEntryPoint
class MyAccountActivity : Hilt_MyAccountActivity() {

    @Inject
    lateinit var configData: ConfigData

    @Inject
    lateinit var moreScreenAnalytics: MoreMenuTracker

    @Inject
    lateinit var moreTabExternalNavigationHelper: UserSession

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first, or the injected fields are still uninitialised when the
        // composable reads them.
        super.onCreate(savedInstanceState)
        setContent {
            HorizonTheme {
                showMoreScreen(
                    moreScreenAnalytics,
                    moreTabExternalNavigationHelper,
                    configData,
                    this
                )
            }
        }
    }
}
