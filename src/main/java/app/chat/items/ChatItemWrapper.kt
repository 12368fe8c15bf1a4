package app.chat.items

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One row of the chat list: the author's avatar at the top start (32dp unless the caller passes
 * another size, lowered by topPadding) and the message content beside it.
 */
@Composable
fun ChatItemWrapper(
    modifier: Modifier = Modifier,
    @DrawableRes avatarRes: Int,
    iconSize: Dp = 32.dp,
    topPadding: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        Image(
            modifier = Modifier.padding(top = topPadding).size(iconSize),
            painter = painterResource(avatarRes),
            contentDescription = null,
        )
        Spacer(Modifier.width(8.dp))
        Column(content = content)
    }
}
