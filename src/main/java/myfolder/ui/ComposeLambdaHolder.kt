/*
 * Holds two composable lambdas as shared values: a start-aligned folder title for a top bar row
 * and a pull-to-refresh indicator, both styled from the current theme.
 */
package myfolder.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

internal object ComposeLambdaHolder {
    /**
     * Typography and the title string are read inside the composable, so they resolve at each
     * composition; the test tag lets UI tests find the title.
     */
    val topBarTitleContent: @Composable RowScope.() -> Unit = {
        val typography = HorizonTheme.typography

        Text(
            modifier = Modifier
                .padding(start = 24.dp, bottom = 4.dp)
                .testTagAsId("myFolderTitle"),
            text = stringResource(R.string.myf_my_folder_title),
            textAlign = TextAlign.Start,
            style = typography.subtitleBold
        )
    }

    /**
     * Passes the caller's refresh state and trigger distance through unchanged; scale = true makes
     * the indicator grow as it is pulled in.
     */
    val swipeRefreshIndicatorContent: @Composable (SwipeRefreshState, Dp) -> Unit =
        { swipeRefreshState, refreshTriggerDistance ->
            SwipeRefreshIndicator(
                state = swipeRefreshState,
                refreshTriggerDistance = refreshTriggerDistance,
                scale = true,
                backgroundColor = HorizonTheme.colors.neutral_050,
                contentColor = HorizonTheme.colors.primary
            )
        }
}
