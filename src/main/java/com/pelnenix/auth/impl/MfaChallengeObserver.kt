/*
 * For each emitted MFA configuration, builds a new MFA dialog fragment that carries the
 * configuration as a parcelable argument, and shows it without a tag through the activity's
 * fragment manager.
 */
package com.pelnenix.auth.impl

import android.os.Bundle
import androidx.lifecycle.Observer
import com.pelnenix.auth.impl.mfa.MfaConfiguration
import com.pelnenix.auth.impl.mfa.MfaDialogFragment

internal class MfaChallengeObserver(private val activity: AuthenticateActivity) :
    Observer<MfaConfiguration> {
    override fun onChanged(configuration: MfaConfiguration) {
        val fragment: MfaDialogFragment = MfaDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("MfaDialog.param_arg_key", configuration)
            }
            showsDialog = true
        }
        fragment.show(activity.supportFragmentManager, null)
    }
}
