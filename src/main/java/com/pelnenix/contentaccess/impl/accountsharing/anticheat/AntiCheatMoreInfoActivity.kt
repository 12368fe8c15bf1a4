/*
 * Hosts a browser view with DOM storage turned on and an up button in the action bar, where the
 * back key steps through the browser's history before closing the screen.
 */
package com.pelnenix.contentaccess.impl.accountsharing.anticheat

import android.os.Bundle
import com.pelnenix.contentaccess.impl.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AntiCheatMoreInfoActivity : Hilt_AntiCheatMoreInfoActivity() {

    override fun onBackPressed() {
        // If back navigation is possible
        if (pelnenixBrowserWV.canGoBack()) {
            pelnenixBrowserWV.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pages that use DOM storage need this set before they load.
        pelnenixBrowserWV.settings.domStorageEnabled = true

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.cac_anticheat_more_info_title)
        }
    }
}
