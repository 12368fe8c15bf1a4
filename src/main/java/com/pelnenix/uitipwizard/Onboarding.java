package com.pelnenix.uitipwizard;

import java.util.ArrayList;
import java.util.List;

/** A tip with the conditions that must all hold for it to show; one that can be skipped lets the next tip of its group try. */
public abstract class Onboarding extends OnboardingPopup implements OnboardingItem {
    /** A condition of a tip or a group, checked each time the wizard looks for the next tip. */
    public interface Precondition {
        boolean holds();
    }

    private final String name;
    private final List<Precondition> preconditions = new ArrayList<>();
    private boolean canBeSkipped;

    protected Onboarding(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public void addPrecondition(Precondition precondition) {
        preconditions.add(precondition);
    }

    public boolean canBeSkipped() {
        return canBeSkipped;
    }

    public void setCanBeSkipped(boolean canBeSkipped) {
        this.canBeSkipped = canBeSkipped;
    }

    public boolean canShow() {
        for (Precondition precondition : preconditions) {
            if (!precondition.holds()) {
                return false;
            }
        }
        return true;
    }
}
