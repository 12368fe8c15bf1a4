/*
 * Handles a dialog button click by running one of three handlers chosen by an integer code. Code 0
 * treats the target as a Context and opens the sync settings. Code 1 passes the click to the
 * paywall fragment. Any other code treats the target as a DeviceAuthDialog. The target must match
 * the code, or the cast throws ClassCastException.
 */
package com.pelnenix.auth.impl

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.pelnenix.iap.impl.ui.IAPPaywallABTestingFragment
import com.facebook.login.DeviceAuthDialog

// Shared click listener: [type] selects which handler runs for [target].
internal class DialogClickListener2(private val target: Any, private val type: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> (target as Context).startActivity(Intent(Settings.ACTION_SYNC_SETTINGS))
            // Passes the dialog and button index unchanged to the fragment's static handler.
            1 -> IAPPaywallABTestingFragment.onMembershipContactClick(target as IAPPaywallABTestingFragment, dialog, which)
            else -> {
                val authDialog = target as DeviceAuthDialog
                val view = authDialog.A(false)
                authDialog.dialog?.setContentView(view)
                authDialog.m?.let { authDialog.G(it) }
            }
        }
    }
}
