/*
 * Key listener that flips a PurposeRow's toggle when h_2.a maps the key to 21, and always returns
 * false.
 */
package consent.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

public final class CheckToggleKeyListener implements View.OnKeyListener {
    public final PurposeManager.PurposeRow holder;

    public CheckToggleKeyListener(PurposeManager.PurposeRow holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // 21 flips the row's toggle
        if (com.lansano.otpublishers.headless.UI.Helper.h_2.a(i, keyEvent) == 21) {
            CompoundButton toggle = holder.toggle;
            // setChecked notifies any change listener on the toggle, so a key flip counts like a
            // tap.
            toggle.setChecked(
                    !toggle.isChecked()
            );
        }
        // The event is never consumed, even after flipping.
        return false;
    }
}
