/*
 * Shows BackdoorFragment across the whole content view, with an up button in the action bar.
 */
package com.pelnenix.ui.backdoor

import android.os.Bundle
import backdoor.BackdoorFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BackdoorActivity : Hilt_BackdoorActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.show()
        }

        // On recreation, the fragment manager restores the fragment itself, so adding it only on
        // first creation avoids a duplicate.
        if (savedInstanceState == null) {
            val fragment = BackdoorFragment()
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, null)
                .commit()
        }
    }
}
