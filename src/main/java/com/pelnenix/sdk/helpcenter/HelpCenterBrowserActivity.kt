/*
 * A help-center browser screen that also enables DOM storage, shows an up button with the
 * help-center title, and steps back through web history before closing whatever enableGoBack says.
 */
package com.pelnenix.sdk.helpcenter

import android.os.Bundle
import com.pelnenix.sdk.impl.R

class HelpCenterBrowserActivity : Hilt_HelpCenterBrowserActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pelnenixBrowserWV.settings.domStorageEnabled = true

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.help_center_title)
        }
    }

    override fun onBackPressed() {
        if (pelnenixBrowserWV.canGoBack()) {
            pelnenixBrowserWV.goBack()
        } else {
            finish()
        }
    }
}
