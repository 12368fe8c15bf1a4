package app.chat.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.state.ChatButtonState
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun ChipContent(
    item: ChatButtonState,
    index: Int,
    isSelected: Boolean,
    selectedIndex: Int?
) {
    Text(
        text = item.label,
        modifier = Modifier.padding(horizontal = 8.dp).fillMaxWidth(),
        color = when {
            // The chip is highlighted while pressed or when its index is the stored one. A null
            // stored index matches no chip.
            isSelected || selectedIndex == index -> HorizonTheme.colors.link
            else -> HorizonTheme.colors.neutral_700
        },
        textAlign = TextAlign.Center,
        style = HorizonTheme.typography.body2Medium
    )
}
