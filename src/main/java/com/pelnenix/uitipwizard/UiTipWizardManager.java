/*
 * Walks the groups on each triggerNext and shows at most one tip per process. The key of each
 * shown tip, group name and tip name joined by "_", is written to private preferences through
 * markShown. currentTip blocks further triggers while it is set. The static shownInSession flag is
 * shared by every manager in the process.
 */
package com.pelnenix.uitipwizard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The onboarding wizard of a screen: on each trigger it shows the first tip not shown yet whose
 * group's and own conditions hold, at most one tip a session. Shown tips ("group_tip") are kept
 * across starts.
 */
public class UiTipWizardManager {
    private static final String PREFERENCES = "ui_tip_wizard";
    private static final String KEY_SHOWN = "shown_tips";

    /** Whether a tip was shown in this run of the app. */
    public static boolean shownInSession = false;

    public final List<OnboardingGroup> groups = new ArrayList<>();
    /**
     * Loaded once at construction; markShown adds to it.
     */
    public final Set<String> shownTips;
    public Onboarding currentTip;
    public OnboardingGroup currentGroup;
    /**
     * Read once at construction; nothing here updates it.
     */
    public int orientation;
    /**
     * While true, triggerNext shows nothing.
     */
    public boolean paused;
    private final Activity activity;
    private final SharedPreferences preferences;

    public UiTipWizardManager(Activity activity) {
        this.activity = activity;
        this.orientation = activity.getResources().getConfiguration().orientation;
        this.preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // Copied because the set that getStringSet returns must not be modified.
        this.shownTips = new HashSet<>(preferences.getStringSet(KEY_SHOWN, new HashSet<>()));
    }

    public void addGroup(OnboardingGroup group) {
        groups.add(group);
    }

    public void markShown(OnboardingGroup group, String name) {
        // Group "home" and tip "search" give the key "home_search".
        shownTips.add(group.name + "_" + name);
        // Stores a fresh copy of the set; apply writes it in the background.
        preferences.edit().putStringSet(KEY_SHOWN, new HashSet<>(shownTips)).apply();
    }

    public void triggerNext() {
        if (paused || shownInSession || currentTip != null) {
            return;
        }
        for (OnboardingGroup group : groups) {
            if (!group.canShow()) {
                continue;
            }
            for (Onboarding step : group.steps) {
                if (shownTips.contains(group.name + "_" + step.getName())) {
                    continue;
                }
                if (step.canShow()) {
                    currentGroup = group;
                    currentTip = step;
                    // WizardHost gives the tip access to this manager.
                    if (step.show(new WizardHost(activity, this))) {
                        shownInSession = true;
                    } else {
                        // A failed show clears currentTip but keeps currentGroup, and no later tip
                        // is tried on this trigger.
                        currentTip = null;
                    }
                    return;
                }
                // Steps: A is shown, B fails and is skippable, C holds, so C is shown. If B were
                // not skippable, the walk would move on to the next group.
                if (!step.canBeSkipped()) {
                    break;
                }
            }
        }
    }
}
