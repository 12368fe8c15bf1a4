package com.pelnenix.uicomponents.cards

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.horizon.HorizonTheme

/**
 * Used as a content holder to display content in a basic card layout.
 * @param modifier The modifier to be applied to the layout.
 * @param onClick The callback to be invoked when the components are clicked.
 * @param content The content to be displayed inside the card.
 * */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PelnenixCardBasic(
    modifier: Modifier = Modifier,
    color: Color = HorizonTheme.colors.neutral_000,
    onLongClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Remembered so press state survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(bounded = true)
    // combinedClickable needs non-null callbacks, so these wrappers forward to the nullable ones.
    // Each wrapper is rebuilt only when its callback changes.
    val emptyLongClick: () -> Unit = remember(onLongClick) {
        {
            onLongClick?.invoke()
        }
    }
    val emptyClick: () -> Unit = remember(onClick) {
        {
            onClick?.invoke()
        }
    }
    // With neither callback set, the click modifier is disabled, so taps do nothing and show no
    // ripple.
    val isClickable = onClick != null || onLongClick != null
    Card(
        modifier = modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = isClickable,
            onLongClick = emptyLongClick,
            onClick = emptyClick
        ).border(1.dp, HorizonTheme.colors.neutral_100, RoundedCornerShape(8.dp)),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = color,
        elevation = 0.dp
    ) {
        content()
    }
}
