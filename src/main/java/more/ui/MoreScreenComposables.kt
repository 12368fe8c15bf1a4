/*
 * Holds composable lambdas as shared values, so screens can pass them into slots without declaring
 * new functions. They cover the two menu row labels, an empty default slot and the top-bar title,
 * all styled from HorizonTheme.
 */
package more.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelnenix.qna.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

object MoreScreenComposables {

    /**
     * The 24dp start and 14dp top and bottom padding sets the row's height, because the clickable
     * Box in showBackScaffold has no height of its own.
     */
    val headerContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.my_account_my_orders_header),
            modifier = Modifier.padding(start = 24.dp, top = 14.dp, bottom = 14.dp),
            color = HorizonTheme.colors.neutral_900,
            style = HorizonTheme.typography.body2Medium,
        )
    }

    /**
     * Uses the same padding as headerContent so both rows line up; only the text and the error
     * color differ.
     */
    val errorContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.delete_my_account),
            modifier = Modifier.padding(start = 24.dp, top = 14.dp, bottom = 14.dp),
            color = HorizonTheme.colors.error_700,
            style = HorizonTheme.typography.body2Medium,
        )
    }

    /**
     * Renders nothing, so a showBackScaffold left on this default is a full-width row with zero
     * height.
     */
    val emptyContent: @Composable () -> Unit = {}

    /**
     * testTagAsId exposes the title to UI tests under the id "title".
     */
    val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.my_account_title),
            modifier = Modifier.testTagAsId("title"),
            style = HorizonTheme.typography.subtitleBold,
            textAlign = TextAlign.Start,
        )
    }
}
