/*
 * Composes the user's reply with the user avatar, showing an optional icon and optional text
 * inside a Box. When isStyleRequired is true, the content gets a visible border, a filled
 * background and 12dp padding on every side. Otherwise border and fill are transparent. Width
 * follows the text: a reply with text fills the width, and one without text wraps its content.
 */
package app.chat.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import chat.items.UserResponseItem

@Composable
fun renderUserAction(action: UserResponseItem) {
    ChatItemWrapper(
        modifier = Modifier,
        avatarRes = R.drawable.horizon_ic_chat_user_avatar
    ) {
        // isStyleRequired is nullable. Comparing it with true makes null count as unstyled.
        val isStyleRequired = action.isStyleRequired == true
        // The two padding calls add up. Styled content gets 12dp start, end, top and bottom.
        // Unstyled content gets 0dp start, 12dp end and 8dp top and bottom. The border is still
        // applied, but drawn in transparent color.
        val stateModifier = Modifier
            .border(
                width = 1.dp,
                color = if (isStyleRequired) HorizonTheme.colors.secondary_200 else Color.Transparent,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                if (isStyleRequired) HorizonTheme.colors.neutral_000 else Color.Transparent,
                RoundedCornerShape(8.dp)
            )
            .padding(start = if (isStyleRequired) 12.dp else 0.dp, end = 12.dp)
            .padding(vertical = if (isStyleRequired) 12.dp else 8.dp)
        val sizedModifier = if (action.text == null) {
            stateModifier.wrapContentWidth()
        } else {
            stateModifier.fillMaxWidth()
        }
        Box(modifier = sizedModifier) {
            // The icon is a drawable resource drawn at 24dp. It has a fixed content description
            // and a test tag for UI lookup.
            action.icon?.let {
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .testTagAsId("selected action"),
                    painter = painterResource(it),
                    contentDescription = stringResource(R.string.cht_user_action_content_description)
                )
            }
            action.text?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    style = HorizonTheme.typography.subtitleRegular,
                    color = HorizonTheme.colors.neutral_800
                )
            }
        }
    }
}
