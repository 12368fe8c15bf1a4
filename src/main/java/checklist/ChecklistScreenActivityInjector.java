package checklist;

import com.pelnenix.feature.achievement.impl.ui.ChecklistScreenActivity;

/**
 * The generated component implements this so that ChecklistScreenActivity's members can be
 * injected.
 */
public interface ChecklistScreenActivityInjector {
    void injectChecklistScreenActivity(ChecklistScreenActivity checklistScreenActivity);
}
