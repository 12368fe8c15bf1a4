/*
 * Opens the checklist activity from the toolbar view, passing its source key under the SOURCE_KEY
 * extra.
 */
package achievement.checklist.compose

import android.content.Intent
import com.pelnenix.feature.achievement.impl.ui.ChecklistScreenActivity

class StartChecklistActivityLambda(private val toolBarView: ChecklistToolBarView) : () -> Unit {
    override fun invoke() {
        val checklistIntent =
                Intent(toolBarView.context, ChecklistScreenActivity::class.java).apply {
                    putExtra("SOURCE_KEY", toolBarView.sourceKey)
                }
        // With no context, the safe call skips the start.
        toolBarView.context?.startActivity(checklistIntent)
    }
}
