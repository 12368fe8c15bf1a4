/*
 * Composes an error message with the error avatar: a rounded, bordered box that shows the item's
 * title string resource. When the item carries a tryAgainEvent, a tappable "try again" label is
 * added, and tapping it calls onClick. The caller's modifier goes to the wrapper, not to the inner
 * box.
 */
package app.chat.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import chat.items.ErrorItem

@Composable
fun renderError(item: ErrorItem, modifier: Modifier = Modifier, onClick: () -> Unit) {
        ChatItemWrapper(
            modifier = modifier,
            avatarRes = R.drawable.horizon_ic_logo_error_avatar
        ) {
            // Background and border come before padding, so the 12dp inset sits inside the tinted,
            // 8dp-rounded bordered area.
            Column(
                modifier = Modifier
                    .background(
                        HorizonTheme.colors.error_100,
                        RoundedCornerShape(8.dp)
                    )
                    .border(1.dp, HorizonTheme.colors.error_300, RoundedCornerShape(8.dp))
                    .padding(12.dp)
            ) {
                Text(
                    text = stringResource(item.title),
                    style = HorizonTheme.typography.subtitleRegular,
                    color = HorizonTheme.colors.neutral_800
                )
                // Only whether tryAgainEvent is present is checked. Its value is never used, and a
                // tap calls onClick instead.
                item.tryAgainEvent?.let {
                    // The interaction source is remembered, so ripple state survives
                    // recomposition. The CallbackInvoker is keyed on onClick and is rebuilt only
                    // when a different callback instance arrives.
                    Text(
                        text = stringResource(R.string.cht_try_again),
                        style = HorizonTheme.typography.buttonSmall,
                        color = HorizonTheme.colors.secondary,
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = remember(onClick) { CallbackInvoker(onClick) }
                        )
                    )
                }
            }
        }
}
