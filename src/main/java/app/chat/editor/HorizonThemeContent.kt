/*
 * Renders a NextActionsList in the Horizon theme from config's title, actions and selmeVia, and
 * hands action taps to an EventDispatchLambda built from the callbacks holder and mathConfig.
 */
package app.chat.editor

import androidx.compose.runtime.Composable
import app.chat.items.NextActionsList
import chat.items.NextActionsItem
import com.pelnenix.uicomponents.horizon.HorizonTheme

internal class HorizonThemeContent(
    private val config: NextActionsItem,
    private val callbacks: ComposeItemViewHolder,
    private val mathConfig: NextActionsItem,
) {

    @Composable
    fun Content() {
        HorizonTheme {
            NextActionsList(
                title = config.title,
                actions = config.actions,
                selmeVia = config.selmeVia,
                onAction = EventDispatchLambda(callbacks, mathConfig),
            )
        }
    }
}
