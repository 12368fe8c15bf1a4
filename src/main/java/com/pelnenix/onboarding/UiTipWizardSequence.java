package com.pelnenix.onboarding;

import com.pelnenix.uitipwizard.OnboardingGroup;

/** A stage of tips shown in order while its preconditions hold (the wizard's group). */
public class UiTipWizardSequence extends OnboardingGroup {

    public UiTipWizardSequence(String stage) {
        super(stage);
    }

    public void addItem(BaseTooltipSequenceItem item) {
        steps.add(item);
    }
}
