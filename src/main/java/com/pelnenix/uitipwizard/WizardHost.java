package com.pelnenix.uitipwizard;

import android.app.Activity;

/** The screen a wizard shows its tips on, with the wizard. */
public class WizardHost implements OnboardingPopup.Host {
    public final UiTipWizardManager manager;
    private final Activity activity;

    public WizardHost(Activity activity, UiTipWizardManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }
}
