package com.pelnenix.onboarding;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * The older onboarding's wizard of a screen (com.pelnenix.uitipwizard's): sequences are its groups; a trigger shows
 * the next tip while it is enabled and resumed; a change of orientation or a dismiss takes the tip down.
 */
public class UiTipWizardManager extends com.pelnenix.uitipwizard.UiTipWizardManager {
    private boolean enabled = true;

    public UiTipWizardManager(Activity activity) {
        super(activity);
    }

    public void addSequence(UiTipWizardSequence sequence) {
        addGroup(sequence);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void trigger() {
        if (enabled) {
            triggerNext();
        }
    }

    public void onResume() {
        paused = false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation != orientation) {
            orientation = newConfig.orientation;
            dismiss();
        }
    }

    public void dismiss() {
        if (currentTip != null) {
            currentTip.dismiss();
            currentTip = null;
        }
    }

    public void destroy() {
        dismiss();
        groups.clear();
    }
}
