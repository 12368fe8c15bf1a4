/*
 * Shows a web view with DOM storage on, under an action bar titled for support chat with an up
 * arrow, and makes Back step through page history before closing.
 */
package com.pelnenix.activities

import android.os.Bundle
import com.pelnenix.qna.R

class NanoRepBrowserActivity : Hilt_NanoRepBrowserActivity() {
    override fun onBackPressed() {
        if (pelnenixBrowserWV.canGoBack()) {
            pelnenixBrowserWV.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pelnenixBrowserWV.settings.domStorageEnabled = true
        val actionBar = supportActionBar
        // The action bar is absent under themes without one, so the title and up arrow are set
        // only when it exists.
        if (actionBar != null) {
            with(actionBar) {
                setDisplayHomeAsUpEnabled(true)
                title = getString(R.string.support_chat)
            }
        }
    }
}
