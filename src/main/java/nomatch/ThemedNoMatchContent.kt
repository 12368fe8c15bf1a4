/*
 * Wraps the no-match content in HorizonTheme so its theme colors and typography resolve.
 */
package nomatch

import androidx.compose.runtime.Composable
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
internal fun ThemedNoMatchContent(
    fragment: FafNoMatchFragment,
    showDivider: Boolean
) {
    HorizonTheme {
        NoMatchContentWrapper(fragment, showDivider)
    }
}
