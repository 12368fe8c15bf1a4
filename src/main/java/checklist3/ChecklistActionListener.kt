package checklist3

/**
 * The action argument is an AchievementTier, not a ChecklistAction; handle both values of
 * isDismissed.
 */
public interface ChecklistActionListener{
    public fun onActionChanged(action: AchievementTier, isDismissed: Boolean)
}
