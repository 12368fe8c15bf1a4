/*
 * Focus listener that runs only when a view gains focus; losing focus does nothing. On gaining
 * focus, it posts a soft-keyboard request to that view's queue, so the request runs on a later
 * UI-thread pass rather than inside the focus callback.
 */
package app.mfa;

import android.view.View;

import com.pelnenix.utils.ViewExtensionsKt;

import com.pelnenix.auth.impl.mfa.MfaDialogFragment;

public final class MfaDialogFocusListener implements android.view.View.OnFocusChangeListener {
    public MfaDialogFocusListener() {
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MfaDialogFragment.Companion companion = MfaDialogFragment.Companion;
        if (hasFocus) {
            view.post(() -> ViewExtensionsKt.showSoftKeyboard(view, false));
        }
    }
}
