package myfolder.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.horizon.HorizonTheme

/**
 * The top bar of My Folder: the title row on the screen's background, closed by a divider line.
 */
@Composable
internal fun ThemedDivider() {
    Column {
        TopAppBar(
            backgroundColor = HorizonTheme.colors.neutral_000,
            elevation = 0.dp,
            content = ComposeLambdaHolder.topBarTitleContent
        )
        Divider(color = HorizonTheme.colors.neutral_100)
    }
}
