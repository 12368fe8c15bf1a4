package backdoor

import android.content.Context
import androidx.preference.PreferenceFragmentCompat
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * The preference-screen base of BackdoorFragment; it injects the fragment's members through the
 * fragment component (BackdoorFragmentInjector) on the first attach.
 */
abstract class BaseSettingsFragment : PreferenceFragmentCompat() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (FragmentComponentManager(this).generatedComponent() as BackdoorFragmentInjector)
                .injectBackdoorFragment(this as BackdoorFragment)
        }
    }
}
