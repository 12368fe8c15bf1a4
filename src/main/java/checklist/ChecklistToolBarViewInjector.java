package checklist;

import achievement.checklist.compose.ChecklistToolBarView;

/**
 * The generated component implements this so that ChecklistToolBarView's members can be injected.
 */
public interface ChecklistToolBarViewInjector {
    void injectChecklistToolBarView(ChecklistToolBarView view);
}
