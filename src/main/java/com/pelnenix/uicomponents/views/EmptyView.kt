/*
 * Renders an empty-state screen from an EmptyViewData: an icon and a centered title, plus an
 * optional subtitle and a full-width action button. Each nullable field decides whether its
 * element is composed at all, and the caller supplies the button's click handler.
 */
package com.pelnenix.uicomponents.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

@Composable
fun EmptyView(
    emptyViewData: EmptyViewData,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is applied after fillMaxSize, so it insets the content within the full area: 32dp
    // from the top and 40dp on each side, with children stacked from the top and centered
    // horizontally.
    Column(
        modifier = modifier.fillMaxSize().padding(top = 32.dp).padding(start = 40.dp, end = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content description is the same string whatever icon is passed, and the test tag
        // lets UI tests locate the icon.
        Image(
            painter = painterResource(id = emptyViewData.icon),
            contentDescription = stringResource(R.string.uic_empty_view_icon_description),
            modifier = Modifier.testTagAsId("emptyIcon")
        )

        Text(
            text = stringResource(id = emptyViewData.title),
            modifier = Modifier.padding(top = 24.dp),
            textAlign = TextAlign.Center,
            style = HorizonTheme.typography.h5Medium
        )
        // When a subtitle is present, its 24dp bottom padding adds to the 24dp spacer below,
        // giving 48dp above the button. Without a subtitle, that gap is only 24dp.
        emptyViewData.subTitle?.let { subTitle ->
            Text(
                text = stringResource(id = subTitle),
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                textAlign = TextAlign.Center,
                style = HorizonTheme.typography.body2Paragraph,
                color = HorizonTheme.colors.neutral_700,
            )
        }

        emptyViewData.actionButtonText?.let {
            Spacer(Modifier.height(24.dp))
            // The label is the string resource id held in actionButtonText, and clicks are
            // forwarded to onCtaClick.
            PrimaryHorizonButton(
                text = stringResource(it),
                onClick = { onCtaClick() },
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .testTagAsId("emptyStateActionBtn")
            )
        }

    }
}

/**
 * Previews the case where every optional field is set and the click does nothing.
 */
@UiModePreviews
@Composable
fun MyFolderEmptyViewPreview() {
    EmptyView(
        EmptyViewData(
            R.drawable.horizion_ic_my_folder_empty_state,
            R.string.uic_my_folder_fragment_empty_state_title,
            R.string.uic_my_folder_fragment_empty_state_subtitle,
            R.string.uic_my_folder_fragment_empty_state_action_btn
        ),
        {},
    )
}
