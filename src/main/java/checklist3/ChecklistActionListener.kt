package checklist3

/**
 * The action argument is an AchievementTier, not a ChecklistAction; handle both values of
 * isCelebration.
 */
public interface ChecklistActionListener{
    public fun onActionChanged(action: AchievementTier, isCelebration: Boolean)
}
