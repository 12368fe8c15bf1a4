/*
 * Detaches the toolbar's progress view from the root view group if one is set. The reference is
 * cleared either way, so later calls skip the removal.
 */
package achievement.checklist.compose

class RemoveProgressViewCoroutine(private val toolBarView: ChecklistToolBarView) :
        suspend () -> Unit {
    override suspend fun invoke() {
        if (toolBarView.toolBarView != null) {
            toolBarView.getRootViewGroup()?.removeView(toolBarView.toolBarView)
        }
        toolBarView.toolBarView = null
    }
}
