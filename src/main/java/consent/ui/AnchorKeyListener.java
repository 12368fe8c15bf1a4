/*
 * Key listener for an anchor row in the purpose list. It passes each key code and event to h_2.a.
 * When the result is 24, it forwards 24 to the navigator of the adapter's PurposeScreen listener
 * and makes the row unfocusable.
 */
package consent.ui;

import android.view.KeyEvent;
import android.view.View;

import screens.PurposeScreen;

public final class AnchorKeyListener
        implements View.OnKeyListener
{
    public final PurposeListAdapter parent;
    public final PurposeListAdapter.AnchorHolder holder;

    public AnchorKeyListener(PurposeListAdapter adapter, PurposeListAdapter.AnchorHolder vendor) {
        parent = adapter;
        holder = vendor;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // The adapter's listener must be a PurposeScreen, or the cast below throws.
        int action = com.lansano.otpublishers.headless.UI.Helper.h_2.a(i, keyEvent);
        boolean handled = false;
       // 24 is passed on to the screen and the row gives up focus
       if (action == 24) {
            ((PurposeScreen) parent.listener).navigator.navigate(24);
            holder.itemView.setFocusable(false);
           handled = true;
        }
        // Other results return false, so the key is handled normally.
        return handled;
    }
}
