/*
 * A named group of tips. UiTipWizardManager checks canShow before trying the steps in list order,
 * and prefixes each tip's saved key with the group's name.
 */
package com.pelnenix.uitipwizard;

import java.util.ArrayList;
import java.util.List;

/** Tips shown in order while the group's own conditions hold. */
public class OnboardingGroup {
    public final String name;
    /**
     * Public and mutable; the list's order is the order the tips are tried.
     */
    public final List<Onboarding> steps = new ArrayList<>();
    private final List<Onboarding.Precondition> preconditions = new ArrayList<>();

    public OnboardingGroup(String name) {
        this.name = name;
    }

    public void addPrecondition(Onboarding.Precondition precondition) {
        preconditions.add(precondition);
    }

    /**
     * True when the group has no preconditions; stops at the first one that fails.
     */
    public boolean canShow() {
        for (Onboarding.Precondition precondition : preconditions) {
            if (!precondition.holds()) {
                return false;
            }
        }
        return true;
    }
}
