package com.pelnenix.uitipwizard;

import android.app.Activity;

/** What a tip shows on screen: shown over a host's screen, dismissed when the screen changes. */
public abstract class OnboardingPopup {
    /** The screen that shows the tips. */
    public interface Host {
        Activity getActivity();
    }

    /** Shows the tip; false when it could not be shown. */
    public abstract boolean show(Host host);

    public abstract void dismiss();
}
