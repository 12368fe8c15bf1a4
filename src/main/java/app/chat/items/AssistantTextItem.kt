/*
 * Composes an assistant chat message inside ChatItemWrapper, with up to three optional parts in a
 * column: plain text, a caption with markdown links and a list of suggested actions. Each part
 * shows only when its field on the item is set. Either click callback may be null.
 */
package app.chat.items

import android.view.Gravity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.MarkdownLinksTextComposeView
import chat.state.SuggestedAction
import chat.items.AssistantTextItem

@Composable
fun renderAssistantText(
    item: AssistantTextItem,
    onLinkClick: ((String) -> Unit)? = null,
    onActionClick: ((SuggestedAction) -> Unit)? = null
) {
    // The logo avatar appears only when item.showAvatar is true. Otherwise an empty drawable is
    // passed in its place.
    ChatItemWrapper(
        modifier = Modifier
            .padding(end = 28.dp)
            .testTagAsId("assistant text message"),
        avatarRes = if (item.showAvatar) R.drawable.horizon_ic_logo_pelnenix_avatar else R.drawable.horizon_ic_empty
    ) {
        Column(modifier = Modifier.padding(top = 8.dp)) {
            item.text?.let {
                Text(
                    text = it,
                    style = HorizonTheme.typography.subtitleRegular,
                    color = HorizonTheme.colors.neutral_800
                )
            }

            // markedLinkTextId is a string resource id, resolved during composition. The clicked
            // link's string goes to onLinkClick, and the click is dropped when that callback is
            // null.
            item.markedLinkTextId?.let { textId ->
                MarkdownLinksTextComposeView(
                    text = stringResource(textId),
                    modifier = Modifier,
                    textAppearance = R.style.Theme_Horizon_Caption,
                    linkStyle = R.style.Theme_Horizon_Link_Caption,
                    gravity = Gravity.START,
                    textColor = R.color.horizon_neutral_600,
                ) {
                    onLinkClick?.invoke(it)
                }
            }

            // A null or empty action list adds neither the spacer nor the list. A null
            // onActionClick becomes a no-op lambda, so the actions still render but taps do
            // nothing.
            if (!item.actions.isNullOrEmpty()) {
                Spacer(Modifier.height(12.dp))
                NextActionsList(actions = item.actions, onAction = onActionClick ?: {})
            }
        }
    }
}
