package checklist3

import app.checklist.ChecklistLauncher
import feature.FeatureApi

/**
 * Callers reach the checklist only through checklistActions on this feature API.
 */
public interface ChecklistRepositoryOwner: FeatureApi{
    public val checklistActions: ChecklistLauncher
}
