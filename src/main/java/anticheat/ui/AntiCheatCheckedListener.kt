/*
 * Keeps the fragment's call-to-action button enabled exactly while the consent checkbox is
 * checked.
 */
package anticheat.ui

import android.widget.CompoundButton

internal class AntiCheatCheckedListener(private val owner: AntiCheatFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) = with(owner) {
        binding.anticheatCtaBtn.isEnabled = isChecked
    }
}
