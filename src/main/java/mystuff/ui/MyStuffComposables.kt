/*
 * Holds two shared composable lambdas for the list screen: a swipe-refresh indicator themed with a
 * neutral background and primary content colour, and a fixed-size trash icon tinted neutral grey.
 */
package mystuff.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

object MyStuffComposables {
    /**
     * Refresh state and trigger distance come from the caller unchanged; scale = true lets the
     * indicator grow and shrink as it is pulled in and out.
     */
    val swipeRefreshIndicatorLambda: @Composable (SwipeRefreshState, Dp) -> Unit = { state, trigger ->
        SwipeRefreshIndicator(
            state = state,
            refreshTriggerDistance = trigger,
            scale = true,
            backgroundColor = HorizonTheme.colors.neutral_050,
            contentColor = HorizonTheme.colors.primary
        )
    }
    /**
     * The 24dp size is fixed so the icon fills a standard slot regardless of the drawable's
     * intrinsic size.
     */
    val trashIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_trash),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = HorizonTheme.colors.neutral_600
        )
    }
}
