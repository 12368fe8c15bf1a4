/*
 * Wraps EditorContentComposable for the fragment in HorizonTheme, so the suggestion chips render
 * inside that theme.
 */
package uae.editor

import androidx.compose.runtime.Composable
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun EditorThemeComposable(fragment: EditorFragment) {
    HorizonTheme {
        EditorContentComposable(fragment)
    }
}
