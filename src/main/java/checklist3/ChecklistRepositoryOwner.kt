package checklist3

import app.checklist.ChecklistLauncher
import core.api.FeatureApi

/**
 * Callers reach the checklist only through getChecklistActions on this feature API.
 */
public interface ChecklistRepositoryOwner: FeatureApi{
    public fun getChecklistActions(): ChecklistLauncher
}
