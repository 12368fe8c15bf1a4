/*
 * Builds the toolbar medal button. The view model's sharingFlow, collected as state, decides
 * whether the error badge shows, and the medal icon underneath opens the checklist screen when
 * tapped.
 */
package achievement.checklist.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel

@Composable
fun ChecklistActionBar(
    viewModel: ChecklistViewModel,
    source: String
) {
    // The State itself goes to the badge, which reads its value. With no initial value given,
    // sharingFlow has to be a StateFlow of Boolean.
    val medal = viewModel.sharingFlow.collectAsState()
    val context = LocalContext.current

    BadgedBox(
        badge = { ErrorBadgeContent(medal) },
        modifier = Modifier
            .padding(6.dp)
    ) {
        MedalIconContent(viewModel, source, context)
    }
}
