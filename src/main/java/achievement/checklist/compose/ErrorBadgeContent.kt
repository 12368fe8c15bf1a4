/*
 * Draws a 10 dp dot in the theme's error colour while the given state is true, and nothing while
 * it is false, which leaves the caller's badge slot empty.
 */
package achievement.checklist.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun ErrorBadgeContent(showErrorState: State<Boolean>){
    if (showErrorState.value) {
        val backgroundColor = HorizonTheme.colors.error_600
        Badge(
            modifier = Modifier
                .size(10.dp),
            backgroundColor = backgroundColor
        ) {}
    }
}
