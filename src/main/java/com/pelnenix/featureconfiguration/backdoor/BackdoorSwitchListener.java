/*
 * Switch listener shared by two screens. Kind 0 forwards the change to
 * FeatureConfigurationBackdoorActivity.onBackdoorSwitchChanged, and any other kind updates the
 * toggleState of a ConsentBannerDialog.
 */
package com.pelnenix.featureconfiguration.backdoor;

import android.widget.CompoundButton;

import app.consent.banner.ConsentBannerDialog;

public final class BackdoorSwitchListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which listener this instance stands for
    public final int kind;

    /**
     * Cast to the screen type that kind selects; a mismatch throws ClassCastException when the
     * switch changes.
     */
    public final Object owner;

    public BackdoorSwitchListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                FeatureConfigurationBackdoorActivity.onBackdoorSwitchChanged((FeatureConfigurationBackdoorActivity) owner, compoundButton, isChecked);
                return;
            default:
                ConsentBannerDialog consentBannerDialog = (ConsentBannerDialog) owner;
                int toggleState = consentBannerDialog.toggleState;
                // isChecked is ignored here: a state of 0 or 1 becomes 1, while 2 or 3 becomes 3.
                consentBannerDialog.toggleState = toggleState > 1 ? 3 : 1;
                return;
        }
    }
}
